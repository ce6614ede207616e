// Stand-in for Bukkit's FireworkEffect and its builder.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public class FireworkEffect {
	public enum Type { CREEPER }

	private boolean flicker, trail;
	private Type type;
	private final List<Color> colors = new ArrayList<Color>(), fades = new ArrayList<Color>();

	public static Builder builder() { return new Builder(); }

	@Override
	public String toString() { return type + " " + colors + " fading to " + fades + (trail ? ", trail" : "") + (flicker ? ", flicker" : ""); }

	public static class Builder {
		private final FireworkEffect effect = new FireworkEffect();

		public Builder flicker(boolean flicker) { effect.flicker = flicker; return this; }

		public Builder trail(boolean trail) { effect.trail = trail; return this; }

		public Builder with(Type type) { effect.type = type; return this; }

		public Builder withColor(Color color) { effect.colors.add(color); return this; }

		public Builder withFade(Color color) { effect.fades.add(color); return this; }

		/**
		 * Always returns this one effect, even with no colour; Bukkit builds a new effect and
		 * rejects one without a colour.
		 */
		public FireworkEffect build() { return effect; }
	}
}
