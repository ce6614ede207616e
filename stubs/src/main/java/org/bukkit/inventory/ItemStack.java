// Stand-in for a Bukkit item stack: a material, an amount, and its meta, handed out and stored as copies.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private Material type;
	private int amount;
	private ItemMeta meta;

	public ItemStack(Material type) { this(type, 1); }

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() { return type; }

	public void setType(Material type) { this.type = type; }

	public int getAmount() { return amount; }

	public void setAmount(int amount) { this.amount = amount; }

	public ItemMeta getItemMeta() { return meta == null ? new ItemMeta() : meta.clone(); }

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
		return true;
	}

	// Stacks together: the same material and the same name
	public boolean isSimilar(ItemStack other) {
		return type == other.type && Objects.equals(getItemMeta().getDisplayName(), other.getItemMeta().getDisplayName());
	}

	@Override
	public String toString() { return type + " x" + amount + (meta == null ? "" : " " + meta); }
}
