/*
 * Declares a BungeeCord listener whose empty constructor does nothing, with no handlers.
 */
package fr.syvibex.bungeeteleport.bungee;

import net.md_5.bungee.api.plugin.Listener;

public class BungeeReceive implements Listener {
    public BungeeReceive(){

    }
}
