/*
 * Models one command item: whether using it consumes the item and cancels the click, the item's
 * material, amount, name and lore, and the commands run by the player and by the console. An
 * instance is built from a config section or from a held ItemStack, and saveTo writes the same key
 * layout back. matches tests a stack against the definition and toItemStack builds a stack from
 * it; both translate & color codes in the name and lore.
 */
package zenveza.commanditems.classes;

import java.util.ArrayList;
import java.util.List;

import com.cryptomorin.xseries.XMaterial;

import lombok.Data;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

@Data
public class CommandItem {
	private boolean consume, eventCancel;
	private XMaterial type;
	/**
	 * Both constructors overwrite this default; the config constructor uses 0 when "amount" is
	 * absent, which matches any amount.
	 */
	private int amount = 1;
	private String name;
	private List<String> lore, byPlayer, byConsole;
	
	/**
	 * Reads the layout that saveTo writes, so the "item" and "commands" subsections must exist.
	 * consume and event-cancel default to true. An unknown type name leaves type null.
	 */
	public CommandItem(ConfigurationSection section) {
		consume = section.getBoolean("consume", true);
		eventCancel = section.getBoolean("event-cancel", true);
		
		ConfigurationSection itemData = section.getConfigurationSection("item");
		type = XMaterial.matchXMaterial(itemData.getString("type")).orElse(null);
		amount = itemData.getInt("amount", 0);
		name = itemData.getString("name");
		// Lore stays null when unset, so matches and toItemStack skip the lore check and the lore
		// step.
		lore = itemData.isSet("lore") ? itemData.getStringList("lore") : null;
		
		ConfigurationSection commands = section.getConfigurationSection("commands");
		byPlayer = commands.getStringList("byplayer");
		byConsole = commands.getStringList("byconsole");
	}

	public void saveTo(ConfigurationSection section) {
		section.set("consume", consume);
		section.set("event-cancel", eventCancel);
		ConfigurationSection itemData = section.createSection("item");
		itemData.set("type", type.name());
		itemData.set("amount", amount);
		itemData.set("name", name);
		itemData.set("lore", lore);
		
		ConfigurationSection commands = section.createSection("commands");
		commands.set("byplayer", byPlayer);
		commands.set("byconsole", byConsole);
	}
	
	public boolean matches(ItemStack is) {
		if(is == null || is.getType().equals(Material.AIR)) return false;
		if(!type.equals(XMaterial.matchXMaterial(is.getType()))) return false;
		// An amount of 0 means any amount matches.
		if(amount != 0 && amount != is.getAmount()) return false;
		
		if(name != null) {
			if(!is.getItemMeta().hasDisplayName()) return false;
			// The configured name is translated before comparing, so "&aKey" must equal a display
			// name of "§aKey".
			if(!ChatColor.translateAlternateColorCodes('&', name).equals(is.getItemMeta().getDisplayName())) return false;
		}
		
		if(lore != null) {
			if(!is.getItemMeta().hasLore()) return false;
			List<String> crLore = is.getItemMeta().getLore();
			// The stack's lore must have the same number of lines, and each line must equal the
			// translated config line at the same index.
			if(crLore.size() != lore.size()) return false;
			int i = 0;
			for(String cr : crLore) {
				if(!cr.equals(ChatColor.translateAlternateColorCodes('&', lore.get(i)))) return false;
				i++;
			}
		}
		return true;
	}
	
	public ItemStack toItemStack() {
		ItemStack is = type.parseItem();
		if(amount != 0) is.setAmount(amount);
		// getItemMeta returns a copy, so changes have to be written back
		ItemMeta meta = is.getItemMeta();
		if(name != null) meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
		if(lore != null) {
			List<String> crLore = meta.getLore();
			if(crLore == null) crLore = new ArrayList<String>();
			// Translated lines are appended after any lore the material's default meta already
			// holds.
			for(String cr : lore) crLore.add(ChatColor.translateAlternateColorCodes('&', cr));
			meta.setLore(crLore);
		}
		is.setItemMeta(meta);
		return is;
	}

	/**
	 * Captures a held stack: name and lore are stored as displayed, already color-translated.
	 * Consume is off, event-cancel is on, and each command list starts with one placeholder say
	 * command.
	 */
	public CommandItem(ItemStack is) {
		consume = false;
		eventCancel = true;
		type = XMaterial.matchXMaterial(is.getType());
		amount = is.getAmount();
		
		if(is.getItemMeta().hasDisplayName()) name = is.getItemMeta().getDisplayName();
		
		if(is.getItemMeta().hasLore()) lore = is.getItemMeta().getLore();
		
		byPlayer = new ArrayList<String>();
		byConsole = new ArrayList<String>();
		byPlayer.add("say Make sure to change this in the config!");
		byConsole.add("say Make sure to change this in the config!");
	}
	
}
