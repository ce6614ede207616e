// Stand-in for Bukkit's Material: the items and blocks that Main.java and the default config.yml name, and a few more blocks.
package org.bukkit;

public enum Material {
	AIR, STONE, DIRT, DEAD_BUSH, BLAZE_ROD, POTION, GLASS_BOTTLE, CAULDRON, RED_SANDSTONE_STAIRS, BOOKSHELF, BOOK_AND_QUILL,
	DROPPER, STAINED_GLASS_PANE, BARRIER, COAL, IRON_INGOT, GOLD_NUGGET, GOLD_INGOT, DIAMOND, EMERALD, GOLD_BLOCK;

	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) return material;
		}
		return null;
	}
}
