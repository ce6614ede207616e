/*
 * Ties a Bukkit server to a Vault economy and adds a per-player sidebar, a formatted chat line,
 * consumable items, block-triggered menus, a bank menu that swaps configured items for balance,
 * and admin commands that write player data into the plugin config. onEnable must hook the economy
 * first, because both repeating tasks, the sidebar builder and the bank menu call econ; without a
 * provider the plugin disables itself and returns before scheduling anything. Join and quit keep
 * two shared collections in step: boards, walked once a second to refresh sidebar values, and
 * players, walked by the play-time task that counts runs and charges money by level. The config is
 * the common store: commands write Job.players, Level.players and prefix.players entries keyed by
 * player name, and the scoreboard, chat formatter and charge task read them back. createBankMenu
 * and onInventoryClick share one slot layout and must change together.
 */
package me.SelviVo.MinetopiaTest;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.logging.Logger;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class Main extends JavaPlugin implements Listener {
	/**
	 * Same object as this, kept as a Plugin reference; handlers use it to reach the server and the
	 * config.
	 */
	Plugin plugin = this;
	/**
	 * Maps each player's own Scoreboard to that player. SetScoreboard adds entries, the refresh
	 * task reads them every second, and onleave removes the entry whose value is the leaving
	 * player.
	 */
	public static HashMap<Scoreboard, Player> boards = new HashMap<Scoreboard, Player>();

	
    /**
     * Vault economy provider, set by setupEconomy during onEnable. Every balance read, deposit and
     * withdrawal in this class goes through it, so nothing that uses it may run before
     * setupEconomy succeeds.
     */
    public static Economy econ = null;
    public static final Logger log = Logger.getLogger("Minecraft");
	/**
	 * Vault permission provider; stays null when no Permission service is registered, and the
	 * enable sequence continues either way.
	 */
	public static Permission permission = null;   
	/**
	 * Players whose play time is counted by the second repeating task; onPlayerJoin adds each
	 * joining player and onleave removes one occurrence.
	 */
	ArrayList<Player> players = new ArrayList<Player>();
	/**
	 * Title of the bank inventory. createBankMenu uses it as the inventory title and
	 * onInventoryClick checks the viewed inventory's name against this same field, so the two only
	 * recognise each other through it.
	 */
	String bankMenuName = "§ePinAutomaat";

	


	@Override
	public void onEnable() {
		// The boolean result is ignored, so the plugin keeps enabling even when no permission
		// provider exists; permission checks below use sender.hasPermission, not this field.
		setupPermissions();	    
	    
	    // Registering this instance is what routes the interact, chat, join, quit, click and block
	    // events to the handlers in this class.
	    plugin.getServer().getPluginManager().registerEvents(this, plugin);	
	    Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "[MineTopiaPremium] Saving configs if not already saved!");
	    saveDefaultConfig(); //Save default configs (if they already exist, it will just ignore this and load them)
	    
	    Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "[MineTopiaPremium] Plugin hooking into Vault economy!");
	    // The early return is why the two scheduleSyncRepeatingTask calls below never run with
	    // econ still null.
	    if (!setupEconomy() ) { //Setup Vault to use the correct economy plugin, then check if it's not set up
	        Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "[MineTopiaPremium] Plugin disabled! You must have an economy plugin");
	        getServer().getPluginManager().disablePlugin(this);
	        return;
	    }
	    
	    Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "[MineTopiaPremium] Plugin successfully enabled!"); //Plugin successfully enabled
	    
		
			
	
	   
		// Refreshes the sidebar values of every registered scoreboard
		getServer().getScheduler().scheduleSyncRepeatingTask(this, new BukkitRunnable() {
			@Override
			public void run() {
				// Scheduled with delay 20 and period 20, so the first pass comes after 20 ticks
				// and repeats every 20 ticks, about once a second at the normal 20 ticks per
				// second. Sync tasks run on the main thread, the same thread that handles join and
				// quit, which add to and remove from this map.
				for(Scoreboard board : boards.keySet()) {
				Player p = boards.get(board);
				// Either key may be absent for a player who was never given a job or level; string
				// concatenation then writes the word null into the suffix.
				String baan = getConfig().getString("Job.players." + p.getName() + ".baan");
				String level = getConfig().getString("Level.players." + p.getName() + ".Level");
				// The balance is read fresh from the economy provider on every pass, so deposits
				// and withdrawals from the bank menu show up within a second.
				double Money = econ.getBalance(p);
				int online = Bukkit.getOnlinePlayers().size();
				// Each of these four teams holds one entry that is only a colour code and sits on
				// a fixed sidebar line, so changing the suffix rewrites that line's visible value
				// without touching scores. The names must match the teams registered in
				// SetScoreboard.
				board.getTeam("money").setSuffix("§d" + "§7" + Money);
				board.getTeam("onlinee").setSuffix("§a" + "§7" + online);
				board.getTeam("levell").setSuffix("§b" + "§7" + level);
				board.getTeam("baann").setSuffix("§2" + "§7" + baan);
				

		}
			
			
			}}, 20, 20);
		
		// Counts up the played time of tracked players and charges them by level each time the counter hits a multiple of 60
		getServer().getScheduler().scheduleSyncRepeatingTask(this, new BukkitRunnable() {
		 @Override
		 public void run() {


			 
			// Scheduled with delay 0 and period 20, so this runs at once and then every 20 ticks;
			// each run adds 1 to the counter of every tracked player.
			if(players.isEmpty() == false) {
			for(Player player : players) {
				
				// The counter lives at the root as <name>.minutsplayed. getInt yields 0 when the
				// key is missing, so the first run writes 1. saveConfig writes the whole config to
				// disk on every run for every player, which also persists values other code set
				// without saving.
				getConfig().set(player.getName() + ".minutsplayed", getConfig().getInt(player.getName() + ".minutsplayed") + 1);
				saveConfig();
				 // Charging happens only when the new counter value is a multiple of 60: going
				 // from 59 to 60 charges, 61 to 119 do not, 120 charges again. That is once every
				 // 60 runs, i.e. every 1200 ticks.
				 if (getConfig().getInt(player.getName() + ".minutsplayed") % 60 == 0) {
					 

					
					// The level is compared as an exact string from 1 to 20; any other text such
					// as 05 or 21, or a missing entry, charges nothing. Amounts are 200 at level
					// 1, 400 at 2, then 500, 600, 700 for 3 to 5, then 750 rising by 50 per level
					// to 1400 at 19, and 1500 at 20. For level 7: 750 + 50 = 800.
					if  ("1".equals(getConfig().getString("Level.players." +player.getName()+ ".Level")))
					{
						// The EconomyResponse is not checked, so whether a withdrawal larger than
						// the balance succeeds is left to the economy provider.
						econ.withdrawPlayer(player, 200);
					}
					else if ("2".equals(getConfig().getString("Level.players." +player.getName()+ ".Level")))
					{
						econ.withdrawPlayer(player, 400);
					}
					else if ("3".equals(getConfig().getString("Level.players." +player.getName()+ ".Level")))
					{
						econ.withdrawPlayer(player, 500);
					}
					else if ("4".equals(getConfig().getString("Level.players." +player.getName()+ ".Level")))
					{
						econ.withdrawPlayer(player, 600);
					}
					else if ("5".equals(getConfig().getString("Level.players." +player.getName()+ ".Level")))
					{
						econ.withdrawPlayer(player, 700);
					}
					else if ("6".equals(getConfig().getString("Level.players." +player.getName()+ ".Level")))
					{
						econ.withdrawPlayer(player, 750);
					}
					else if ("7".equals(getConfig().getString("Level.players." +player.getName()+ ".Level")))
					{
						econ.withdrawPlayer(player, 800);
					}
					else if ("8".equals(getConfig().getString("Level.players." +player.getName()+ ".Level")))
					{
						econ.withdrawPlayer(player, 850);
					}
					else if ("9".equals(getConfig().getString("Level.players." +player.getName()+ ".Level")))
					{
						econ.withdrawPlayer(player, 900);
					}
					else if ("10".equals(getConfig().getString("Level.players." +player.getName()+ ".Level")))
					{
						econ.withdrawPlayer(player, 950);
					}
					else if ("11".equals(getConfig().getString("Level.players." +player.getName()+ ".Level")))
					{
						econ.withdrawPlayer(player, 1000);
					}
					else if ("12".equals(getConfig().getString("Level.players." +player.getName()+ ".Level")))
					{
						econ.withdrawPlayer(player, 1050);
					}
					else if ("13".equals(getConfig().getString("Level.players." +player.getName()+ ".Level")))
					{
						econ.withdrawPlayer(player, 1100);
					}
					else if ("14".equals(getConfig().getString("Level.players." +player.getName()+ ".Level")))
					{
						econ.withdrawPlayer(player, 1150);
					}
					else if ("15".equals(getConfig().getString("Level.players." +player.getName()+ ".Level")))
					{
						econ.withdrawPlayer(player, 1200);
					}
					else if ("16".equals(getConfig().getString("Level.players." +player.getName()+ ".Level")))
					{
						econ.withdrawPlayer(player, 1250);
					}
					else if ("17".equals(getConfig().getString("Level.players." +player.getName()+ ".Level")))
					{
						econ.withdrawPlayer(player, 1300);
					}
					else if ("18".equals(getConfig().getString("Level.players." +player.getName()+ ".Level")))
					{
						econ.withdrawPlayer(player, 1350);
					}
					else if ("19".equals(getConfig().getString("Level.players." +player.getName()+ ".Level")))
					{
						econ.withdrawPlayer(player, 1400);
					}
					else if ("20".equals(getConfig().getString("Level.players." +player.getName()+ ".Level")))
					{
						econ.withdrawPlayer(player, 1500);
					}
				}
			}
		}
		 }},0,20);
		

	}
	
	public void world(Player p) {
	    p.getWorld().getName();
	}
	/**
	 * Finds the server plugin registered under the name WorldGuard and returns it only when it
	 * really is a WorldGuardPlugin; otherwise null. The plotinfo command calls getRegionManager on
	 * the result directly.
	 */
	private WorldGuardPlugin getWorldGuard() {
		Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("WorldGuard");
		if (plugin == null || !(plugin instanceof WorldGuardPlugin)) {
			return null;
		}
		return (WorldGuardPlugin)plugin;
	}
	
	

	
	  /**
	   * Takes the Permission registration from Bukkit's services manager and stores its provider
	   * in the static field; returns whether a provider was found.
	   */
	  private boolean setupPermissions()
	  {
		RegisteredServiceProvider<Permission> permissionProvider = getServer().getServicesManager().getRegistration(Permission.class);
		if (permissionProvider != null) {
			permission = permissionProvider.getProvider();
		}
		return (permission != null);
	  }

		   	
	/**
	 * Returns its argument unchanged; colour codes in this class are converted with replace or
	 * translateAlternateColorCodes at each use instead.
	 */
	public String replacecolors(String string) {
		return string;
	}


	/**
	 * Builds a fresh sidebar for one player and registers it in boards for the refresh task. The
	 * sidebar lists entries by descending score, so score 14 is the top line: each label sits one
	 * score above its value line (13 over 12, 10 over 9, 7 over 6, 4 over 3), with a spacer below
	 * each value (11, 8, 5, 2).
	 */
	public void SetScoreboard(Player p) {
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective obj = board.registerNewObjective("sb", "dummy"); 
		// Read once here to seed the team suffixes; the refresh task rereads them every second
		// afterwards.
		String baan = getConfig().getString("Job.players." + p.getName() + ".baan");
		String level = getConfig().getString("Level.players." + p.getName() + ".Level");
		obj.setDisplaySlot(DisplaySlot.SIDEBAR); 

        
		double Money = econ.getBalance(p);
		int online = Bukkit.getOnlinePlayers().size();
		obj.setDisplayName("§e§l" + p.getWorld().getName()); 
		// The title is the player's current world name and is set only here, so it is not
		// refreshed by the repeating task.
		obj.getScore("§e§l~~~~~~~~~~~~").setScore(14);
        obj.getScore("§e§lBankSaldo:").setScore(13);
        // Entries on one objective must be distinct strings, so each blank spacer line uses a
        // different colour code before the space to stay unique.
        obj.getScore(ChatColor.GOLD + " ").setScore(11);
        obj.getScore("§e§lWakker:").setScore(10);
        obj.getScore(ChatColor.DARK_GRAY + " ").setScore(8);
        obj.getScore("§e§lLevel:       ").setScore(7);
        obj.getScore(ChatColor.AQUA + " ").setScore(5);
        obj.getScore("§e§lBaan:").setScore(4);
        obj.getScore(ChatColor.GREEN + " ").setScore(2);
        obj.getScore("§e§l~~~~~~~~~~~").setScore(1);
		// The board is handed to the player here and again at the end of the method, after its
		// teams exist and it has been stored in boards.
		p.setScoreboard(board);
		
        // These four team names are the keys the refresh task passes to getTeam; renaming one here
        // without renaming it there breaks the update of that line.
        Team money = board.registerNewTeam("money");
        Team onlinee = board.registerNewTeam("onlinee");
        Team levell = board.registerNewTeam("levell");
        Team baann = board.registerNewTeam("baann");
        money.setPrefix("€");
        money.setSuffix("§d" + "§7" + Money);
        // The entry is just the colour code string, which shows as nothing, so the visible line is
        // the team prefix plus suffix; for money that is the € sign followed by the balance.
        money.addEntry(ChatColor.BLACK.toString());
        // Score 12 places the balance value directly under the BankSaldo label at 13; the other
        // value entries follow the same pattern at 9, 6 and 3.
        obj.getScore(ChatColor.BLACK.toString()).setScore(12);
        onlinee.setSuffix("§a" + "§7" + online);
        onlinee.addEntry(ChatColor.DARK_BLUE.toString());
        obj.getScore(ChatColor.DARK_BLUE.toString()).setScore(9);
        levell.setSuffix("§b" + "§7" + level);
        levell.addEntry(ChatColor.RED.toString());
        obj.getScore(ChatColor.RED.toString()).setScore(6);
        baann.setSuffix("§2" + "§7" + baan);
        baann.addEntry(ChatColor.YELLOW.toString());
        obj.getScore(ChatColor.YELLOW.toString()).setScore(3);
        // Each call creates a new Scoreboard object as the key, so calling this twice for the same
        // player leaves two entries pointing at that player.
        boards.put(board, p);
        
        
        p.setScoreboard(board);
	}
	

	
	/**
	 * Handles a right-click in air or on a block while holding a dead bush. The amount is read
	 * before the guards; with exactly one item the hand is cleared, otherwise the stack shrinks by
	 * one. Both branches apply poison for 1000 ticks at amplifier 1000, set food to 3 and play a
	 * sound. The event is not cancelled.
	 */
	@EventHandler
	public void onSmokeCigarette(PlayerInteractEvent e){
		Player p = e.getPlayer();
		int i = p.getItemInHand().getAmount();
		int j = i-1;
		// Every interact handler in this class sees every PlayerInteractEvent; these guards on
		// action and held material are what keep this one from reacting to other clicks.
		if(e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK)return;
		if(p.getItemInHand().getType() != Material.DEAD_BUSH)return;
		
		
		// With 1 item the stack is replaced by air rather than set to 0; with 5 items j is 4 and
		// the same stack is reduced to 4.
		if(p.getItemInHand().getAmount() == 1) {
		p.addPotionEffect(new PotionEffect(PotionEffectType.POISON,1000,  1000));
		p.setFoodLevel(3);
		p.setItemInHand(new ItemStack(Material.AIR));
		p.getLocation().getWorld().playSound(p.getLocation(), Sound.FIRE_IGNITE, 1, 1);
		// The message is written with & codes and turned into § colour codes by replace before
		// sending.
		p.sendMessage("&6Je hebt een sigaret opgerookt.".replace("&", "§"));
		}
		else {
		p.addPotionEffect(new PotionEffect(PotionEffectType.POISON,1000,  1000));
		p.setFoodLevel(3);
		p.getItemInHand().setAmount(j);
		p.getLocation().getWorld().playSound(p.getLocation(), Sound.FIRE_IGNITE, 1, 1);
		p.sendMessage("&6Je hebt een sigaret opgerookt.".replace("&", "§"));	
		}
		}
	
	/**
	 * Same flow as onSmokeCigarette but for a blaze rod. The branches differ: the last item gives
	 * poison at amplifier 1000 only, while a larger stack gives poison at amplifier 5 plus
	 * blindness and nausea (CONFUSION) at amplifier 250, each for 1000 ticks.
	 */
	@EventHandler
	public void onSmokeJoint(PlayerInteractEvent e){
		Player p = e.getPlayer();
		int i = p.getItemInHand().getAmount();
		int j = i-1;
		if(e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK)return;
		if(p.getItemInHand().getType() != Material.BLAZE_ROD)return;
		
		
		if(p.getItemInHand().getAmount() == 1) {
		p.addPotionEffect(new PotionEffect(PotionEffectType.POISON,1000,  1000));
		p.setFoodLevel(3);
		p.setItemInHand(new ItemStack(Material.AIR));
		p.getLocation().getWorld().playSound(p.getLocation(), Sound.FIRE_IGNITE, 1, 1);
		p.sendMessage("&6Je hebt een Joint opgerookt.".replace("&", "§"));
		}
		else {
		p.addPotionEffect(new PotionEffect(PotionEffectType.POISON,1000,  5));
		p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,1000,  250));
		p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION,1000,  250));
		p.setFoodLevel(3);
		p.getItemInHand().setAmount(j);
		p.getLocation().getWorld().playSound(p.getLocation(), Sound.FIRE_IGNITE, 1, 1);
		p.sendMessage("&6Je hebt een Joint opgerookt.".replace("&", "§"));	
		}
		}
	
	
	/**
	 * Right-clicking any red sandstone stair block opens a freshly built bank menu. The action is
	 * checked first so getClickedBlock is only read for block clicks; cancelling stops the normal
	 * interaction with the stair.
	 */
	@EventHandler
	public void onBankInteract(PlayerInteractEvent event) {
		
		
		Player p = event.getPlayer();
        if (event.getAction() == Action.RIGHT_CLICK_BLOCK && event.getClickedBlock().getType() == Material.RED_SANDSTONE_STAIRS) {
        	event.setCancelled(true);
        				Inventory atm = createBankMenu(p, plugin.getConfig());
        				p.openInventory(atm);
        				return;     			
        	
        }
      
	}
	
	/**
	 * Right-clicking any bookshelf opens a new book menu. This interaction is not cancelled, and
	 * the inventory is rebuilt on every click, so nothing placed in it is kept by this code
	 * between openings.
	 */
	@EventHandler
	public void onBookshelfInteract(PlayerInteractEvent event) {
		
		
		Player p = event.getPlayer();		
        if (event.getAction() == Action.RIGHT_CLICK_BLOCK && event.getClickedBlock().getType() == Material.BOOKSHELF) {
        	
        				Inventory boekenkast = createBookMenu(p, plugin.getConfig());
        				p.openInventory(boekenkast);
        				return;        			
        }
        
	}
	
	/**
	 * Handles a right-click in air while holding any POTION item, whatever its potion type. The
	 * interaction is cancelled and speed is given for 10000 ticks at amplifier 1; the last bottle
	 * becomes an empty glass bottle, a larger stack just shrinks by one.
	 */
	@EventHandler
	public void onDrinkWater(PlayerInteractEvent e){
		
		Player p = e.getPlayer();
	
		int i = p.getItemInHand().getAmount();
		int j = i-1;
		
		if (e.getAction() == Action.RIGHT_CLICK_AIR && p.getItemInHand().getType() == Material.POTION) {
			if(p.getItemInHand().getAmount() == 1) {
				e.setCancelled(true);
				p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,10000,  1));
				p.setItemInHand(new ItemStack(Material.GLASS_BOTTLE));
				p.getLocation().getWorld().playSound(p.getLocation(), Sound.DRINK, 1, 1);
				p.sendMessage("&6Je hebt water gedronken.".replace("&", "§"));
			}
			else {
				e.setCancelled(true);
				p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,10000,  1));
				// Unlike the last-item branch and unlike drink below, this branch does not hand
				// back an empty bottle.
				p.getItemInHand().setAmount(j);
				p.getLocation().getWorld().playSound(p.getLocation(), Sound.DRINK, 1, 1);
				p.sendMessage("&6Je hebt water gedronken.".replace("&", "§"));
			}	
			return;
		}
		
		
	}
	
	/**
	 * Right-clicking a cauldron with glass bottles refills them: the interaction is cancelled and
	 * the held stack's type is switched to POTION, so a stack of several bottles turns into that
	 * many potions at once. The cauldron's water level is not read or changed.
	 */
	@EventHandler
	public void onCauldronInteract(PlayerInteractEvent event) {
		
		
		Player p = event.getPlayer();
        if (event.getAction() == Action.RIGHT_CLICK_BLOCK && event.getClickedBlock().getType() == Material.CAULDRON) {
        	if (p.getItemInHand().getType() != Material.GLASS_BOTTLE)return;
        			
        
                	
        	  event.setCancelled(true);
        	  p.sendMessage("§6je hebt een flesje water bijgevuld!");
        	  // Only the material changes, so the stack keeps its amount and carries no potion
        	  // data of its own.
        	  p.getItemInHand().setType(Material.POTION);
        	  return;
                	
        	
        }
        
	}
	
	/**
	 * Builds a 54-slot inventory titled Boekenkast with the same writable book placed in every
	 * slot from 0 to 53. Neither parameter is used; the meta is read and written back unchanged.
	 */
	public Inventory createBookMenu(Player player, FileConfiguration config) {
		Inventory boekenkast = Bukkit.createInventory(null, 54, "Boekenkast");
    	    ItemStack boekje = new ItemStack(Material.BOOK_AND_QUILL, 1);
            ItemMeta boekMeta = boekje.getItemMeta();
            boekje.setItemMeta(boekMeta);
            boekenkast.setItem(0, boekje);
            boekenkast.setItem(1, boekje);
            boekenkast.setItem(2, boekje);
            boekenkast.setItem(3, boekje);
            boekenkast.setItem(4, boekje);
            boekenkast.setItem(5, boekje);
            boekenkast.setItem(6, boekje);
            boekenkast.setItem(7, boekje);
            boekenkast.setItem(8, boekje);
            boekenkast.setItem(9, boekje);
            boekenkast.setItem(10,boekje);
            boekenkast.setItem(11,boekje);
            boekenkast.setItem(12,boekje);
            boekenkast.setItem(13,boekje);
	    boekenkast.setItem(14,boekje);
            boekenkast.setItem(15,boekje);
            boekenkast.setItem(16,boekje);
            boekenkast.setItem(17,boekje);
            boekenkast.setItem(18,boekje);
            boekenkast.setItem(19, boekje);
            boekenkast.setItem(20, boekje);
            boekenkast.setItem(21, boekje);
            boekenkast.setItem(22, boekje);
            boekenkast.setItem(23, boekje);
            boekenkast.setItem(24, boekje);
            boekenkast.setItem(25, boekje);
            boekenkast.setItem(26, boekje);
            boekenkast.setItem(27, boekje);
            boekenkast.setItem(28, boekje);
            boekenkast.setItem(29, boekje);
            boekenkast.setItem(30, boekje);
            boekenkast.setItem(31, boekje);
            boekenkast.setItem(32, boekje);
            boekenkast.setItem(33, boekje);
            boekenkast.setItem(34, boekje);
            boekenkast.setItem(35, boekje);
            boekenkast.setItem(36, boekje);
            boekenkast.setItem(37, boekje);
            boekenkast.setItem(38, boekje);
            boekenkast.setItem(39, boekje);
            boekenkast.setItem(40, boekje);
            boekenkast.setItem(41, boekje);
            boekenkast.setItem(42, boekje);
            boekenkast.setItem(43, boekje);
            boekenkast.setItem(44, boekje);
            boekenkast.setItem(45, boekje);
            boekenkast.setItem(46, boekje);
            boekenkast.setItem(47, boekje);
            boekenkast.setItem(48, boekje);
            boekenkast.setItem(49, boekje);
            boekenkast.setItem(50, boekje);
            boekenkast.setItem(51, boekje);
            boekenkast.setItem(52, boekje);
            boekenkast.setItem(53, boekje);
            
            
            return boekenkast;
	
	}
	
	/**
	 * Right-clicking any dropper cancels its normal inventory and shows a new empty 54-slot
	 * inventory instead. The inventory is not stored anywhere, so whatever is put in it is not
	 * kept by this code once closed.
	 */
	@EventHandler
	public void onTrashInteract(PlayerInteractEvent event) {
		
		
		Player p = event.getPlayer();
        if (event.getAction() == Action.RIGHT_CLICK_BLOCK && event.getClickedBlock().getType() == Material.DROPPER) {  
        	event.setCancelled(true);        				
        				Inventory prullebak = Bukkit.createInventory(null, 54, "§ePrullenbak"); 
        				p.openInventory(prullebak);
        				return;        			
        }
        
	}
	
	 /**
	  * Takes the Economy registration from Bukkit's services manager and stores its provider in
	  * econ; returns false when none is registered, which makes onEnable disable the plugin.
	  */
	 private boolean setupEconomy()
	    {
	        RegisteredServiceProvider<Economy> economyProvider = getServer().getServicesManager().getRegistration(Economy.class);
	        if (economyProvider != null) {
	            econ = economyProvider.getProvider();
	        }

	        return (econ != null);
	    }

    @Override
    public void onDisable() {
	    Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "[MineTopiaPremium] Plugin successfully disabled!");
    }
    
	/**
	 * Intercepts drinking any POTION item: consumption is cancelled and speed is given for 10000
	 * ticks at amplifier 1. With one item in hand it becomes a glass bottle; with more, the stack
	 * shrinks by one and a separate glass bottle is added to the inventory.
	 */
	@EventHandler
	public void drink(PlayerItemConsumeEvent e){
	    
	    Player p = e.getPlayer();
		
		int i = p.getItemInHand().getAmount();
		int j = i-1;
		
      
        	// The type is checked on the consumed item, while the amounts below come from the item
        	// in hand; after this return the else-if that follows is always true.
        	if (e.getItem().getType() != Material.POTION)return;
               
            
        	else if (e.getItem().getType() == Material.POTION)
        	if(p.getItemInHand().getAmount() == 1) {
			e.setCancelled(true);
			p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,10000,  1));
			p.setItemInHand(new ItemStack(Material.GLASS_BOTTLE));
			p.getLocation().getWorld().playSound(p.getLocation(), Sound.DRINK, 1, 1);
			p.sendMessage("&6Je hebt water gedronken.".replace("&", "§"));
		}
		else {
			e.setCancelled(true);
			p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,10000,  1));
			p.getItemInHand().setAmount(j);
			p.getInventory().addItem(new ItemStack(Material.GLASS_BOTTLE));
			p.getLocation().getWorld().playSound(p.getLocation(), Sound.DRINK, 1, 1);
			p.sendMessage("&6Je hebt water gedronken.".replace("&", "§"));
		}}
        
       
	
	
	
	
		

    /**
     * Handles every command of this plugin. Only the first block branches on the real command
     * name; the later checks compare label, the name as typed. The branches are independent ifs,
     * so one call can pass several checks. Returning false makes Bukkit send the usage text
     * registered for the command.
     */
    @Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	
    	if (sender instanceof Player) {
    		
    		if (cmd.getName().equalsIgnoreCase("openbank") && args.length == 0) {
    			// Any one of these three permission nodes is enough to open the bank with
    			// /openbank and no arguments.
    			if (sender.hasPermission("easyatm.openbank") || sender.hasPermission("easyatm.") || sender.hasPermission("easyatm.openbank.others")) {
    				Player player = (Player) sender;
    				Inventory atm = createBankMenu(player, getConfig());
    				player.openInventory(atm);
    			} else {
    				// This text is sent when the player lacks all three permissions, not when the
    				// syntax is wrong.
    				sendMessage((Player)sender, "Incorrect syntax! You must use /openbank");
    			}
    		}
    	} else {
    		// A console sender gets this message but is not stopped here, so /atm reload below
    		// still works from the console.
    		sender.sendMessage(ChatColor.RED + "[MineTopiaPremium] Sorry! You must be a player to do that!");
    	}
    	// reloadConfig rereads the file from disk, so in-memory changes not yet saved are
    	// replaced; since the play-time task saves the whole config every 20 ticks while any
    	// player is tracked, such changes are usually already on disk.
    	if (cmd.getName().equalsIgnoreCase("atm") && args.length == 1 && args[0].equalsIgnoreCase("reload")) {
	        reloadConfig();
	        if (sender instanceof Player) {
	            sendMessage((Player)sender, "Config reloaded!");
	        } else {
	            sender.sendMessage(ChatColor.GREEN + "[MineTopiaPremium] Config reloaded!");
	        }
	        
	        // Even after a successful reload this returns false, so Bukkit also sends the
	        // command's usage text.
	        return false;
    	}
	// The cigarette item is built on every command call but only handed out by the givemeasigaret
	// branch.
	ItemStack sigaret = new ItemStack(Material.DEAD_BUSH, 1);
	ItemMeta sigaretMeta = sigaret.getItemMeta();
	sigaretMeta.setDisplayName("§8§l[§6§lSigaret§8§l]");
	sigaret.setItemMeta(sigaretMeta);

    	
    	// Everything below needs a Player; the console stops here after the openbank and reload
    	// checks.
    	if (!(sender instanceof Player)) {
    		return false;
    	}
    	Player p = (Player) sender;
    	if (label.equalsIgnoreCase("givemeasigaret") && p.hasPermission("sigaret.get")) {  	  	
    	p.sendMessage("§6§lJe hebt zojuist een sigaret gekregen"); 
    	p.getInventory().addItem(sigaret);
    	}
 
    	   // args[0] is stored as a name key with no check that such a player exists, and args[1]
    	   // becomes the job shown on the sidebar and in chat.
    	   if (p.hasPermission("baan.set") && label.equalsIgnoreCase("setbaan") && args.length >= 2) {
    		 getConfig().set("Job.players." + args[0] + ".baan", args[1]);
    		 saveConfig();
    		 // The confirmation names the sender, not the player whose job was set.
    		 p.sendMessage("§6§l" + p.getName() + " §3§lzijn baan is nu verandert");   			   			
    			}
    	   
    	   
    	   if(label.equalsIgnoreCase("setworld") && p.hasPermission("world.set")) {
     		    getConfig().set("Chat.world", p.getWorld().getName());
     		    saveConfig();
     		    p.sendMessage("§e§lWorld set");
     		}
    	   
    	   
    	   // The level is stored as the raw string from args[1]; the charge task matches only the
    	   // exact strings 1 to 20, so /setlevel name 05 charges nothing.
    	   if(label.equalsIgnoreCase("setlevel") && args.length >= 2) {
   			if(p.hasPermission("level.set")) {
   			    getConfig().set("Level.players." + args[0] + ".Level", args[1]);
   			    saveConfig(); 
   			    p.sendMessage("§e§lLevel is gezet");
    }
    	   }
    	   
    	   // Sets the server name used in the first-join broadcast; nothing is saved here, so it
    	   // reaches disk only when another path calls saveConfig.
    	   if(label.equalsIgnoreCase("setservername") && args.length >= 1) {
      			if(p.hasPermission("servername.set")) {
      			    getConfig().set("firstJoinMessage.servername", args[0]);
      			}    	
       }
    	   
    	   // Lists owners and members of every WorldGuard region at the player's position. The set
    	   // is checked for null and for having no regions before the loop; both cases send the
    	   // same not-on-a-plot message and end the command.
    	   if (label.equalsIgnoreCase("plotinfo")) {
  			ApplicableRegionSet set = getWorldGuard().getRegionManager(p.getWorld()).getApplicableRegions(p.getLocation());
  			
  			if (set == null) {
  				p.sendMessage(ChatColor.RED + "Je bevind je momenteel niet op een plot!");
  				return true;
  			}
  			String eigenaren = ChatColor.YELLOW + "De eigenaar van dit plot is";
  			String medeEigenaren = ChatColor.YELLOW + "De mede-eigenaar van dit plot is";
  			 
  			
  			
  			if (set.getRegions().isEmpty()) {
  				p.sendMessage(ChatColor.RED + "Je bevind je momenteel niet op een plot!");
  				return true;
  			}
  			// With several regions, names from all of them accumulate in the same two strings, but
  			// a later region with no owners or no members overwrites the accumulated text with the
  			// no-owner or no-member sentence.
  			for (ProtectedRegion region : set.getRegions()) {
  				if(region.getOwners().size() == 0) eigenaren = ChatColor.YELLOW + "Dit plot heeft geen eigenaar!";
  				if(region.getMembers().size() == 0) medeEigenaren = ChatColor.YELLOW + "Dit plot heeft geen mede-eigenaar!";
  				
  				if(region.getOwners().size() != 0) {
  					// Each name is appended as a grey name followed by a coloured comma, so the
  					// text always ends in a comma when at least one name was added.
  					for(UUID owner : region.getOwners().getPlayerDomain().getUniqueIds()) {
  						eigenaren = eigenaren + ChatColor.GRAY + " " + Bukkit.getOfflinePlayer(owner).getName() + ChatColor.DARK_AQUA + ",";
  					}
  				}
  				if(region.getMembers().size() != 0) {
  					for(UUID owner : region.getMembers().getPlayerDomain().getUniqueIds()) {
  						medeEigenaren = medeEigenaren + ChatColor.GRAY + " " + Bukkit.getOfflinePlayer(owner).getName() + ChatColor.DARK_AQUA + ",";
  					}
  				}
  			}
  			// Dropping the last character turns the trailing comma into a period, as in is nameA,
  			// nameB. For the no-owner sentence the final ! is dropped and replaced by a period.
  			p.sendMessage(eigenaren.substring(0, eigenaren.length()-1) + ".");
  			p.sendMessage(medeEigenaren.substring(0, medeEigenaren.length()-1) + ".");
  			
  			
  }
    		
    					   
    	   
    	   // The prefix is stored with & turned into § colour codes and is read by the chat
    	   // formatter; as with setservername, this branch does not save.
    	   if(label.equalsIgnoreCase("setprefix") && p.hasPermission("prefix.set") && args.length >= 2) {
    		    getConfig().set("prefix.players." + args[0] + ".prefix", args[1].replace("&", "§"));    	
    		    p.sendMessage("§8[§6MineTopia§8]§a Prefix set!");
    		}
    	   
    	   // Spawns a firework at the player with a black creeper-shaped burst fading to green,
    	   // power 1, and seats the player on it so the rocket carries them up. The return false
    	   // ends the command whether or not the permission check passed.
    	   if(label.equalsIgnoreCase("fireworkride")) {
    			
    			
    			
    			if(p.hasPermission("fireworkride.use")) {
    			Firework fw = p.getWorld().spawn(p.getLocation(), Firework.class);
    			FireworkMeta fm = fw.getFireworkMeta();
    			fm.addEffect(FireworkEffect.builder().flicker(false).trail(true).with(FireworkEffect.Type.CREEPER).withColor(Color.BLACK).withFade(Color.GREEN).build());
    			fm.setPower(1);
    			fw.setFireworkMeta(fm);
    			fw.setPassenger(p);
    		}
    		return false;
    			
    			}
    	
    	
    	
    				// Reached when no branch returned earlier, including after every successful
    				// set command, so Bukkit also sends the usage text in those cases.
    				return false;
}
    /**
     * HIGHEST priority runs after lower-priority listeners, so this format replaces theirs. The
     * format is passed to String.format with the display name as %1$s and the message as %2$s,
     * which is why every config value and the display name inserted directly are escaped first.
     */
    @EventHandler(priority = EventPriority.HIGHEST)
    public void Chat(final AsyncPlayerChatEvent e) {
    	Player p = e.getPlayer();
    	String prefix = escapeFormat(getConfig().getString("prefix.players." + p.getName() + ".prefix"));
    	String baan = escapeFormat(getConfig().getString("Job.players." + p.getName() + ".baan"));
    	String level = escapeFormat(getConfig().getString("Level.players." + p.getName() + ".Level"));
    	String displayName = escapeFormat(p.getDisplayName());
    	// The message itself is filled in through the %2$s placeholder of the chat format
    	if(getConfig().getString("prefix.players." + p.getName() + ".prefix") == null) {
    	e.setFormat("§3[§bLevel" + level + "§3] §8[§7" + baan + "§8] §7" + displayName + "§8: §f" + "%2$s");
    	}
    	else if(getConfig().getString("prefix.players." + p.getName() + ".prefix") != null ) {
    		e.setFormat(prefix + " §3[§bLevel" + level + "§3] §8[§7" + baan + "§8] §7" + displayName + "§8: §f" + "%2$s");
    	}
    		
			
    	}

    /**
     * Doubles each percent sign so String.format prints it literally: a job saved as 100% becomes
     * 100%% in the format and shows as 100%. A null input returns null, which concatenation later
     * shows as null.
     */
    private static String escapeFormat(String text) {
    	return text == null ? null : text.replace("%", "%%");
    }
    
    
     
  	/**
  	 * On every join the player gets a new sidebar and joins the play-time list. The sidebar is
  	 * built before first-join defaults are written, so a new player's job and level first show
  	 * null and switch to Burger and 1 at the next one-second refresh.
  	 */
  	@EventHandler
  	public void onPlayerJoin(PlayerJoinEvent e) {
    	Player p = e.getPlayer();
    	
    	e.setJoinMessage("§3§l" + p.getName() + " §e§lIs zojuist wakker geworden!");
    	
    	SetScoreboard(p);
    	players.add(p);
    	
    	// Defaults are set only for players the server has never seen; they are not saved here but
    	// reach disk at the play-time task's next saveConfig, since the player was just added to
    	// players.
    	if(!p.hasPlayedBefore())
    	{
    		this.getConfig().set("Job.players." + p.getName() + "." + "baan", "Burger");
    		this.getConfig().set("Level.players." + p.getName() + "." + "Level", 1);
    		Bukkit.broadcastMessage("§3§l" + p.getName() + " §e§lis voor de allereerste keer in§3§l "  + getConfig().getString("firstJoinMessage.servername"));
     
    	}
    	
    	}
  	
  	/**
  	 * Replaces the quit message and drops the player from both shared collections so neither
  	 * repeating task touches them after leaving.
  	 */
  	@EventHandler
  	public void onleave(PlayerQuitEvent e) {
    	Player p = e.getPlayer();
    	e.setQuitMessage("§3§l" + p.getName() + " §e§lIs zojuist gaan slapen!");
    	players.remove(p);
    	// Removing through the values view deletes one map entry whose value is this player,
    	// taking its Scoreboard key with it.
    	boards.values().remove(p);
    	
    	
    	}
  	
  
    /**
     * Builds the 54-slot bank menu from config. Row one, slots 0 to 6, holds withdraw buttons and
     * the bottom row, slots 46 to 52, the matching deposit buttons, each deposit slot being its
     * withdraw slot plus 46: item1 at 0 and 46, item6 at 1 and 47, item5 at 2 and 48, item4 at 3
     * and 49, item2 at 4 and 50, item3 at 5 and 51, item7 at 6 and 52. onInventoryClick uses the
     * same mapping.
     */
    public Inventory createBankMenu(Player player, FileConfiguration config) {
    	// The currency symbol and the seven costs are read when the menu is built, so an open menu
    	// keeps its labels even if the config is reloaded afterwards.
    	String symbol = config.getString("gui.currency-icon");
    	
    	// getInt yields 0 for a missing cost key, which makes that button move 0 money.
    	int itemOneCost = config.getInt("gui.item1-cost");
    	int itemTwoCost = config.getInt("gui.item2-cost");
    	int itemThreeCost = config.getInt("gui.item3-cost");
    	int itemFourCost = config.getInt("gui.item4-cost");
    	int itemFiveCost = config.getInt("gui.item5-cost");
    	int itemSixCost = config.getInt("gui.item6-cost");
    	int itemSevenCost = config.getInt("gui.item7-cost");
    	
    	
    	    ItemStack bluePane = new ItemStack(Material.STAINED_GLASS_PANE, 1);
            ItemMeta blueMeta = bluePane.getItemMeta();
            blueMeta.setDisplayName("§3-----");
            bluePane.setItemMeta(blueMeta);
            
            ItemStack redPane = new ItemStack(Material.STAINED_GLASS_PANE, 1);
            ItemMeta redMeta = redPane.getItemMeta();
            redMeta.setDisplayName("§c-----");
            redPane.setItemMeta(redMeta);
            
            ItemStack greenPane = new ItemStack(Material.STAINED_GLASS_PANE, 1);
            ItemMeta greenMeta = greenPane.getItemMeta();
            greenMeta.setDisplayName("§a-----");
            greenPane.setItemMeta(greenMeta);
            
            ItemStack reclame = new ItemStack(Material.BARRIER, 1);
            ItemMeta reclamemeta = greenPane.getItemMeta();
            reclamemeta.setDisplayName("§4§lPlugin gemaakt door §a§lSampleAuthor§4§l!!!!");
            reclame.setItemMeta(reclamemeta);

             // A new inventory is created on every call; nothing keeps a reference to it after it
             // is returned.
             Inventory bankMenu = Bukkit.createInventory(null, 54, bankMenuName); //Create the bank GUI with size 54 and the bank menu name
             // Slots 45 and 53 hold barrier items; clicking either one closes the menu in
             // onInventoryClick.
             bankMenu.setItem(45, reclame);
             bankMenu.setItem(53, reclame);
            
          
            //Separator row
           bankMenu.setItem(36, greenPane);
           bankMenu.setItem(37, greenPane);
           bankMenu.setItem(38, greenPane);
           bankMenu.setItem(39, greenPane);
           bankMenu.setItem(40, greenPane);
           bankMenu.setItem(41, greenPane);
           bankMenu.setItem(42, greenPane);
           bankMenu.setItem(43, greenPane);
           bankMenu.setItem(44, greenPane);
           
            //Items to take from the bank
            bankMenu.setItem(0, createItem(symbol + itemOneCost, Material.getMaterial(config.getString("gui.item1")), new String[] {"§eHaal " + symbol + itemOneCost + " §evan je bank"}));
            // Button names are the symbol followed by the cost, so a symbol of € and item2-cost of
            // 100 gives €100. Material.getMaterial returns null for a name it does not know, which
            // then reaches createItem.
            bankMenu.setItem(4, createItem(symbol + itemTwoCost, Material.getMaterial(config.getString("gui.item2")), new String[] {"§eHaal " + symbol + itemTwoCost + " §evan je bank"}));
            bankMenu.setItem(5, createItem(symbol + itemThreeCost, Material.getMaterial(config.getString("gui.item3")), new String[] {"§eHaal " + symbol + itemThreeCost + " §evan je bank"}));
            bankMenu.setItem(3, createItem(symbol + itemFourCost, Material.getMaterial(config.getString("gui.item4")), new String[] {"§eHaal " + symbol + itemFourCost + " §evan je bank"}));
            bankMenu.setItem(2, createItem(symbol + itemFiveCost, Material.getMaterial(config.getString("gui.item5")), new String[] {"§eHaal " + symbol + itemFiveCost + " §evan je bank"}));
            bankMenu.setItem(1, createItem(symbol + itemSixCost, Material.getMaterial(config.getString("gui.item6")), new String[] {"§eHaal " + symbol + itemSixCost + " §evan je bank"}));
            bankMenu.setItem(6, createItem(symbol + itemSevenCost, Material.getMaterial(config.getString("gui.item7")), new String[] {"§eHaal " + symbol + itemSevenCost + " §evan je bank"}));
            
            
            
          //Items to Remove From Your Inventory
           bankMenu.setItem(46, createItem(symbol + itemOneCost, Material.getMaterial(config.getString("gui.item1")), new String[] {"§eZet " + symbol + itemOneCost + " §eop je bank "}));
           bankMenu.setItem(50, createItem(symbol + itemTwoCost, Material.getMaterial(config.getString("gui.item2")), new String[] {"§eZet " + symbol + itemTwoCost + " §eop je bank "}));
           bankMenu.setItem(51, createItem(symbol + itemThreeCost, Material.getMaterial(config.getString("gui.item3")), new String[] {"§eZet " + symbol + itemThreeCost + " §eop je bank "}));
           bankMenu.setItem(49, createItem(symbol + itemFourCost, Material.getMaterial(config.getString("gui.item4")), new String[] {"§eZet " + symbol + itemFourCost + " §eop je bank "}));
           bankMenu.setItem(48, createItem(symbol + itemFiveCost, Material.getMaterial(config.getString("gui.item5")), new String[] {"§eZet " + symbol + itemFiveCost + " §eop je bank "}));
           bankMenu.setItem(47, createItem(symbol + itemSixCost, Material.getMaterial(config.getString("gui.item6")), new String[] {"§eZet " + symbol + itemSixCost + " §eop je bank "}));
           bankMenu.setItem(52, createItem(symbol + itemSevenCost, Material.getMaterial(config.getString("gui.item7")), new String[] {"§eZet " + symbol + itemSevenCost + " §eop je bank"}));
        
            
            return bankMenu;
    }	
    /**
     * Cancels block damage for every player and every block, with no permission check, and tells
     * the player which material they hit.
     */
    @EventHandler    
        public void onblockdamage(BlockDamageEvent e) { 
    	    Player p = e.getPlayer();
    	    Block b = e.getBlock();
			p.sendMessage("§4§lHEY! §8§l|| §7§lJe hebt een§6§l " + b.getType() + "§7§l gedamaged! dat is niet toegestaan");        
	e.setCancelled(true);
}
  	
  	



	    /**
	     * Builds one bank-menu button from the given material, display name and lore; the name and
	     * lore already carry § colour codes, so they are applied as given.
	     */
	    public ItemStack createItem(String name, Material material, String[] lore) {
	        ItemStack item = new ItemStack(material); //Create an item from a specific material, given in the config
	        ItemMeta itemMeta = item.getItemMeta(); //Get the meta-data (to apply properties such as titles to the item)
	        itemMeta.setDisplayName(name); //Set the name of an item to the name given
	        List<String> itemLore = Arrays.asList(lore); //Convert the String[] given to a List<String>
	        itemMeta.setLore(itemLore); //Set the item's lore (Which is what's under the name)
	        item.setItemMeta(itemMeta); //Apply the item's meta-data
	        return item;
	    }   
	    
	    /**
	     * Prefixes every plugin message with messages.prefix from config after converting its &
	     * colour codes; used by the command handler and the bank click handler.
	     */
	    public void sendMessage(Player player, String message) {
	        String prefix = getConfig().getString("messages.prefix"); //Get the prefix from config
	        prefix = ChatColor.translateAlternateColorCodes('&', prefix); //Color its codes (anything with a & in front of it)
	        player.sendMessage(prefix + " " + message); //Send the Player "player" a message with a prefix, then a space, and then its content.
	    }
    
    /**
     * Runs for every inventory click on the server but only acts when the viewed inventory carries
     * the bank menu title. Costs and materials are reread from config on each click, so a reload
     * changes amounts at once even in a menu opened earlier.
     */
    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
       
        if (event.getInventory().getName() == bankMenuName) { //If the inventory being viewed is the bank menu
        	// Cancelling every click in the menu keeps the buttons from being taken out or moved;
        	// the clicked slot then picks the action.
        	event.setCancelled(true);
        	// Closing the menu does not return, but slots 45 and 53 match none of the raw-slot
        	// checks below, so no transaction follows.
        	if (event.getSlot() == 45 || event.getSlot() == 53) {
        		event.getWhoClicked().closeInventory();
        		event.getWhoClicked().sendMessage("§6§lJe kan mij berijken via skype skype naam is live:example_user :)");
        	}
            // The cast assumes the clicker is a Player, which holds for the menu opened by this
            // plugin.
            Player player = (Player) event.getWhoClicked(); //Get the player clicking
            FileConfiguration config = getConfig(); //Define the config
            String symbol = config.getString("gui.currency-icon");

        	int itemOneCost = config.getInt("gui.item1-cost");
        	int itemTwoCost = config.getInt("gui.item2-cost");
        	int itemThreeCost = config.getInt("gui.item3-cost");
        	int itemFourCost = config.getInt("gui.item4-cost");
        	int itemFiveCost = config.getInt("gui.item5-cost");
        	int itemSixCost = config.getInt("gui.item6-cost");
        	int itemSevenCost = config.getInt("gui.item7-cost");
        
            // Raw slots 0 to 53 address this 54-slot menu; the player's own inventory starts at
            // raw slot 54, so clicks there match none of these checks. Deposits need at least one
            // of the configured material anywhere in the inventory.
            if (event.getRawSlot() == 46) { //If item1 was clicked
            	if (player.getInventory().contains(Material.getMaterial(config.getString("gui.item1")))) {
            		 // Money is deposited first and the item is removed only after a successful
            		 // transaction. With item1-cost 100, one click on slot 46 adds 100 to the
            		 // balance and takes away one item1.
            		 EconomyResponse r = econ.depositPlayer(player, itemOneCost);
                     if(r.transactionSuccess()) {
                         player.getInventory().removeItem(new ItemStack(Material.getMaterial(config.getString("gui.item1")), 1));

                         sendMessage(player, "§eJe hebt " + symbol + itemOneCost + " §eOp je bank gezet");
                     } else {
                         sendMessage(player, String.format("An error has occured: %s", r.errorMessage));

                     }

                    	} else {
                   		sendMessage(player, "You don't have any " + config.getString("language.item1"));

                   	}
            	}

            // Same deposit flow for the item6 button at slot 47, the deposit partner of withdraw
            // slot 1.
            if (event.getRawSlot() == 47) { //If item6 was clicked
            	if (player.getInventory().contains(Material.getMaterial(config.getString("gui.item6")))) {
            		 EconomyResponse r = econ.depositPlayer(player, itemSixCost);
                     if(r.transactionSuccess()) {
                         player.getInventory().removeItem(new ItemStack(Material.getMaterial(config.getString("gui.item6")), 1));

                         sendMessage(player, "§eje hebt " + symbol + itemSixCost + "§e op je bank gezet");
                     } else {
                         sendMessage(player, String.format("An error has occured: %s", r.errorMessage));

                     }

                    	} else {
                   		sendMessage(player, "You don't have any " + config.getString("language.item6"));

                   	}
            	}
            // Slot 50 deposits item2, paired with withdraw slot 4; the remaining deposit branches
            // repeat this flow for item3, item7, item4 and item5.
            if (event.getRawSlot() == 50) { //If item2 was clicked
            	if (player.getInventory().contains(Material.getMaterial(config.getString("gui.item2")))) {
            		 EconomyResponse r = econ.depositPlayer(player, itemTwoCost);
                     if(r.transactionSuccess()) {
                         player.getInventory().removeItem(new ItemStack(Material.getMaterial(config.getString("gui.item2")), 1));

                         sendMessage(player, "§eJe hebt " + symbol + itemTwoCost + " §eOp je bank gezet");
                     } else {
                         sendMessage(player, String.format("Een klein probleempje: %s", r.errorMessage));

                     }

                    	} else {
                   		sendMessage(player, "You don't have any " + config.getString("language.item2"));

                   	}
            	}
            if (event.getRawSlot() == 51) { //If item3 was clicked
            	if (player.getInventory().contains(Material.getMaterial(config.getString("gui.item3")))) {
            		 EconomyResponse r = econ.depositPlayer(player, itemThreeCost);
                     if(r.transactionSuccess()) {
                         player.getInventory().removeItem(new ItemStack(Material.getMaterial(config.getString("gui.item3")), 1));

                         sendMessage(player, "§eJe hebt " + symbol + itemThreeCost + " §eOp je bank gezet");
                     } else {
                         sendMessage(player, String.format("er is een klein probleempje: %s", r.errorMessage));

                     }

                    	} else {
                   		sendMessage(player, "You don't have any " + config.getString("language.item3"));

                   	}
            	}
            if (event.getRawSlot() == 52) { //If item7 was clicked
            	if (player.getInventory().contains(Material.getMaterial(config.getString("gui.item7")))) {
            		 EconomyResponse r = econ.depositPlayer(player, itemSevenCost);
                     if(r.transactionSuccess()) {
                         player.getInventory().removeItem(new ItemStack(Material.getMaterial(config.getString("gui.item7")), 1));

                         sendMessage(player, "§eJe hebt " + symbol + itemSevenCost + " §eOp je bank gezet");
                     } else {
                         sendMessage(player, String.format("er is een klein probleempje: %s", r.errorMessage));

                     }

                    	} else {
                   		sendMessage(player, "You don't have any " + config.getString("language.item7"));

                   	}
            	}
            if (event.getRawSlot() == 49) { //If item4 was clicked
            	if (player.getInventory().contains(Material.getMaterial(config.getString("gui.item4")))) {
            		 EconomyResponse r = econ.depositPlayer(player, itemFourCost);
                     if(r.transactionSuccess()) {
                         player.getInventory().removeItem(new ItemStack(Material.getMaterial(config.getString("gui.item4")), 1));

                         sendMessage(player, "§eJe hebt " + symbol + itemFourCost + " §eOp je bank gezet");
                     } else {
                         sendMessage(player, String.format("Er is een klein probleempje: %s", r.errorMessage));

                     }

                    	} else {
                   		sendMessage(player, "You don't have any " + config.getString("language.item4"));

                   	}
            	}
     
            if (event.getRawSlot() == 48) { //If item5 was clicked
            	if (player.getInventory().contains(Material.getMaterial(config.getString("gui.item5")))) {
            		 EconomyResponse r = econ.depositPlayer(player, itemFiveCost);
                     if(r.transactionSuccess()) {
                         player.getInventory().removeItem(new ItemStack(Material.getMaterial(config.getString("gui.item5")), 1));

                         sendMessage(player, "§eJe hebt " + symbol + itemFiveCost + " §eOp je bank gezet");
                     } else {
                         sendMessage(player, String.format("Er is een klein probleempje: %s", r.errorMessage));

                     }

                    	} else {
                   		sendMessage(player, "You don't have any " + config.getString("language.item5"));

                   	}
            	}
    //item haaleem van bank
        
            
            if (event.getRawSlot() == 0) { //If item1 was clicked
                // Withdrawals need no item: the cost is taken from the balance and one item is
                // added only when the economy reports success. With item1-cost 100 and a balance
                // of 250, one click on slot 0 leaves 150 and adds one item1; if the provider
                // refuses, its error message is shown instead.
                EconomyResponse r = econ.withdrawPlayer(player, itemOneCost);
                if(r.transactionSuccess()) {
                    player.getInventory().addItem(new ItemStack(Material.getMaterial(config.getString("gui.item1")), 1));

                    sendMessage(player, "§eje hebt " + symbol + itemOneCost + " §evan je bank af gehaald");
                } else {
                    sendMessage(player, String.format("Er is een klein probleempje: %s", r.errorMessage));

                }
            	}
            if (event.getRawSlot() == 1) { //If item6 was clicked
                // Slot 1 withdraws item6; the branches for slots 4, 5, 6, 3 and 2 follow the same
                // flow for item2, item3, item7, item4 and item5.
                EconomyResponse r = econ.withdrawPlayer(player, itemSixCost);
                if(r.transactionSuccess()) {
                    player.getInventory().addItem(new ItemStack(Material.getMaterial(config.getString("gui.item6")), 1));

                    sendMessage(player, "§eje hebt " + symbol + itemSixCost + " §evan je bank af gehaald");
                } else {
                    sendMessage(player, String.format("Er is een klein probleempje: %s", r.errorMessage));

                }
            	}
            if (event.getRawSlot() == 4) { //If item2 was clicked
                EconomyResponse r = econ.withdrawPlayer(player, itemTwoCost);
                if(r.transactionSuccess()) {
                    player.getInventory().addItem(new ItemStack(Material.getMaterial(config.getString("gui.item2")), 1));

                    sendMessage(player, "§eje hebt " + symbol + itemTwoCost + " §evan je bank af gehaald");
                } else {
                    sendMessage(player, String.format("Er is een klein probleempje: %s", r.errorMessage));

                }
            	}
            if (event.getRawSlot() == 5) { //If item3 was clicked
                EconomyResponse r = econ.withdrawPlayer(player, itemThreeCost);
                if(r.transactionSuccess()) {
                    player.getInventory().addItem(new ItemStack(Material.getMaterial(config.getString("gui.item3")), 1));

                    sendMessage(player, "§eje hebt " + symbol + itemThreeCost + " §evan je bank af gehaald");
                } else {
                    sendMessage(player, String.format("Er is een klein probleempje: %s", r.errorMessage));

                }
            	}
            if (event.getRawSlot() == 6) { //If item7 was clicked
                EconomyResponse r = econ.withdrawPlayer(player, itemSevenCost);
                if(r.transactionSuccess()) {
                    player.getInventory().addItem(new ItemStack(Material.getMaterial(config.getString("gui.item7")), 1));

                    sendMessage(player, "§eje hebt " + symbol + itemSevenCost + " §evan je bank af gehaald");
                } else {
                    sendMessage(player, String.format("Er is een klein probleempje: %s", r.errorMessage));

                }
            	}
            if (event.getRawSlot() == 3) { //If item4 was clicked
                EconomyResponse r = econ.withdrawPlayer(player, itemFourCost);
                if(r.transactionSuccess()) {
                    player.getInventory().addItem(new ItemStack(Material.getMaterial(config.getString("gui.item4")), 1));

                    sendMessage(player, "§eje hebt " + symbol + itemFourCost + " §evan je bank af gehaald");
                } else {
                    sendMessage(player, String.format("Er is een klein probleempje: %s", r.errorMessage));

                }
            	}
          
            // Slot 2 withdraws item5 and is the last mapping; its deposit partner is slot 48.
            if (event.getRawSlot() == 2) { //If item5 was clicked
                EconomyResponse r = econ.withdrawPlayer(player, itemFiveCost);
                if(r.transactionSuccess()) {
                    player.getInventory().addItem(new ItemStack(Material.getMaterial(config.getString("gui.item5")), 1));

                    sendMessage(player, "§eje hebt " + symbol + itemFiveCost + " §evan je bank af gehaald");
                } else {
                    sendMessage(player, String.format("Er is een klein probleempje: %s", r.errorMessage));

                }
            	}
            }

        }
    
		
	}
