package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.*;

/** Bukkit stand-in. */
@lombok.Data
public class PlayerInteractEvent {
	private final Player player;
	private final Action action;
	private final ItemStack item;
	private final EquipmentSlot hand;
	/**
	 * A plain flag here, while in Bukkit cancelling denies both the block use and the item use.
	 */
	private boolean cancelled;
}
