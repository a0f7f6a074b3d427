// Stand-in for the Bukkit API's JavaPlugin: a plugin loaded through its plugin.yml, with its
// config in plugins/<name>/config.yml.
package org.bukkit.plugin.java;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private final Map<String, Command> commands = new HashMap<>();
    private Path configFile;
    private FileConfiguration config;

    public static JavaPlugin load() throws ReflectiveOperationException {
        Map<String, Object> yml = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        ((Map<?, ?>) yml.get("commands")).keySet().forEach(name -> plugin.commands.put((String) name, new Command()));
        plugin.configFile = Path.of("plugins", (String) yml.get("name"), "config.yml");
        plugin.reloadConfig();
        return plugin;
    }

    public void onEnable() {}

    public void onDisable() {}

    public Command getCommand(String name) { return commands.get(name); }

    public FileConfiguration getConfig() { return config; }

    public void saveConfig() { config.save(configFile); }

    /**
     * Reads only the file on disk, whereas the Bukkit API also takes defaults from the config.yml
     * packed in the plugin jar.
     */
    public void reloadConfig() { config = new FileConfiguration(configFile); }
}
