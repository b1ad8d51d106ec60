/*
 * Plugin entry point that creates the MLib helper on enable, calls requireAll on its configuration
 * API, then registers the command and the interaction listener with the same lib.
 */
package zenveza.commanditems.main;

import masecla.mlib.main.MLib;

import org.bukkit.plugin.java.JavaPlugin;

import zenveza.commanditems.commands.CommandItemsCommand;
import zenveza.commanditems.listeners.InteractionChecker;

public class CommandItems extends JavaPlugin {

	private MLib lib;
	
	@Override
	public void onEnable() {
		lib = new MLib(this);
		lib.getConfigurationAPI().requireAll();
		new CommandItemsCommand(lib).register();
		new InteractionChecker(lib).register();
	}
	
}
