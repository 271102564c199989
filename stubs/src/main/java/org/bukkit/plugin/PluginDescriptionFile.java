// Bukkit API stand-in: a plug-in's plugin.yml, with the commands it declares.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> yaml;
	public final Map<String, PluginCommand> commands = new HashMap<>();

	/**
	 * Only usage is read; Bukkit also takes permission and permission-message from plugin.yml.
	 */
	public PluginDescriptionFile(InputStream in) {
		yaml = new Yaml().load(in);
		((Map<String, Map<String, String>>) yaml.getOrDefault("commands", Map.of()))
				.forEach((name, command) -> commands.put(name, new PluginCommand(name, command.get("usage"))));
	}

	public String getName() {
		return String.valueOf(yaml.get("name"));
	}

	public String getVersion() {
		return String.valueOf(yaml.get("version"));
	}

	public String getMain() {
		return String.valueOf(yaml.get("main"));
	}
}
