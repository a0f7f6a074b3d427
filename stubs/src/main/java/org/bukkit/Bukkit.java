// Stand-in for the Bukkit API's Bukkit class and for a Minecraft server: main loads the plugin
// through its plugin.yml and runs typed lines until the input ends.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {

    private static final ConsoleCommandSender console = message -> System.out.println(message);
    private static PluginManager pluginManager;
    private static Map<String, Player> players;

    public static ConsoleCommandSender getConsoleSender() { return console; }

    public static PluginManager getPluginManager() { return pluginManager; }

    /**
     * Only an exact name matches here, ignoring case, whereas the Bukkit API's getPlayer also
     * finds an online player whose name begins with the given text.
     */
    public static Player getPlayer(String name) { return players.get(name.toLowerCase()); }

    public static void main(String[] args) throws Exception {
        pluginManager = new PluginManager();
        players = new HashMap<>();
        JavaPlugin plugin = JavaPlugin.load();
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] w = in.nextLine().trim().split("\\s+");
            if (w[0].equals("join") && w.length > 1) {
                Player player = new Player(w[1], Arrays.asList(w).subList(2, w.length));
                players.put(w[1].toLowerCase(), player);
                PlayerJoinEvent event = new PlayerJoinEvent(player, "\u00a7e" + w[1] + " joined the game");
                pluginManager.callEvent(event);
                // The join message goes to the console only, not to the other players as on a
                // Bukkit server.
                console.sendMessage(event.getJoinMessage());
                continue;
            }
            if (w[0].equals("maxhealth")) {
                getPlayer(w[1]).setMaxHealth(Double.parseDouble(w[2]));
                continue;
            }
            int i = w[0].startsWith("/") ? 0 : 1;
            CommandSender sender = i == 0 ? console : getPlayer(w[0]);
            Command command = i < w.length ? plugin.getCommand(w[i].substring(1)) : null;
            if (sender == null || command == null) {
                console.sendMessage("Unknown player or command: " + String.join(" ", w));
            } else {
                command.execute(sender, w[i].substring(1), Arrays.copyOfRange(w, i + 1, w.length));
            }
        }
        plugin.onDisable();
    }
}
