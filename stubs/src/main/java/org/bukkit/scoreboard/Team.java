// Stand-in for a Bukkit team: its entries are drawn with the team's prefix before and suffix after.
package org.bukkit.scoreboard;

import java.util.HashSet;
import java.util.Set;

public class Team {
	private final Set<String> entries = new HashSet<String>();
	private String prefix = "", suffix = "";

	public String getPrefix() { return prefix; }

	public void setPrefix(String prefix) { this.prefix = prefix; }

	public String getSuffix() { return suffix; }

	public void setSuffix(String suffix) { this.suffix = suffix; }

	public void addEntry(String entry) { entries.add(entry); }

	public Set<String> getEntries() { return entries; }
}
