package masecla.mlib.main;

import java.nio.file.*;

import lombok.*;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** MLib stand-in. */
@Getter
@RequiredArgsConstructor
public class MLib {
	private final JavaPlugin plugin;
	private final ConfigurationAPI configurationAPI = new ConfigurationAPI();
	private final CompatibilityAPI compatibilityApi = new CompatibilityAPI();

	public class ConfigurationAPI {
		@Getter
		private ConfigurationSection config;

		private Path file() { return plugin.getDataFolder().toPath().resolve("config.yml"); }

		@SneakyThrows
		public void requireAll() {
			if(!Files.exists(file())) {
				plugin.getDataFolder().mkdirs();
				Files.copy(plugin.getClass().getResourceAsStream("/config.yml"), file());
			}
			config = new ConfigurationSection(new Yaml().load(new String(Files.readAllBytes(file()), "UTF-8")));
		}

		@SneakyThrows
		public void saveConfig() { Files.write(file(), new Yaml().dump(config.getMap()).getBytes("UTF-8")); }
	}

	public static class CompatibilityAPI {
		public ServerVersion getServerVersion() { return () -> Integer.parseInt(Bukkit.getVersion().replaceAll(".*MC: 1\\.(\\d+).*", "$1")); }
	}

	public interface ServerVersion {
		/** The X of Minecraft 1.X. */
		int getMajor();
	}
}
