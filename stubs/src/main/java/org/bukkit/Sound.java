// Stand-in for Bukkit's Sound: the sounds Main.java plays.
package org.bukkit;

public enum Sound {
	FIRE_IGNITE, DRINK
}
