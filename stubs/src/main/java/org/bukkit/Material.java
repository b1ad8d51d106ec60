package org.bukkit;

/** Bukkit stand-in. */
public enum Material {
	/**
	 * Only five of Bukkit's materials exist here.
	 */
	AIR, STONE, STICK, DIAMOND, BLAZE_ROD;

	public static Material getMaterial(String name) {
		try { return valueOf(name); } catch(IllegalArgumentException e) { return null; }
	}
}
