/*
 * Declares Bukkit_Send, a public class with no fields or methods.
 */
package fr.syvibex.bungeeteleport.bukkit;

public class Bukkit_Send {
}
