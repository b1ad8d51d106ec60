package org.bukkit.inventory;

import lombok.*;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/** Bukkit stand-in. */
@Data
@AllArgsConstructor
public class ItemStack {
	private Material type;
	private int amount;
	private ItemMeta itemMeta;

	public ItemStack(Material type) { this(type, 1); }
	public ItemStack(Material type, int amount) { this(type, amount, new ItemMeta()); }
	/**
	 * The data value is dropped; Bukkit stores it as damage.
	 */
	public ItemStack(Material type, int amount, short data) { this(type, amount); }
	public ItemMeta getItemMeta() { return itemMeta.clone(); }
	public void setItemMeta(ItemMeta meta) { itemMeta = meta.clone(); }
}
