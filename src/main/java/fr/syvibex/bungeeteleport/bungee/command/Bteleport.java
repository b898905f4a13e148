/*
 * Implements a proxy command that pulls every online player to the issuing player's server and
 * then teleports each one to that player. execute first rejects non-player senders and players
 * lacking the permission. It then reconnects anyone elsewhere and schedules BungeeSend.teleport
 * one second later for each player. The fixed list of command names is exposed through getCmds.
 */
package fr.syvibex.bungeeteleport.bungee.command;

import fr.syvibex.bungeeteleport.bungee.BungeeSend;
import fr.syvibex.bungeeteleport.bungee.Core;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class Bteleport extends Command {
    /**
     * Aliases returned by getCmds; the constructor takes its own name and does not read this list.
     */
    private static List<String> cmds = Arrays.asList("btp","bungeeteleport");

    public Bteleport(String name) {
        super(name);
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
        if(!(sender instanceof ProxiedPlayer)){
            sender.sendMessage("§cCommand only for player !");
            return;
        }

        if(!sender.hasPermission("bungeeteleport.tp.all")){
            sender.sendMessage("§cYou don't have permission to execute this command !");
            return;
        }

        final ProxiedPlayer player = (ProxiedPlayer) sender;

        // The loop includes the sender too, who is not reconnected but still gets a scheduled
        // teleport and the message.
        for (final ProxiedPlayer proxiedPlayer : ProxyServer.getInstance().getPlayers()){
            // Players with no current server, or on a different server, are sent to the sender's
            // server.
            if(proxiedPlayer.getServer() == null || !(proxiedPlayer.getServer().getInfo() == player.getServer().getInfo())){
                proxiedPlayer.connect(player.getServer().getInfo());
            }

            // Delay the teleport so a player switching servers has time to arrive
            ProxyServer.getInstance().getScheduler().schedule(Core.getInstance(), () -> BungeeSend.teleport(proxiedPlayer, player), 1, TimeUnit.SECONDS);

            // This message goes out at once, before the scheduled teleport has run.
            proxiedPlayer.sendMessage("§aYou have been teleported to  §2§l" + player.getName() + ".");
        }
    }

    public static List<String> getCmds() {
        return cmds;
    }
}
