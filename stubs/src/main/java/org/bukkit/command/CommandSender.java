// Bukkit API stand-in: whoever runs a command and gets messages.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
