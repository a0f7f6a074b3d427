/*
 * Handles the heal command in the same shape as the feed command. heal.use lets a player restore
 * themselves with no argument, and heal.other also lets them restore one named online player.
 * Other argument counts get the usage text. Restoring sets health to that player's own maximum and
 * food level to 20.
 */
package de.PrisaVex.healfeed.commands;

import de.PrisaVex.healfeed.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_heal implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if(sender instanceof Player) {
            Player player = (Player) sender;

            if(player.hasPermission("heal.use")) {
                if(args.length == 0) {
                    player.sendMessage(Main.prefix+"§aDu wurdest geheilt.");
                    // Health goes to the player's own maximum. Heal also refills hunger.
                    player.setHealth(player.getMaxHealth());
                    player.setFoodLevel(20);
                } else if(args.length == 1) {
                    // A target needs heal.other on top of heal.use; lacking it gives the same
                    // no-permission message as lacking heal.use.
                    if(player.hasPermission("heal.other")) {
                        Player target = Bukkit.getPlayer(args[0]);
                        if(target != null) {
                            player.sendMessage(Main.prefix+"§aDu hast §e"+target.getName()+" §aerfolgreich geheilt.");
                            target.sendMessage(Main.prefix+"§aDu wurdest von §e"+player.getName()+" §ageheilt.");
                            // Uses the target's own maximum, not the sender's, so players with
                            // different max health are each fully healed.
                            target.setHealth(target.getMaxHealth());
                            target.setFoodLevel(20);
                        } else {
                            player.sendMessage(Main.prefix+Main.notonline);
                        }
                    } else {
                        player.sendMessage(Main.prefix+Main.noperm);
                    }
                } else {
                    player.sendMessage(Main.prefix+Main.healverwendung);
                }
            } else {
                player.sendMessage(Main.prefix+Main.noperm);
            }

        } else {
            sender.sendMessage(Main.prefix+Main.noplayer);
        }

        // Always true, so Bukkit's own usage message for the command is never shown.
        return true;
    }
}
