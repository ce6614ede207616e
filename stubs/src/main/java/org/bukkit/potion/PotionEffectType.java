// Stand-in for Bukkit's PotionEffectType: the effects Main.java gives.
package org.bukkit.potion;

public enum PotionEffectType {
	POISON, BLINDNESS, CONFUSION, SPEED
}
