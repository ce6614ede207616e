// Stand-in for Bukkit's HumanEntity: an inventory whose first slot is the hand, and the inventory open on screen.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class HumanEntity extends Entity {
	private final Inventory inventory = new Inventory(36, "Inventory");
	private Inventory open;

	public HumanEntity(String name, Location location) { super(name, location); }

	public Inventory getInventory() { return inventory; }

	public Inventory getOpenInventory() { return open; }

	public void openInventory(Inventory inventory) { open = inventory; }

	public void closeInventory() { open = null; }

	// The held stack itself, never null: AIR when the hand is empty
	public ItemStack getItemInHand() {
		if (inventory.getItem(0) == null) inventory.setItem(0, new ItemStack(Material.AIR));
		return inventory.getItem(0);
	}

	public void setItemInHand(ItemStack item) { inventory.setItem(0, item); }
}
