package mc.zerox.titleA;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class TitleA {

	/** Shows the title and subtitle, '&' colour codes translated; times in ticks. */
	public static void sendTitle(Player jugador, int fadeIn, int stay, int fadeOut, String title, String subtitle) {
		jugador.sendTitle(ChatColor.translateAlternateColorCodes('&', title),
				ChatColor.translateAlternateColorCodes('&', subtitle), fadeIn, stay, fadeOut);
	}
}
