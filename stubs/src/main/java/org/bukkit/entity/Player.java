// Bukkit API stand-in: a player; what it gets is printed with its name.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	public boolean op;

	public Player(String name) {
		this.name = name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		sendMessage("title: " + title + " | " + subtitle + " | " + fadeIn + "/" + stay + "/" + fadeOut + " ticks");
	}
}
