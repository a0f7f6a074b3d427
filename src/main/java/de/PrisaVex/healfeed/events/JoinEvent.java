/*
 * Replaces the join message of each joining player with Main.prefix, the player's name in yellow
 * and a German text.
 */
package de.PrisaVex.healfeed.events;

import de.PrisaVex.healfeed.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinEvent implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        event.setJoinMessage(Main.prefix+"§e"+event.getPlayer().getName()+" §7hat den Server betreten.");
    }

}
