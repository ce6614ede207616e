// Stand-in for Bukkit's JavaPlugin: a plugin's server, its plugin.yml and its data folder,
// with config.yml kept there and the jar's config.yml as the defaults.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private Server server;
	private Map<String, Object> description;
	private File dataFolder;
	private FileConfiguration config;

	public final void init(Server server, Map<String, Object> description, File dataFolder) {
		this.server = server;
		this.description = description;
		this.dataFolder = dataFolder;
	}

	public String getName() { return (String) description.get("name"); }

	public Map<String, Object> getDescription() { return description; }

	public Server getServer() { return server; }

	public void onEnable() {}

	public void onDisable() {}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		File file = new File(dataFolder, "config.yml");
		try {
			config = new FileConfiguration(file.exists() ? new FileInputStream(file) : null);
		} catch (IOException e) {
			// An unreadable config.yml throws here; Bukkit's loader logs the error and goes on
			// with an empty config.
			throw new UncheckedIOException(e);
		}
		config.setDefaults(new FileConfiguration(getClass().getClassLoader().getResourceAsStream("config.yml")));
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			// A failed save throws here, where Bukkit's saveConfig only logs the error.
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (file.exists()) return;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			dataFolder.mkdirs();
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
