// Bukkit API stand-in: SnakeYAML reads the file; a missing one is empty.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		// Read errors are dropped silently here; Bukkit logs them.
		try (FileInputStream in = new FileInputStream(file)) {
			config.values = new Yaml().load(in);
		} catch (IOException e) {
		}
		return config;
	}
}
