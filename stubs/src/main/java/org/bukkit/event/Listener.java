// Bukkit API stand-in: gets events in its @EventHandler methods.
package org.bukkit.event;

public interface Listener {
}
