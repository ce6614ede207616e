// Stand-in for Bukkit's ItemMeta: an item's name and lore.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta implements Cloneable {
	private String displayName;
	private List<String> lore;

	public String getDisplayName() { return displayName; }

	public void setDisplayName(String displayName) { this.displayName = displayName; }

	public void setLore(List<String> lore) { this.lore = lore; }

	@Override
	public ItemMeta clone() {
		try {
			// A shallow copy that shares the lore list, unlike Bukkit's clone, which copies it.
			return (ItemMeta) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public String toString() { return "'" + displayName + "'" + (lore == null ? "" : " " + lore); }
}
