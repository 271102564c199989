// Bukkit API stand-in: the server the plug-in runs on, and its console.
package org.bukkit;

import org.bukkit.command.CommandSender;

public class Bukkit {
	public static Server server;

	public static CommandSender getConsoleSender() {
		return System.out::println;
	}
}
