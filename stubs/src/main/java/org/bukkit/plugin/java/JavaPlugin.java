package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

/** Bukkit stand-in: its data folder is plugins/ and the name of its class. */
public abstract class JavaPlugin {
	public abstract void onEnable();
	public File getDataFolder() { return new File("plugins", getClass().getSimpleName()); }
	public PluginCommand getCommand(String name) { return Bukkit.commands.get(name); }
}
