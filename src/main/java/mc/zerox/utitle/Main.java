/*
 * Starts the plugin: on enable it logs a banner to the console, hooks the utitle command to its
 * executor, registers the join listener and makes sure a config file exists. The coloured name
 * prefix and the version are read from the plugin description when the object is built, and the
 * command handler reuses them in its messages. onDisable only logs a shutdown line.
 */
package mc.zerox.utitle;

import java.io.File;

import mc.zerox.utitle.comandos.UtitleComand;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public String rutaConfig;
	/**
	 * Field initializers run when the server creates the plugin object, so the description is read
	 * before onEnable runs.
	 */
	PluginDescriptionFile pdfile = this.getDescription();
	public String version = pdfile.getVersion();
	public String nombre = ChatColor.DARK_AQUA + "[" + ChatColor.AQUA + this.pdfile.getName() + 
            ChatColor.DARK_AQUA + "]";
	
	public void onEnable()
	 {
		
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "<---------------------------------------->");
		Bukkit.getConsoleSender().sendMessage(this.nombre + ChatColor.WHITE
		        + " Has been activated " + ChatColor.GRAY + "["
		        + ChatColor.DARK_RED + "Version: "
		        + ChatColor.RED + this.version + ChatColor.GRAY + "]");    
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&fCreated by &e"
        + "[Nimbus]")); 
		Bukkit.getConsoleSender().sendMessage(ChatColor.WHITE
		        + "Thank you for using Ultra Title");
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "<---------------------------------------->");
		registercomandos();
		registerEvents();
		registerConfig();
	}
	
	
	public void onDisable()
	 {
		Bukkit.getConsoleSender().sendMessage(this.nombre + ChatColor.WHITE
		        + " Has been deactivated " + ChatColor.GRAY + "["
		        + ChatColor.DARK_RED + "Version: "
		        + ChatColor.RED + this.version + ChatColor.GRAY + "]"); 
		
	 }
	
	public void registerEvents()
	  {
	    PluginManager pm = getServer().getPluginManager();
	    pm.registerEvents(new Join_event_title(this), this);
	  } 
	
	
	public void registercomandos()
	  {
		
		  
		   // The same command gets the executor, the utitle.admin permission and the reply for
		   // players who lack that permission, so the check happens before onCommand is reached.
		   getCommand("utitle").setExecutor(new UtitleComand(this));
		   getCommand("utitle").setPermission("utitle.admin");
		   getCommand("utitle").setPermissionMessage(ChatColor.translateAlternateColorCodes('&', 
				"&cYou do not have permission to run this command"));
		  
		  
	  } 
	
	
	public void registerConfig()
	  {
	    File config = new File(getDataFolder(), "config.yml");
	    this.rutaConfig = config.getPath();
	    
	    // Defaults are copied and written only when no config.yml exists yet, so an existing file
	    // is never overwritten here.
	    if (!config.exists()) {
	      getConfig().options().copyDefaults(true);
	      saveConfig();
	    } 
	  } 
	
	
}
