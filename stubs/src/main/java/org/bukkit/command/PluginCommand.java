package org.bukkit.command;

/** Bukkit stand-in. */
@lombok.Data
public class PluginCommand extends Command {
	/**
	 * Starts null here; Bukkit defaults it to the owning plugin.
	 */
	private CommandExecutor executor;
}
