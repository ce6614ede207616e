// Stand-in for a Bukkit player: effects, food level, scoreboard, and whether the name joined this server before.
package org.bukkit.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends HumanEntity implements OfflinePlayer {
	private final UUID id;
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
	private int foodLevel = 20;
	private Scoreboard scoreboard;
	private boolean playedBefore;

	public Player(String name, UUID id, Location location) {
		super(name, location);
		this.id = id;
	}

	public UUID getUniqueId() { return id; }

	public String getDisplayName() { return getName(); }

	public boolean hasPlayedBefore() { return playedBefore; }

	public void setPlayedBefore(boolean playedBefore) { this.playedBefore = playedBefore; }

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	/**
	 * Hands out the map's live view, not a copy as Bukkit does, and effects never run out, as
	 * nothing here counts their duration down.
	 */
	public Collection<PotionEffect> getActivePotionEffects() { return effects.values(); }

	public int getFoodLevel() { return foodLevel; }

	public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }

	public Scoreboard getScoreboard() { return scoreboard; }

	public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }
}
