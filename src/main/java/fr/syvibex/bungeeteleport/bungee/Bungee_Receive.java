/*
 * Declares Bungee_Receive, a BungeeCord event listener with no handler methods.
 */
package fr.syvibex.bungeeteleport.bungee;

import net.md_5.bungee.api.plugin.Listener;

public class Bungee_Receive implements Listener {
		
	}
