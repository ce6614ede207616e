// Stand-in for Bukkit's Plugin: what the server and other plugins reach of a plugin.
package org.bukkit.plugin;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
	String getName();

	Server getServer();

	FileConfiguration getConfig();

	void onEnable();

	void onDisable();
}
