// Stand-in for Bukkit's CommandSender, the console or a player: messages to it are printed, and an operator has every permission.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class CommandSender {
	private final String name;
	private boolean op;

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() { return name; }

	public void sendMessage(String message) { Bukkit.getServer().print("[" + name + "] " + message); }

	public boolean hasPermission(String permission) { return op; }

	public void setOp(boolean op) { this.op = op; }
}
