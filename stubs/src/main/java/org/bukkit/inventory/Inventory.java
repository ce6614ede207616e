// Stand-in for a Bukkit inventory: a title and numbered slots; stacks hold up to 64.
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {
	private final String name;
	private final ItemStack[] items;

	public Inventory(int size, String name) {
		this.name = name;
		this.items = new ItemStack[size];
	}

	public String getName() { return name; }

	public int getSize() { return items.length; }

	public ItemStack getItem(int slot) { return items[slot]; }

	public void setItem(int slot, ItemStack item) { items[slot] = item; }

	public boolean contains(Material material) {
		for (ItemStack item : items) {
			if (item != null && item.getType() == material && item.getAmount() > 0) return true;
		}
		return false;
	}

	// Fills stacks of the same item first, then empty slots
	public void addItem(ItemStack... add) {
		// Items that do not fit are lost without notice, where Bukkit's addItem returns them in a
		// map.
		for (ItemStack stack : add) {
			int left = stack.getAmount();
			for (boolean intoEmpty : new boolean[] {false, true}) {
				for (int i = 0; i < items.length && left > 0; i++) {
					boolean empty = items[i] == null || items[i].getType() == Material.AIR;
					if (intoEmpty ? !empty : empty || !items[i].isSimilar(stack)) continue;
					if (empty) {
						items[i] = new ItemStack(stack.getType(), 0);
						items[i].setItemMeta(stack.getItemMeta());
					}
					// Caps every stack at 64, whatever the material, where Bukkit uses each
					// material's own maximum stack size.
					int moved = Math.min(left, 64 - items[i].getAmount());
					items[i].setAmount(items[i].getAmount() + moved);
					left -= moved;
				}
			}
		}
	}

	public void removeItem(ItemStack... remove) {
		for (ItemStack stack : remove) {
			int left = stack.getAmount();
			for (int i = 0; i < items.length && left > 0; i++) {
				if (items[i] == null || !items[i].isSimilar(stack)) continue;
				int taken = Math.min(left, items[i].getAmount());
				items[i].setAmount(items[i].getAmount() - taken);
				left -= taken;
				if (items[i].getAmount() == 0) items[i] = null;
			}
		}
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(name);
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null && items[i].getType() != Material.AIR) text.append("\n  ").append(i).append(": ").append(items[i]);
		}
		return text.toString();
	}
}
