/*
 * Ignores the delay and unit, runs each scheduled task on the calling thread and returns null,
 * unlike BungeeCord, whose scheduler runs the task after the delay and returns a ScheduledTask.
 */
package fr.syvibex.bungeeteleport;

import static org.mockito.Mockito.*;

import fr.syvibex.bungeeteleport.bungee.Core;

import java.io.*;
import java.util.*;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.connection.Server;
import net.md_5.bungee.api.plugin.PluginManager;

/**
 * Stand-in for a BungeeCord proxy and its servers. Each argument puts a player online as name@server@permission...;
 * each input line runs "name command args" by that player, or by the console. Scheduled tasks run at once.
 */
public class Network {
	static final ProxyServer proxy = mock(ProxyServer.class, RETURNS_DEEP_STUBS);
	static final PluginManager pluginManager = new PluginManager(proxy);
	static final Map<String, Server> servers = new HashMap<>();
	static final Map<String, ProxiedPlayer> players = new LinkedHashMap<>();

	static {
		ProxyServer.setInstance(proxy);
		when(proxy.getPluginManager()).thenReturn(pluginManager);
		when(proxy.getPlayers()).thenAnswer(i -> players.values());
		when(proxy.getScheduler().schedule(any(), any(), anyLong(), any())).thenAnswer(i -> {
			i.<Runnable>getArgument(1).run();
			return null;
		});
	}

	public static void main(String[] args) throws IOException {
		players.clear();
		// Plugin's constructor refuses to run outside a proxy's plug-in class loader, so Core is made without it
		mock(Core.class, CALLS_REAL_METHODS).onEnable();
		for (String arg : args) {
			String[] parts = arg.split("@");
			ProxiedPlayer player = told(mock(ProxiedPlayer.class), parts[0]);
			Server[] at = {server(parts[1])};
			when(player.getName()).thenReturn(parts[0]);
			when(player.hasPermission(anyString())).thenAnswer(i -> Arrays.asList(parts).subList(2, parts.length).contains(i.getArgument(0)));
			when(player.getServer()).thenAnswer(i -> at[0]);
			// Moves the player to the new server before connect returns, unlike BungeeCord, where
			// connecting is asynchronous and getServer still gives the old server until the switch
			// completes.
			doAnswer(i -> {
				String to = i.<ServerInfo>getArgument(0).getName();
				System.out.println(parts[0] + " connects to " + to);
				at[0] = server(to);
				return null;
			}).when(player).connect(any(ServerInfo.class));
			players.put(parts[0], player);
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.split(" ", 2);
			pluginManager.dispatchCommand(players.containsKey(words[0]) ? players.get(words[0]) : told(mock(CommandSender.class), words[0]), words[1]);
		}
	}

	static <T extends CommandSender> T told(T sender, String name) {
		doAnswer(i -> {
			System.out.println(name + " is told " + i.getArgument(0));
			return null;
		}).when(sender).sendMessage(anyString());
		return sender;
	}

	static Server server(String name) {
		return servers.computeIfAbsent(name, n -> {
			Server server = mock(Server.class, RETURNS_DEEP_STUBS);
			when(server.getInfo().getName()).thenReturn(n);
			doAnswer(i -> {
				DataInputStream data = new DataInputStream(new ByteArrayInputStream(i.getArgument(1)));
				System.out.println(n + " is asked on " + i.getArgument(0) + " to teleport " + data.readUTF() + " to " + data.readUTF());
				return null;
			}).when(server).sendData(anyString(), any(byte[].class));
			return server;
		});
	}
}
