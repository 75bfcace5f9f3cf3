// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.Map;

public abstract class FileConfiguration {
	Map<?, ?> values;

	public boolean getBoolean(String path, boolean def) {
		// Reads top-level keys only, while Bukkit splits dotted paths into sections.
		Object value = values == null ? null : values.get(path);
		return value instanceof Boolean ? (Boolean) value : def;
	}
}
