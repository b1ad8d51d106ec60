package org.bukkit.command;

/** Bukkit stand-in: prints its messages. */
@lombok.Data
public class CommandSender {
	private final String name;

	public void sendMessage(String message) { System.out.println("to " + name + ": " + message); }
}
