// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

/**
 * Extends only CommandSender and declares three methods, unlike Bukkit's Player.
 */
public interface Player extends CommandSender {
	int getLevel();

	void setLevel(int level);

	Location getLocation();
}
