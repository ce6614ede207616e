// Stand-in for Bukkit's plugin manager: loads a plugin jar as a server does, keeps the enabled plugins,
// and calls their event handlers in the order of their priority.
package org.bukkit.plugin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
	private final Server server;
	private final List<Plugin> plugins = new ArrayList<Plugin>();
	private final List<Handler> handlers = new ArrayList<Handler>();

	public PluginManager(Server server) { this.server = server; }

	// Reads plugin.yml from the jar (or classes folder) and creates its main class; the data folder is pluginsFolder/<name>
	public Plugin loadPlugin(File jar, File pluginsFolder) throws IOException, ReflectiveOperationException {
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				// Each plugin has a class loader of its own, so its classes come from its jar first
				Class<?> loaded = findLoadedClass(name);
				try {
					return loaded != null ? loaded : findClass(name);
				} catch (ClassNotFoundException e) {
					return super.loadClass(name, resolve);
				}
			}
		};
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(server, description, new File(pluginsFolder, (String) description.get("name")));
		return plugin;
	}

	public void enablePlugin(Plugin plugin) {
		plugins.add(plugin);
		plugin.onEnable();
	}

	public void disablePlugin(Plugin plugin) {
		if (!plugins.remove(plugin)) return;
		plugin.onDisable();
		server.getScheduler().cancelTasks(plugin);
		for (Handler handler : new ArrayList<Handler>(handlers)) {
			if (handler.plugin == plugin) handlers.remove(handler);
		}
	}

	public List<Plugin> getPlugins() { return plugins; }

	public Plugin getPlugin(String name) {
		for (Plugin plugin : plugins) {
			if (plugin.getName().equals(name)) return plugin;
		}
		return null;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) handlers.add(new Handler(plugin, listener, method));
		}
	}

	// Calls each handler of the event, by priority, also after an earlier one cancelled it; a handler's exception is printed
	public void callEvent(Event event) {
		List<Handler> ordered = new ArrayList<Handler>(handlers);
		ordered.sort(Comparator.comparing((Handler handler) -> handler.method.getAnnotation(EventHandler.class).priority()));
		for (Handler handler : ordered) {
			if (!handler.method.getParameterTypes()[0].isInstance(event)) continue;
			try {
				handler.method.invoke(handler.listener, event);
			} catch (InvocationTargetException | IllegalAccessException e) {
				server.print("[server] " + handler.method.getName() + " failed: " + (e.getCause() == null ? e : e.getCause()));
			}
		}
	}

	private static class Handler {
		final Plugin plugin;
		final Listener listener;
		final Method method;

		Handler(Plugin plugin, Listener listener, Method method) {
			this.plugin = plugin;
			this.listener = listener;
			this.method = method;
		}
	}
}
