package org.bukkit.inventory;

/** Bukkit stand-in. */
public enum EquipmentSlot {
	HAND, OFF_HAND
}
