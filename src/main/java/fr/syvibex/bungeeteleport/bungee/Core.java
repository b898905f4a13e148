/*
 * Enables the BungeeCord plugin by keeping a static reference to itself, registering the
 * "BungeeTeleport" channel, the Bungee_Receive listener and Bteleport under four command names,
 * then starting Metrics; disabling clears the reference.
 */
package fr.syvibex.bungeeteleport.bungee;

import fr.syvibex.bungeeteleport.bungee.command.Bteleport;

import java.io.IOException;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.plugin.Plugin;

public class Core extends Plugin {
	
	/**
	 * Set in onEnable and cleared in onDisable, so getInstance returns null before enable and
	 * after disable.
	 */
	private static Plugin instance;
	

	public void onEnable() {

		instance = this;
		
		ProxyServer.getInstance().registerChannel("BungeeTeleport");
		
		ProxyServer.getInstance().getPluginManager().registerListener(this, new Bungee_Receive());
		
		// Each name gets its own Bteleport instance, registered as a separate command.
		ProxyServer.getInstance().getPluginManager().registerCommand(this, new Bteleport("bteleport"));
		
		ProxyServer.getInstance().getPluginManager().registerCommand(this, new Bteleport("bungeeteleport"));
		
		ProxyServer.getInstance().getPluginManager().registerCommand(this, new Bteleport("btp"));
		
		ProxyServer.getInstance().getPluginManager().registerCommand(this, new Bteleport("bungeetp"));
		
		try {
    		Metrics metrics = new Metrics(this);
    		metrics.start();
    	}catch (IOException e) {
    		// a metrics failure is ignored
        }
	}

	@Override
	public void onDisable() {
		instance = null;
	}
	
    public static Plugin getInstance(){
        return instance;
    }
	
	

}
