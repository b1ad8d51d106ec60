package org.bukkit;

/** Bukkit stand-in. */
public class ChatColor {
	/**
	 * Only this method exists here, while Bukkit's ChatColor is an enum of colour codes.
	 */
	public static String translateAlternateColorCodes(char code, String text) {
		return net.md_5.bungee.api.ChatColor.translateAlternateColorCodes(code, text);
	}
}
