// Stand-in for a Bukkit world: a name, sounds played in it, and entities spawned in it.
package org.bukkit;

import org.bukkit.entity.Entity;

public class World {
	private final String name;

	public World(String name) { this.name = name; }

	public String getName() { return name; }

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		Bukkit.getServer().print("[sound] " + sound + " at " + location);
	}

	public <T extends Entity> T spawn(Location location, Class<T> type) {
		try {
			return type.getConstructor(Location.class).newInstance(location);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("cannot spawn " + type.getSimpleName(), e);
		}
	}
}
