// Bukkit API stand-in: a command declared in plugin.yml.
package org.bukkit.command;

public class Command {
	private final String name;
	public final String usage;
	public String permission, permissionMessage;
	public CommandExecutor executor;

	public Command(String name, String usage) {
		this.name = name;
		this.usage = usage;
	}

	public String getName() {
		return name;
	}
}
