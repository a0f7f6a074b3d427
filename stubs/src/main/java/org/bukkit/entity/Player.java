// Stand-in for the Bukkit API's Player: prints what it is told and what is done to it.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    private final String name;
    private final List<String> permissions;
    private double maxHealth = 20;

    public Player(String name, List<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() { return name; }

    /**
     * Only the names typed after join count; operator status and permission defaults play no part
     * here.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }

    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

    public double getMaxHealth() { return maxHealth; }

    public void setMaxHealth(double maxHealth) { this.maxHealth = maxHealth; }

    public void setHealth(double health) { System.out.println(name + ": health " + health); }

    public void setFoodLevel(int food) { System.out.println(name + ": food " + food); }
}
