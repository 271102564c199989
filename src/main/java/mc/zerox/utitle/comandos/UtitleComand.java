/*
 * Handles the utitle command for players and for the console, with the same two subcommands.
 * version prints the plugin version, reload rereads the config file, and no argument prints a help
 * list. Replies go to the player in chat, or to the server console for any other sender. Only the
 * first argument is checked, and any extra ones are ignored.
 */
package mc.zerox.utitle.comandos;

import mc.zerox.utitle.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class UtitleComand implements CommandExecutor {

  private Main plugin;    
    
  public UtitleComand(Main plugin) {
    this.plugin = plugin;   
}
  
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
	  
	  
	  // Returning true for this command tells Bukkit it was handled, so the usage text from the
	  // description is not shown; any other command name falls through to false.
	  if (cmd.getName().equalsIgnoreCase("utitle"))
	    {
	      // Player senders get replies in their own chat; every other sender, such as the console,
	      // gets them on the console.
	      if (sender instanceof Player)
	      {
	        Player jugador = (Player)sender;
	        
	        if (args.length > 0)
	        {
	        	
	          // Subcommand matching ignores case, so "VERSION" and "Reload" both match.
	          if (args[0].equalsIgnoreCase("version"))
	          {
	        	 
	            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.nombre + "&f The plugin version is &a" + 
	              this.plugin.version)); 
	          }else if(args[0].equalsIgnoreCase("reload"))
	          {
	        	 
	        	  // reloadConfig replaces the in-memory config, and Join_event_title rereads its
	        	  // values on each join, so the new settings reach the next player who joins.
	        	  this.plugin.reloadConfig();
	        	  jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.nombre + 
		        			  "&a The configuration file was reloaded"));
	          } 
	          else
	          {
	            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', 
	              "&fUnknown command. Type \"/help\" for help."));
	          } 
	        }
	        else {
	        		jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&e--------- &fHelp: &e---------------------"));
	        		jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7Commands:"));
	        		jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utitle:&f main command."));
	        		jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7SubCommands:"));
	        		jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utitle version:&f to see the plugin version."));	        	          
	        		jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utitle reload:&f to reload the configuration file."));
		        }
	      }
	      else if (args.length > 0)
	      {
	    	  
	        if (args[0].equalsIgnoreCase("version"))
	        {
	          Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.nombre + "&f The plugin version is &a" + 
	            this.plugin.version)); 
	        }else if (args[0].equalsIgnoreCase("reload")) {
	        	this.plugin.reloadConfig();
	        	Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.nombre+
	        			"&a The configuration file was reloaded"));
	        }else {
	          Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', 
	            "&fUnknown command. Type \"/help\" for help."));
	        }
	      
	      }else {
	    	  Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&e--------- &fHelp: &e---------------------"));
	    	  Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&7Commands:"));
	    	  Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utitle:&f main command."));
	    	  Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&7SubCommands:"));
	    	  Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utitle version:&f to see the plugin version."));	  
	    	  Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&6/utitle reload:&f to reload the configuration file."));

	      }
	      return true;
	    } 
	
	
	return false;
}
}
