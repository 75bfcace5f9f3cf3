// HawkEye stand-in: records an entry in the server log.
package uk.co.oliwali.HawkEye.util;

import java.util.logging.Logger;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class HawkEyeAPI {
	public static void addCustomEntry(JavaPlugin plugin, String action, Player player, Location location, String data) {
		// Logs only; HawkEye stores the entry in its database instead.
		Logger.getLogger("Minecraft").info("[HawkEye] " + action + " by " + player.getName() + ": " + data);
	}
}
