/*
 * Handles the feed command. A player with feed.use refills their own hunger when given no
 * argument. With feed.other as well, they can refill the hunger of one named online player. Any
 * other argument count prints the configured usage text.
 */
package de.PrisaVex.healfeed.commands;

import de.PrisaVex.healfeed.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_feed implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if(sender instanceof Player) {
            Player player = (Player) sender;

            if(player.hasPermission("feed.use")) {
                // No argument means feed yourself, and 20 is the full hunger bar.
                if(args.length == 0) {
                    player.sendMessage(Main.prefix+"§aDein Hunger wurde aufgeladen.");
                    player.setFoodLevel(20);
                } else if(args.length == 1) {
                    // Feeding someone else needs feed.other on top of feed.use.
                    if(player.hasPermission("feed.other")) {
                        // getPlayer gives null when no online player matches the name, which leads
                        // to the not-online message.
                        Player target = Bukkit.getPlayer(args[0]);
                        if(target != null) {
                            player.sendMessage(Main.prefix+"§aDu hast von §e"+target.getName()+" §aden Hunger aufgeladen.");
                            target.sendMessage(Main.prefix+"§aDein Hunger wurde von §e"+player.getName()+" §aaufgeladen.");
                            target.setFoodLevel(20);
                        } else {
                            player.sendMessage(Main.prefix+Main.notonline);
                        }
                    } else {
                        player.sendMessage(Main.prefix+Main.noperm);
                    }
                } else {
                    player.sendMessage(Main.prefix+Main.feedverwendung);
                }
            } else {
                player.sendMessage(Main.prefix+Main.noperm);
            }

        } else {
            sender.sendMessage(Main.prefix+Main.noplayer);
        }

        // Returns true on every path, so Bukkit never prints the command's registered usage; each
        // error is reported by the messages above instead.
        return true;
    }

}
