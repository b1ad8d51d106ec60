package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

/** Bukkit stand-in. */
@lombok.Getter
public class Player extends CommandSender {
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name) { super(name); }
	/**
	 * Returns nothing, unlike Bukkit's boolean.
	 */
	public void performCommand(String command) { Bukkit.dispatchCommand(this, command); }
	public ItemStack getItemInHand() { return inventory.getItemInMainHand(); }
	public void setItemInHand(ItemStack item) { inventory.setItemInMainHand(item); }
}
