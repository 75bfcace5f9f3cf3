// Stand-in Bukkit server: loads plugins/ and runs the typed commands.
package standin;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.logging.*;
import java.util.stream.Stream;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
	Map<String, Plugin> plugins = new HashMap<>();
	Map<String, Plugin> commands = new HashMap<>();
	Set<Plugin> enabled = new HashSet<>();
	Map<String, Console> players = new HashMap<>();
	Console console = new Console("CONSOLE");
	PrintStream out;

	public StandInServer(PrintStream out, ClassLoader loader, File folder, String... names) throws Exception {
		this.out = out;
		Bukkit.setServer(this);
		Logger log = Logger.getLogger("Minecraft");
		log.setUseParentHandlers(false);
		log.addHandler(new ConsoleHandler() {
			public void publish(LogRecord record) {
				out.println(record.getMessage());
			}
		});
		for (String name : names) {
			players.put(name, new Online(name));
		}
		for (URL url : Collections.list(loader.getResources("plugin.yml"))) {
			Map<String, Object> yml = new Yaml().load(url.openStream());
			String name = (String) yml.get("name");
			JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
			plugin.init(this, new File(folder, name));
			plugins.put(name, plugin);
			for (Object command : ((Map<?, ?>) yml.getOrDefault("commands", Collections.emptyMap())).keySet()) {
				commands.put((String) command, plugin);
			}
		}
		// Enables plugins in hash-map order and ignores depend and softdepend entries, which
		// Bukkit uses to order loading.
		for (Plugin plugin : plugins.values()) {
			enabled.add(plugin);
			plugin.onEnable();
		}
	}

	public void run(Stream<String> lines) {
		lines.forEach(this::dispatch);
		plugins.values().forEach(this::disablePlugin);
	}

	void dispatch(String line) {
		String[] words = line.trim().split(" +");
		Console sender = players.getOrDefault(words[0], console);
		int at = sender == console ? 0 : 1;
		try {
			Plugin plugin = commands.get(words[at]);
			if (sender == console && words[0].equals("op")) {
				players.get(words[1]).op = true;
			} else if (enabled.contains(plugin)) {
				// Ignores what onCommand returns, while Bukkit shows the command's usage text when
				// it returns false.
				plugin.onCommand(sender, new Command(words[at]) {}, words[at], Arrays.copyOfRange(words, at + 1, words.length));
			} else {
				sender.sendMessage("Unknown command: " + words[at]);
			}
		} catch (RuntimeException e) {
			sender.sendMessage("Error: " + e);
		}
	}

	public PluginManager getPluginManager() {
		return this;
	}

	/**
	 * Matches exact names only, while Bukkit's getPlayer falls back to a name-prefix match.
	 */
	public Player getPlayer(String name) {
		return (Player) players.get(name);
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void disablePlugin(Plugin plugin) {
		if (enabled.remove(plugin)) {
			plugin.onDisable();
		}
	}

	class Console implements CommandSender {
		String name;
		boolean op = !(this instanceof Player);

		Console(String name) {
			this.name = name;
		}

		public boolean isOp() {
			return op;
		}

		public String getName() {
			return name;
		}

		public void sendMessage(String message) {
			out.println("[" + name + "] " + message);
		}
	}

	class Online extends Console implements Player {
		int level;

		Online(String name) {
			super(name);
		}

		public int getLevel() {
			return level;
		}

		public void setLevel(int level) {
			this.level = level;
			// Prints the new level, which Bukkit's setLevel does not; the tests match this line.
			out.println(name + " is now at level " + level);
		}

		public Location getLocation() {
			// Returns a new empty Location every time, not the player's position as in Bukkit.
			return new Location();
		}
	}

	public static void main(String[] args) throws Exception {
		List<URL> jars = new ArrayList<>();
		for (File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"))) {
			jars.add(jar.toURI().toURL());
		}
		ClassLoader loader = new URLClassLoader(jars.toArray(new URL[0]), StandInServer.class.getClassLoader());
		new StandInServer(System.out, loader, new File("plugins"), args).run(new BufferedReader(new InputStreamReader(System.in)).lines());
	}
}
