// Stand-in for a Bukkit entity: where it is and what it rides.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Entity extends CommandSender {
	private Location location;
	private Entity vehicle;

	public Entity(String name, Location location) {
		super(name, false);
		this.location = location;
	}

	public Location getLocation() { return location; }

	public World getWorld() { return location.getWorld(); }

	public void teleport(Location location) { this.location = location; }

	public Entity getVehicle() { return vehicle; }

	/**
	 * Always true; an earlier passenger stays on, while Bukkit ejects it.
	 */
	public boolean setPassenger(Entity passenger) {
		passenger.vehicle = this;
		return true;
	}
}
