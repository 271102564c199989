// Bukkit API stand-in: colours, written as the section sign and a code.
package org.bukkit;

public enum ChatColor {
	DARK_AQUA('3'), AQUA('b'), WHITE('f'), GRAY('7'), DARK_RED('4'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replaceAll(java.util.regex.Pattern.quote("" + altColorChar) + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
