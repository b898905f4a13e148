/*
 * Runs the Network harness with an admin on lobby who holds bungeeteleport.tp.all and a guest on
 * game. Each test feeds command lines on standard input and compares everything printed.
 */
package fr.syvibex.bungeeteleport;

import static org.junit.Assert.assertEquals;

import java.io.*;

import org.junit.Test;

public class NetworkTest {
	static String run(String input) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// System.out is put back in the finally block so a failing run does not leave later output
		// captured.
		PrintStream stdout = System.out;
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Network.main(new String[] {"admin@lobby@bungeeteleport.tp.all", "guest@game"});
		} finally {
			System.setOut(stdout);
		}
		return out.toString("UTF-8");
	}

	@Test
	public void bringsEveryoneToTheSender() throws IOException {
		String told = " is told §aYou have been teleported to  §2§ladmin.\n";
		// Admin is already on lobby, so only guest connects. Each teleport request prints before
		// its message because the harness runs the scheduled task at once.
		assertEquals("lobby is asked on BungeeTeleport to teleport admin to admin\nadmin" + told
				+ "guest connects to lobby\nlobby is asked on BungeeTeleport to teleport guest to admin\nguest" + told,
				run("admin btp\n"));
	}

	@Test
	public void refusesConsoleAndPlayersWithoutPermission() throws IOException {
		// The console is refused before any permission check, and guest holds no permissions at
		// all.
		assertEquals("console is told §cCommand only for player !\n"
				+ "guest is told §cYou don't have permission to execute this command !\n",
				run("console bungeetp\nguest bteleport\n"));
	}
}
