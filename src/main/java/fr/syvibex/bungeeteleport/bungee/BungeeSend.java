/*
 * Packs the player's name, then the target's name, as two writeUTF strings and sends them on the
 * BungeeTeleport channel to the target's current server.
 */
package fr.syvibex.bungeeteleport.bungee;

import com.google.common.io.ByteArrayDataOutput;
import com.google.common.io.ByteStreams;

import net.md_5.bungee.api.connection.ProxiedPlayer;

public class BungeeSend {
    public static void teleport(ProxiedPlayer player, ProxiedPlayer target){
        ByteArrayDataOutput out = ByteStreams.newDataOutput();
        out.writeUTF(player.getName());
        out.writeUTF(target.getName());
        target.getServer().sendData("BungeeTeleport", out.toByteArray());
    }
}
