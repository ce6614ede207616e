// Stand-in for Bukkit's InventoryClickEvent: a player clicks a slot of the inventory open on screen.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends Event {
	private final HumanEntity whoClicked;
	private final Inventory inventory;
	private final int rawSlot;

	public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory, int rawSlot) {
		this.whoClicked = whoClicked;
		this.inventory = inventory;
		this.rawSlot = rawSlot;
	}

	public HumanEntity getWhoClicked() { return whoClicked; }

	public Inventory getInventory() { return inventory; }

	// Raw slots number the open inventory first, then the player's own: its 27 storage slots, then the 9 hotbar slots
	public int getRawSlot() { return rawSlot; }

	// The slot within the inventory clicked, the open one or the player's own
	public int getSlot() { return rawSlot < inventory.getSize() ? rawSlot : (rawSlot - inventory.getSize() + 9) % 36; }
}
