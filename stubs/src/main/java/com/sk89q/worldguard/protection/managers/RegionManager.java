// Stand-in for WorldGuard's RegionManager: the regions of one world.
package com.sk89q.worldguard.protection.managers;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

/**
 * Appended even beside a region of the same id; WorldGuard replaces that region.
 */
public class RegionManager {
	private final List<ProtectedRegion> regions = new ArrayList<ProtectedRegion>();

	public void addRegion(ProtectedRegion region) { regions.add(region); }

	public ApplicableRegionSet getApplicableRegions(Location location) {
		Set<ProtectedRegion> holding = new LinkedHashSet<ProtectedRegion>();
		for (ProtectedRegion region : regions) {
			if (region.contains(location)) holding.add(region);
		}
		return new ApplicableRegionSet(holding);
	}
}
