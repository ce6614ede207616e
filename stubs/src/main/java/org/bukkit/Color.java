// Stand-in for Bukkit's Color: the firework colours Main.java names.
package org.bukkit;

public enum Color {
	BLACK, GREEN
}
