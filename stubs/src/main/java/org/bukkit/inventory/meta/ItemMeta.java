package org.bukkit.inventory.meta;

import java.util.*;

import lombok.*;

/** Bukkit stand-in. */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ItemMeta {
	private String displayName;
	/**
	 * The Lombok getter hands back this list itself, while Bukkit's getLore returns a copy.
	 */
	private List<String> lore;

	public boolean hasDisplayName() { return displayName != null; }
	public boolean hasLore() { return lore != null && !lore.isEmpty(); }
	public ItemMeta clone() { return new ItemMeta(displayName, lore == null ? null : new ArrayList<>(lore)); }
}
