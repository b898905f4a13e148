/*
 * Declares a class with no members, holding no state or behaviour.
 */
package fr.syvibex.bungeeteleport.bukkit;

public class BukkitSend {
}
