/*
 * Handles the commanditems command for players. "give" builds an item from the named section under
 * items in the config and adds it to the player's inventory. "create" copies the held item into a
 * new section of that name and saves the config. register must run before the command reaches this
 * executor. A sender that is not a player, fewer than two arguments, or a first word other than
 * create or give (in any case) gets the usage line.
 */
package zenveza.commanditems.commands;

import masecla.mlib.classes.Registerable;
import masecla.mlib.main.MLib;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import zenveza.commanditems.classes.CommandItem;

public class CommandItemsCommand extends Registerable implements CommandExecutor {

	public CommandItemsCommand(MLib lib) {
		super(lib);
	}
	
	@Override
	public void register() {
		lib.getPlugin().getCommand("commanditems").setExecutor(this);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player) || args.length < 2 || !args[0].matches("(?i)create|give")) {
			sender.sendMessage("Usage: /commanditems <create|give> <name>");
			return true;
		}
		Player p = (Player) sender;
		ConfigurationSection items = lib.getConfigurationAPI().getConfig().getConfigurationSection("items");
		ItemStack is = p.getItemInHand();
		if(args[0].equalsIgnoreCase("give")) {
			if(items.isSet(args[1])) p.getInventory().addItem(new CommandItem(items.getConfigurationSection(args[1])).toItemStack());
			else p.sendMessage("No item named " + args[1] + ".");
		}
		else if(is == null || is.getType().equals(Material.AIR)) p.sendMessage("Hold the item to save.");
		else {
			// An existing entry with the same name is replaced by the new empty section before the
			// item is written into it.
			new CommandItem(is).saveTo(items.createSection(args[1]));
			// Without this save, the section lives only in memory and is lost when the config is
			// next loaded from file.
			lib.getConfigurationAPI().saveConfig();
			p.sendMessage("Saved " + args[1] + " in config.yml.");
		}
		return true;
	}
	
}
