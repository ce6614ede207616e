// The stand-in server's console: starts a stand-in Minecraft server with the economy and WorldGuard stand-ins,
// loads the plugin jar as a server does, then runs lines from standard input (see the README): players join,
// type commands, chat, click, and time passes. It prints every message, broadcast and sound.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

public class StandInServer {
	public final Server server;
	private final WorldGuardPlugin worldGuard = new WorldGuardPlugin();

	// The economy stand-in is registered as an economy plugin registers itself with Vault, unless economy is false
	public StandInServer(PrintStream out, boolean economy) {
		server = new Server(out);
		if (economy) server.getServicesManager().register(Economy.class, new StandInEconomy());
		worldGuard.init(server, Collections.<String, Object>singletonMap("name", "WorldGuard"), null);
		server.getPluginManager().enablePlugin(worldGuard);
	}

	// Usage: java -jar stand-in-server-1.0.jar [--no-economy] PLUGIN.jar; the data folder is <the jar's folder>/<plugin name>/
	public static void main(String[] args) throws Exception {
		StandInServer standIn = new StandInServer(new PrintStream(System.out, true, "UTF-8"), !Arrays.asList(args).contains("--no-economy"));
		File jar = new File(args[args.length - 1]).getAbsoluteFile();
		standIn.load(jar, jar.getParentFile());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			standIn.run(line.trim());
			if (line.trim().equals("stop")) return;
		}
		standIn.stop();
	}

	public void load(File jar, File pluginsFolder) throws Exception {
		server.getPluginManager().enablePlugin(server.getPluginManager().loadPlugin(jar, pluginsFolder));
	}

	public void stop() {
		for (Plugin plugin : new ArrayList<Plugin>(server.getPluginManager().getPlugins())) {
			server.getPluginManager().disablePlugin(plugin);
		}
	}

	// Runs one line of the start command; a line that fails is reported and the server goes on
	public void run(String line) {
		String[] words = line.split("\\s+");
		try {
			Player player = words.length > 1 ? server.getPlayer(words[1]) : null;
			switch (words[0]) {
			case "join": join(player); break;
			case "quit": quit(player); break;
			case "op": player.setOp(true); break;
			case "hold": player.setItemInHand(new ItemStack(Material.valueOf(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 1)); break;
			case "money": economy().depositPlayer(player, Double.parseDouble(words[2])); break;
			case "tp": player.teleport(location(words, 2)); break;
			case "region": region(words); break;
			case "chat": chat(player, line.split("\\s+", 3)[2]); break;
			case "use":
				Block block = words.length > 2 ? new Block(Material.valueOf(words[2])) : null;
				fire(new PlayerInteractEvent(player, block == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK, block));
				break;
			// Fires for whatever is in hand, even air, where Bukkit fires it only for food and
			// potions, and the item is never used up here.
			case "drink": fire(new PlayerItemConsumeEvent(player, player.getItemInHand())); break;
			case "hit": fire(new BlockDamageEvent(player, new Block(Material.valueOf(words[2])))); break;
			case "click": click(player, Integer.parseInt(words[2])); break;
			case "wait":
				for (int tick = Integer.parseInt(words[1]); tick > 0; tick--) server.getScheduler().tick();
				break;
			case "show": show(player); break;
			case "stop": stop(); break;
			default:
				if (line.startsWith("/")) command(server.getConsoleSender(), line);
				else if (words.length > 1 && words[1].startsWith("/")) command(server.getPlayer(words[0]), line.substring(words[0].length()).trim());
				else if (!line.isEmpty()) server.print("[server] unknown line: " + line);
			}
		} catch (RuntimeException e) {
			server.print("[server] '" + line + "' failed: " + e);
		}
	}

	private void join(Player player) {
		server.getOnlinePlayers().add(player);
		PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + player.getName() + " joined the game");
		server.getPluginManager().callEvent(event);
		player.setPlayedBefore(true);
		if (event.getJoinMessage() != null) Bukkit.broadcastMessage(event.getJoinMessage());
	}

	private void quit(Player player) {
		PlayerQuitEvent event = new PlayerQuitEvent(player, "§e" + player.getName() + " left the game");
		server.getPluginManager().callEvent(event);
		server.getOnlinePlayers().remove(player);
		if (event.getQuitMessage() != null) Bukkit.broadcastMessage(event.getQuitMessage());
	}

	private void chat(Player player, String message) {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
		// Handlers run on this thread and finish before the broadcast, while a Bukkit server
		// usually fires a player's chat event from an async thread.
		server.getPluginManager().callEvent(event);
		if (!event.isCancelled()) Bukkit.broadcastMessage(String.format(event.getFormat(), player.getDisplayName(), event.getMessage()));
	}

	private void click(Player player, int slot) {
		if (player.getOpenInventory() == null) server.print("[server] " + player.getName() + " has no inventory open");
		else fire(new InventoryClickEvent(player, player.getOpenInventory(), slot));
	}

	private void fire(Event event) {
		server.getPluginManager().callEvent(event);
		server.print("[server] " + event.getClass().getSimpleName() + (event.isCancelled() ? " cancelled" : " not cancelled"));
	}

	// Sends "/name args" to the plugin whose plugin.yml has that command, with the label as typed
	private void command(CommandSender sender, String line) {
		String[] words = line.substring(1).split("\\s+");
		for (Plugin plugin : server.getPluginManager().getPlugins()) {
			Map<?, ?> commands = (Map<?, ?>) ((JavaPlugin) plugin).getDescription().get("commands");
			// Matches only the command names in plugin.yml, not their aliases, and checks no
			// command permission, both of which Bukkit does.
			if (commands != null && commands.containsKey(words[0].toLowerCase())) {
				((JavaPlugin) plugin).onCommand(sender, new Command(words[0].toLowerCase()), words[0], Arrays.copyOfRange(words, 1, words.length));
				// What onCommand returns is dropped; Bukkit sends the command's usage from
				// plugin.yml when it returns false.
				return;
			}
		}
		sender.sendMessage("Unknown command: /" + words[0]);
	}

	// region ID X1 Y1 Z1 X2 Y2 Z2 OWNERS MEMBERS, with comma-separated names or -
	private void region(String[] words) {
		ProtectedRegion region = new ProtectedRegion(location(words, 2), location(words, 5));
		for (String owner : words[8].split(",")) {
			if (!owner.equals("-")) region.getOwners().addPlayer(server.getPlayer(owner).getUniqueId());
		}
		for (String member : words[9].split(",")) {
			if (!member.equals("-")) region.getMembers().addPlayer(server.getPlayer(member).getUniqueId());
		}
		worldGuard.getRegionManager(server.getWorld()).addRegion(region);
	}

	private Location location(String[] words, int from) {
		return new Location(server.getWorld(), Double.parseDouble(words[from]), Double.parseDouble(words[from + 1]), Double.parseDouble(words[from + 2]));
	}

	private Economy economy() { return server.getServicesManager().getRegistration(Economy.class).getProvider(); }

	// What the player sees: the sidebar as a client draws it, the hand, the inventories, effects, food, balance and what they ride
	private void show(Player player) {
		Scoreboard board = player.getScoreboard();
		Objective sidebar = board == null ? null : board.getObjective(DisplaySlot.SIDEBAR);
		if (sidebar != null) {
			server.print("sidebar: " + sidebar.getDisplayName());
			List<Map.Entry<String, Integer>> lines = new ArrayList<Map.Entry<String, Integer>>(sidebar.getScores().entrySet());
			lines.sort((a, b) -> b.getValue() - a.getValue());
			// Prints every score, while a client shows at most fifteen lines.
			for (Map.Entry<String, Integer> line : lines) {
				Team team = board.getEntryTeam(line.getKey());
				server.print("  " + (team == null ? line.getKey() : team.getPrefix() + line.getKey() + team.getSuffix()));
			}
		}
		server.print("hand: " + player.getItemInHand());
		server.print("inventory: " + player.getInventory());
		if (player.getOpenInventory() != null) server.print("open: " + player.getOpenInventory());
		server.print("effects: " + player.getActivePotionEffects());
		server.print("food: " + player.getFoodLevel());
		if (server.getServicesManager().getRegistration(Economy.class) != null) server.print("balance: " + economy().getBalance(player));
		if (player.getVehicle() instanceof Firework) server.print("rides: " + ((Firework) player.getVehicle()).getFireworkMeta());
	}
}
