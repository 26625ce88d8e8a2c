// Stand-in for the Bukkit API's Player: prints what the player gets and hears.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
  private final String[] permissions;

  public Player(String... permissions) {
    this.permissions = permissions;
  }

  public boolean hasPermission(String permission) {
    // Only names given to the constructor count; Bukkit also grants permissions by op status and
    // defaults.
    return List.of(permissions).contains(permission);
  }

  public Location getLocation() {
    return new Location();
  }

  public void playSound(Location location, Sound sound, float volume, float pitch) {
    System.out.println("[Player hears " + sound + "]");
  }

  public void sendMessage(String message) {
    System.out.println("[Player] " + message);
  }
}
