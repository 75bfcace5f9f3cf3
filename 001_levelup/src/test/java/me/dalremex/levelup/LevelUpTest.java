/*
 * Runs the LevelUp plugin inside StandInServer with Steve as the only online player and checks the
 * captured text. Each run collects chat lines, level changes and "Minecraft" logger lines in one
 * buffer, so a single contains check pins both their wording and their order.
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
		new StandInServer(new PrintStream(out), getClass().getClassLoader(), plugins.getRoot(), "Steve").run(Stream.of(lines));
		return out.toString();
	}

	@Test
	public void opPlayerLevelsUpHimself() throws Exception {
		assertTrue(run("op Steve", "Steve levelup Steve 3").contains("Steve is now at level 3\n"
				+ "[LEVEL UP] Steve leveled up himself by 3 levels.\n[HawkEye] Level Up by Steve: Steve leveled up himself by 3 levels.\n"));
	}

	@Test
	public void disabledInConfig() throws Exception {
		// StandInServer gives the plugin named LevelUp this data folder; the Unknown command reply
		// shows the plugin ended up outside the server's enabled set.
		Files.write(plugins.newFolder("LevelUp").toPath().resolve("config.yml"), "Enabled: false".getBytes());
		String log = run("levelup Steve 2");
		assertTrue(log.contains("Level Up is disabled in the config"));
		assertTrue(log.contains("[CONSOLE] Unknown command: levelup"));
	}
}
