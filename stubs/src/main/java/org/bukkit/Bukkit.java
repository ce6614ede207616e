// Stand-in for Bukkit's static entry point: hands each call on to the stand-in server of this run.
package org.bukkit;

import java.util.Collection;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
	private static Server server;

	public static void setServer(Server server) { Bukkit.server = server; }

	public static Server getServer() { return server; }

	public static CommandSender getConsoleSender() { return server.getConsoleSender(); }

	public static Collection<Player> getOnlinePlayers() { return server.getOnlinePlayers(); }

	public static ScoreboardManager getScoreboardManager() { return new ScoreboardManager(); }

	/**
	 * The owner is ignored here; Bukkit keeps it as the inventory's holder.
	 */
	public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }

	public static OfflinePlayer getOfflinePlayer(UUID id) { return server.getOfflinePlayer(id); }

	public static int broadcastMessage(String message) {
		server.print("[everyone] " + message);
		return server.getOnlinePlayers().size();
	}
}
