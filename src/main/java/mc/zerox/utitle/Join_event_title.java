/*
 * Shows a configured title and subtitle to each player who joins, if the config enables it. On
 * every join the handler rereads the timings and texts from the plugin's config, so changes made
 * by a reload apply to the next join without registering the listener again.
 */
package mc.zerox.utitle;

import mc.zerox.titleA.TitleA;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Join_event_title  implements Listener{
  private Main plugin;
  int fadein;
  int stay;
  int fadeout;
  String title;
  String subtitle;
  String enabledPath;
  
  public Join_event_title(Main plugin) {
	  this.plugin = plugin;
  }
  
  
  @EventHandler
  	public void alentrar(PlayerJoinEvent event) {
	  
	  Player jugador = event.getPlayer();
	  
	  this.fadein = this.plugin.getConfig().getInt("options.FadeIn");
	  this.stay = this.plugin.getConfig().getInt("options.Stay");
	  this.fadeout = this.plugin.getConfig().getInt("options.FadeOut");
	  this.title = this.plugin.getConfig().getString("Config-title.Title-Message");
	  this.subtitle = this.plugin.getConfig().getString("Config-title.Subtitle-Message");
	  
	  String enabledPath = "Config-title.Title-and-subtitle-message";
	  
	  // Only the exact text "true" enables the title; any other value, such as "True", skips it.
	  if(this.plugin.getConfig().getString(enabledPath).equals("true")) {
	  TitleA.sendTitle(jugador, fadein, stay, fadeout, title, subtitle);
	  }
  }
  
}
