// Stand-in for a WorldGuard region: a cuboid between two corners, with owners and members.
package com.sk89q.worldguard.protection.regions;

import org.bukkit.Location;

import com.sk89q.worldguard.domains.DefaultDomain;

/**
 * This class is concrete and has no id; WorldGuard's ProtectedRegion is abstract and has an id.
 */
public class ProtectedRegion {
	private final Location corner, opposite;
	private final DefaultDomain owners = new DefaultDomain(), members = new DefaultDomain();

	public ProtectedRegion(Location corner, Location opposite) {
		this.corner = corner;
		this.opposite = opposite;
	}

	public DefaultDomain getOwners() { return owners; }

	public DefaultDomain getMembers() { return members; }

	public boolean contains(Location location) {
		return between(location.getX(), corner.getX(), opposite.getX()) && between(location.getY(), corner.getY(), opposite.getY())
				&& between(location.getZ(), corner.getZ(), opposite.getZ());
	}

	private static boolean between(double value, double a, double b) {
		return Math.min(a, b) <= Math.floor(value) && Math.floor(value) <= Math.max(a, b);
	}
}
