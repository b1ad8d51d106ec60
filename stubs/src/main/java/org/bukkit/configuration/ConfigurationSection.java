package org.bukkit.configuration;

import java.util.*;

import lombok.*;

/** Bukkit stand-in: nested maps, read by dotted paths. */
@Getter
@AllArgsConstructor
public class ConfigurationSection {
	private final Map<String, Object> map;

	private <T> T get(String path, Class<T> type, T def) {
		Object o = map;
		for(String key : path.split("\\.")) o = o instanceof Map ? ((Map<?, ?>) o).get(key) : null;
		return type.isInstance(o) ? type.cast(o) : def;
	}

	public boolean isSet(String path) { return getString(path) != null; }
	public String getString(String path) { return Objects.toString(get(path, Object.class, null), null); }
	public boolean getBoolean(String path, boolean def) { return get(path, Boolean.class, def); }
	public int getInt(String path) { return getInt(path, 0); }
	public int getInt(String path, int def) { return get(path, Number.class, def).intValue(); }
	public List<String> getStringList(String path) { return get(path, List.class, new ArrayList<String>()); }
	/**
	 * Ignores deep; Bukkit then also lists nested paths.
	 */
	public Set<String> getKeys(boolean deep) { return map.keySet(); }

	public ConfigurationSection getConfigurationSection(String path) { return get(path, Map.class, null) == null ? null : new ConfigurationSection(get(path, Map.class, null)); }
	/**
	 * The key is not split on dots, unlike Bukkit.
	 */
	public void set(String key, Object value) { if(value == null) map.remove(key); else map.put(key, value); }
	public ConfigurationSection createSection(String key) { set(key, new LinkedHashMap<>()); return getConfigurationSection(key); }
}
