// HawkEye stand-in: the plugin's main class.
package uk.co.oliwali.HawkEye;

import org.bukkit.plugin.java.JavaPlugin;

public class HawkEye extends JavaPlugin {
}
