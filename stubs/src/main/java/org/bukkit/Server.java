// Stand-in for the Minecraft server: one world, the players it has seen, the managers a plugin reaches,
// and one output for everything that it shows a person.
package org.bukkit;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final PrintStream out;
	private final World world = new World("world");
	private final PluginManager pluginManager = new PluginManager(this);
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final ServicesManager servicesManager = new ServicesManager();
	private final CommandSender console = new CommandSender("console", true);
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final List<Player> online = new ArrayList<Player>();

	public Server(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	public void print(String line) { out.println(line); }

	public World getWorld() { return world; }

	public PluginManager getPluginManager() { return pluginManager; }

	public BukkitScheduler getScheduler() { return scheduler; }

	public ServicesManager getServicesManager() { return servicesManager; }

	public CommandSender getConsoleSender() { return console; }

	public List<Player> getOnlinePlayers() { return online; }

	// A player by name, as an offline-mode server knows them: the UUID comes from the name
	public Player getPlayer(String name) {
		Player player = players.get(name);
		if (player == null) {
			UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
			player = new Player(name, id, new Location(world, 0, 64, 0));
			players.put(name, player);
		}
		return player;
	}

	public OfflinePlayer getOfflinePlayer(UUID id) {
		for (Player player : players.values()) {
			if (player.getUniqueId().equals(id)) return player;
		}
		return null;
	}
}
