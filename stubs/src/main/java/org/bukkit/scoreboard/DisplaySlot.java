// Stand-in for Bukkit's DisplaySlot: where an objective shows.
package org.bukkit.scoreboard;

public enum DisplaySlot {
	SIDEBAR
}
