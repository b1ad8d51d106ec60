/*
 * Reacts to player clicks by checking the item involved against every entry under "items" in the
 * plugin config, reading the sections directly. Each entry's "item" subsection is tested by
 * matches. On a match, the entry can cancel the event and consume one item, and then its player
 * and console commands run. The consume and event-cancel keys default to true.
 */
package zenveza.commanditems.listeners;

import java.util.List;

import masecla.mlib.classes.Registerable;
import masecla.mlib.main.MLib;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

import com.cryptomorin.xseries.XMaterial;

public class InteractionChecker extends Registerable {

	public InteractionChecker(MLib lib) {
		super(lib);
	}
	
	private void executeCommand(ConfigurationSection section, Player p) {
		// "%player%" is replaced with the clicker's name. Byplayer lines run as the player and
		// byconsole lines run from the console sender.
		for(String cr : section.getStringList("byplayer")) p.performCommand(cr.replace("%player%", p.getName()));
		for(String cr : section.getStringList("byconsole")) Bukkit.dispatchCommand(Bukkit.getConsoleSender(), cr.replace("%player%", p.getName()));
	}

	public boolean matches(ConfigurationSection section, ItemStack is) {
		if(is == null || is.getType().equals(Material.AIR)) return false;
		// The type must be set and resolve to the stack's material. An unknown name yields null,
		// which never equals a resolved material.
		if(!section.isSet("type") || XMaterial.matchXMaterial(section.getString("type")).orElse(null) != XMaterial.matchXMaterial(is.getType())) return false;
		// The amount is only checked when it is set.
		if(section.isSet("amount") && section.getInt("amount") != is.getAmount()) return false;
		
		if(section.isSet("name")) {
			if(!is.getItemMeta().hasDisplayName()) return false;
			// The name is compared after & translation; for example "&aSword" must equal
			// "§aSword".
			if(!ChatColor.translateAlternateColorCodes('&', section.getString("name")).equals(is.getItemMeta().getDisplayName())) return false;
		}
		
		if(section.isSet("lore")) {
			if(!is.getItemMeta().hasLore()) return false;
			List<String> crLore = is.getItemMeta().getLore(), configLore = section.getStringList("lore");
			if(crLore.size() != configLore.size()) return false;
			int i = 0;
			for(String cr : crLore) {
				if(!cr.equals(ChatColor.translateAlternateColorCodes('&', configLore.get(i)))) return false;
				i++;
			}
		}
		return true;
	}
	
	@EventHandler
	public void onClick(PlayerInteractEvent event) {
		// Only actions whose name contains CLICK pass, so physical interactions such as stepping
		// on plates are ignored.
		if(!event.getAction().toString().contains("CLICK")) return;
		ItemStack is = event.getItem();
		
		// Every matching entry fires, not only the first, so one click can run several entries'
		// commands.
		for(String cr : lib.getConfigurationAPI().getConfig().getConfigurationSection("items").getKeys(false)) {
			ConfigurationSection sect = lib.getConfigurationAPI().getConfig().getConfigurationSection("items." + cr);
			if(matches(sect.getConfigurationSection("item"), is)) {
				if(sect.getBoolean("event-cancel", true)) event.setCancelled(true);
				if(sect.getBoolean("consume", true)) consumeHandItem(event, is);
				executeCommand(sect.getConfigurationSection("commands"), event.getPlayer());
			}
		}
		
	}
	
	private void consumeHandItem(PlayerInteractEvent event, ItemStack is) {
		// A stack of one is replaced with air in the hand used; a larger stack is decremented in
		// place, for example 5 to 4.
		if(is.getAmount() == 1) {
			// Below major version 9 the single-hand setter is used; otherwise the slot follows the
			// event's hand.
			if(lib.getCompatibilityApi().getServerVersion().getMajor() < 9) event.getPlayer().setItemInHand(new ItemStack(Material.AIR));
			else if(event.getHand().equals(EquipmentSlot.HAND)) event.getPlayer().getInventory().setItemInMainHand(new ItemStack(Material.AIR));
			else event.getPlayer().getInventory().setItemInOffHand(new ItemStack(Material.AIR));
		}
		else is.setAmount(is.getAmount() - 1);
	}
	
}
