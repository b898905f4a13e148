package fr.syvibex.bungeeteleport.bungee;

import java.io.IOException;

import net.md_5.bungee.api.plugin.Plugin;

/**
 * Stand-in for the plug-in statistics client, whose outside statistics service cannot be had here: it sends nothing.
 */
public class Metrics {
	public Metrics(Plugin plugin) {
	}

	public void start() throws IOException {
	}
}
