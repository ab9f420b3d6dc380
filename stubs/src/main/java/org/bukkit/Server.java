// Stand-in for the Bukkit server API: the server. It loads a plug-in from its plugin.yml and
// plays the console: betterblood <args...>, damage <Type> <CAUSE> <world>, stop.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface that the server software implements; here it is a concrete class
 * that also runs the console.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();
	private final Map<String, World> worlds = new HashMap<>();

	public Server() {
		// Bukkit.setServer refuses a second server, but here each new Server replaces the static
		// one.
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Reads plugin.yml through the loader, makes its main class with the data folder plugins/<name>/ and enables it. */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader, File pluginsFolder) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		Map<String, Command> own = new HashMap<>();
		Map<String, Object> declared = (Map<String, Object>) description.get("commands");
		if (declared != null) {
			for (String label : declared.keySet()) {
				own.put(label, new Command());
			}
		}
		commands.putAll(own);
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(this, name, new File(pluginsFolder, name), own);
		pluginManager.add(plugin);
		pluginManager.enablePlugin(plugin);
	}

	/** Runs one console line; a failing command is reported and the console goes on. */
	public void console(String line) {
		String[] words = line.trim().split("\\s+");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		String label = words[0].startsWith("/") ? words[0].substring(1) : words[0];
		if (label.equals("damage") && args.length == 3) {
			damage(args[0], args[1], args[2]);
		} else if (commands.containsKey(label)) {
			Command command = commands.get(label);
			try {
				// The boolean that onCommand returns is ignored here, whereas Bukkit sends the
				// usage text from plugin.yml when it is false.
				command.getExecutor().onCommand(System.out::println, command, label, args);
			} catch (RuntimeException e) {
				System.out.println("An internal error occurred while attempting to perform this command: " + e);
			}
		} else if (!label.isEmpty()) {
			System.out.println("Unknown command. Lines: betterblood <args...>, damage <Type> <CAUSE> <world>, stop");
		}
	}

	private void damage(String type, String cause, String worldName) {
		try {
			Class<?> entityType = Class.forName("org.bukkit.entity." + type);
			Location location = new Location(worlds.computeIfAbsent(worldName, World::new), 0, 64, 0);
			Entity entity = (Entity) Proxy.newProxyInstance(Entity.class.getClassLoader(), new Class<?>[] {entityType},
					(proxy, method, methodArgs) -> switch (method.getName()) {
						case "getWorld" -> location.getWorld();
						case "getLocation" -> location;
						case "equals" -> proxy == methodArgs[0];
						case "hashCode" -> System.identityHashCode(proxy);
						default -> type;
					});
			pluginManager.callEvent(new EntityDamageEvent(entity, EntityDamageEvent.DamageCause.valueOf(cause)));
		} catch (ClassNotFoundException | ClassCastException | IllegalArgumentException e) {
			System.out.println("No such entity type or cause: " + type + " " + cause);
		}
	}

	public void stop() {
		pluginManager.disablePlugins();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()), new File("plugins"));
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = console.readLine()) != null && !line.trim().equals("stop")) {
			server.console(line);
		}
		server.stop();
	}
}
