/*
 * Bukkit plugin entry point. On enable it writes default message texts into the plugin config,
 * turns them into colour-coded strings held in public static fields, and registers the heal and
 * feed command executors and a join listener. The command classes read those static fields each
 * time they run, so the fields must be filled before any command or console message uses them.
 */
package de.PrisaVex.healfeed;

import de.PrisaVex.healfeed.commands.Command_feed;
import de.PrisaVex.healfeed.commands.Command_heal;
import de.PrisaVex.healfeed.events.JoinEvent;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static String prefix;
    public static String noperm;
    public static String noplayer;
    public static String notonline;
    public static String healverwendung;
    public static String feedverwendung;

    private static Main instance;
    private static ConsoleCommandSender ConsoleSender = Bukkit.getConsoleSender();

    @Override
    public void onEnable() {
        instance = this;

        // Order matters: loadStrings reads keys that loadConfig makes sure exist, and the console
        // lines below already use prefix.
        loadConfig();
        loadStrings();

        this.ConsoleSender.sendMessage(prefix+"§aThe plugin has been activated.");
        this.ConsoleSender.sendMessage(prefix+"§7Developer: §bSampleDev");

        this.getCommand("heal").setExecutor(new Command_heal());
        this.getCommand("feed").setExecutor(new Command_feed());

        Bukkit.getPluginManager().registerEvents(new JoinEvent(), this);
    }

    @Override
    public void onDisable() {
        this.ConsoleSender.sendMessage(prefix+"§cThe plugin has been disabled.");
    }

    public void loadConfig() {
        FileConfiguration cfg = this.getConfig();

        cfg.addDefault("Config.Prefix","&eHeal and Feed &8* &7");
        cfg.addDefault("Config.No Permissions","&cYou do not have any permissions!");
        cfg.addDefault("Config.No player", "&cYou are not a player!");
        cfg.addDefault("Config.Player not online", "&cThis player is not online!");
        cfg.addDefault("Config.Usage /heal", "&cUsage: /heal <Player>");
        cfg.addDefault("Config.Usage /feed", "&cUsage: /feed <Player>");

        // With copyDefaults on, the save writes any missing key with its default while keeping
        // values already in the file; reloadConfig then reads the file back as saved.
        cfg.options().copyDefaults(true);
        this.saveConfig();
        this.reloadConfig();
    }

    public void loadStrings() {
        FileConfiguration cfg = this.getConfig();

        // Every & becomes the § colour marker, so "&cYou" turns into "§cYou". The dot in each key
        // is a path separator, so all six values come from the Config section.
        this.prefix = cfg.getString("Config.Prefix").replaceAll("&","§");
        this.noperm = cfg.getString("Config.No Permissions").replaceAll("&","§");
        this.noplayer = cfg.getString("Config.No player").replaceAll("&","§");
        this.notonline = cfg.getString("Config.Player not online").replaceAll("&","§");
        this.healverwendung = cfg.getString("Config.Usage /heal").replaceAll("&","§");
        this.feedverwendung = cfg.getString("Config.Usage /feed").replaceAll("&", "§");
    }

    public static Main getInstance() { return instance; }

}
