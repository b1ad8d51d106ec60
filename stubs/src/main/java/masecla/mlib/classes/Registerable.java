package masecla.mlib.classes;

import masecla.mlib.main.MLib;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;

/** MLib stand-in. */
@lombok.AllArgsConstructor
public abstract class Registerable implements Listener {
	protected MLib lib;

	public void register() { Bukkit.listeners.add(this); }
}
