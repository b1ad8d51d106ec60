package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

/** Bukkit stand-in. */
public abstract class JavaPlugin {
	public abstract void onEnable();
	/**
	 * Named after the class, not plugin.yml's name.
	 */
	public File getDataFolder() { return new File("plugins", getClass().getSimpleName()); }
	public PluginCommand getCommand(String name) { return Bukkit.commands.get(name); }
}
