/*
 * Runs the LevelUp plugin inside StandInServer with Steve and Alex online and checks the captured
 * output. The tests cover an op player acting on another player, the console acting, and refused
 * attempts. Expected chat, level and log lines are matched as one ordered block.
 */
package me.dalremex.levelup;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.stream.Stream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;

public class LevelUpTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new StandInServer(new PrintStream(out), getClass().getClassLoader(), plugins.getRoot(), "Steve", "Alex").run(Stream.of(lines));
		return out.toString();
	}

	@Test
	public void opPlayerLevelsUpAnother() throws Exception {
		assertTrue(run("op Steve", "Steve levelup Alex 5").contains("Alex is now at level 5\n"
				+ "[Steve] You have leveled up Alex by 5 levels.\n[Alex] Steve leveled you up by 5 levels.\n"
				+ "[LEVEL UP] Steve leveled up Alex by 5 levels.\n[HawkEye] Level Up by Steve: Steve leveled up Alex by 5 levels.\n"));
	}

	@Test
	public void consoleLevelsUp() throws Exception {
		// The console is not a player, so the expected log line says HawkEye could not record the
		// entry.
		assertTrue(run("levelup Alex 2").contains("Alex is now at level 2\n[Alex] Server leveled you up by 2 levels.\n"
				+ "[LEVEL UP] Server leveled up Alex by 2 levels.\n[LEVEL UP] {HAWKEYE} Server issued command. Unable to log.\n"));
	}

	@Test
	public void mistakesChangeNothing() throws Exception {
		// Steve was never opped, because StandInServer players start without op, and Bob is not
		// online, so neither line may set a level.
		String log = run("Steve levelup Alex 5", "levelup Bob 1");
		assertFalse(log.contains("is now at level"));
		assertTrue(log.contains("[LEVEL UP] Server tried to level up a player that is offline."));
	}

	@Test
	public void disabledInConfig() throws Exception {
		Files.write(plugins.newFolder("LevelUp").toPath().resolve("config.yml"), "Enabled: false".getBytes());
		String log = run("levelup Steve 2");
		assertTrue(log.contains("Level Up is disabled in the config"));
		assertTrue(log.contains("[CONSOLE] Unknown command: levelup"));
	}
}
