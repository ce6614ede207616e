// Stand-in for a Bukkit scoreboard: its objectives and its teams.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Scoreboard {
	private final List<Objective> objectives = new ArrayList<Objective>();
	private final Map<String, Team> teams = new LinkedHashMap<String, Team>();

	/**
	 * Name and criteria are ignored; Bukkit rejects a taken name.
	 */
	public Objective registerNewObjective(String name, String criteria) {
		Objective objective = new Objective();
		objectives.add(objective);
		return objective;
	}

	public Objective getObjective(DisplaySlot slot) {
		for (Objective objective : objectives) {
			if (objective.getDisplaySlot() == slot) return objective;
		}
		return null;
	}

	/**
	 * A taken name replaces its team; Bukkit throws.
	 */
	public Team registerNewTeam(String name) {
		Team team = new Team();
		teams.put(name, team);
		return team;
	}

	public Team getTeam(String name) { return teams.get(name); }

	public Team getEntryTeam(String entry) {
		for (Team team : teams.values()) {
			if (team.getEntries().contains(entry)) return team;
		}
		return null;
	}
}
