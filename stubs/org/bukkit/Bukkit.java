// Stand-in for the Bukkit server: its console, and main, the start (see README).
package org.bukkit;

import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
  private static final CommandSender console = message -> System.out.println(message);

  public static CommandSender getConsoleSender() {
    return console;
  }

  /**
   * Bukkit itself has no main; here each input line runs as a command, from a player if it starts
   * with a slash.
   */
  public static void main(String[] permissions) throws Exception {
    var main = (String) JavaPlugin.description().get("main");
    JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
    plugin.onEnable();
    for (var in = new Scanner(System.in); in.hasNextLine(); ) {
      var line = in.nextLine();
      var words = line.replaceFirst("^/", "").split(" +");
      var command = plugin.getCommand(words[0]);
      if (command != null) {
        var sender = line.startsWith("/") ? new Player(permissions) : console;
        command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
      }
    }
  }
}
