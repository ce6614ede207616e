// Stand-in for Bukkit's Listener: a class whose EventHandler methods the plugin manager registers.
package org.bukkit.event;

public interface Listener {
}
