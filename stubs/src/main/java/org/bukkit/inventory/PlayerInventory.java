package org.bukkit.inventory;

/** Bukkit stand-in: two hands; addItem fills the main hand. */
@lombok.Data
public class PlayerInventory {
	private ItemStack itemInMainHand, itemInOffHand;

	public void addItem(ItemStack item) { itemInMainHand = item; }
}
