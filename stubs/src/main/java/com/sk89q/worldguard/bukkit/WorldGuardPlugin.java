// Stand-in for the WorldGuard plugin: a region manager for each world.
package com.sk89q.worldguard.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;

import com.sk89q.worldguard.protection.managers.RegionManager;

public class WorldGuardPlugin extends JavaPlugin {
	private final Map<World, RegionManager> managers = new HashMap<World, RegionManager>();

	public RegionManager getRegionManager(World world) {
		if (!managers.containsKey(world)) managers.put(world, new RegionManager());
		return managers.get(world);
	}
}
