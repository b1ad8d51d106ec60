package org.bukkit;

import java.util.*;

import lombok.SneakyThrows;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the Minecraft server (version: property mc); main runs it on input lines, see README. */
public class Bukkit {
	public static final List<Listener> listeners = new ArrayList<>();
	public static final Map<String, PluginCommand> commands = new HashMap<>();
	public static Player steve;

	public static String getVersion() { return "(MC: " + System.getProperty("mc", "1.16.5") + ")"; }
	/**
	 * Makes a new sender on each call, while Bukkit returns one console sender.
	 */
	public static CommandSender getConsoleSender() { return new CommandSender("CONSOLE"); }

	/**
	 * Returns nothing, unlike Bukkit's boolean, and prints an unregistered command instead of
	 * running it.
	 */
	public static void dispatchCommand(CommandSender sender, String line) {
		String[] args = line.split(" ");
		PluginCommand command = commands.get(args[0]);
		if(command == null) System.out.println(sender.getName() + " ran /" + line);
		else command.getExecutor().onCommand(sender, command, args[0], Arrays.copyOfRange(args, 1, args.length));
	}

	@SneakyThrows
	public static void callEvent(Object event) {
		// Runs every matching handler with no priority order or ignoreCancelled check, unlike
		// Bukkit's plugin manager.
		for(Listener cr : listeners) for(java.lang.reflect.Method m : cr.getClass().getMethods())
			if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(cr, event);
	}

	@SneakyThrows
	public static void start() {
		listeners.clear();
		commands.clear();
		steve = new Player("Steve");
		Map<String, Map<String, ?>> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		for(String cr : yml.get("commands").keySet()) commands.put(cr, new PluginCommand());
		((JavaPlugin) Class.forName(String.valueOf(yml.get("main"))).newInstance()).onEnable();
	}

	public static void line(String line) {
		String[] args = line.split(" ");
		PlayerInventory hands = steve.getInventory();
		if(line.startsWith("/")) steve.performCommand(line.substring(1));
		else if(args[0].equals("hold")) hands.setItemInMainHand(new ItemStack(Material.valueOf(args[1]), Integer.parseInt(args[2])));
		else if(!line.equals("click")) dispatchCommand(getConsoleSender(), line);
		else {
			PlayerInteractEvent event = new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR, hands.getItemInMainHand(), EquipmentSlot.HAND);
			callEvent(event);
			System.out.println("cancelled: " + event.isCancelled() + ", hand: " + hands.getItemInMainHand());
		}
	}

	public static void main(String[] args) {
		start();
		for(Scanner in = new Scanner(System.in); in.hasNextLine();) line(in.nextLine());
	}
}
