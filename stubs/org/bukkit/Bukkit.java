// Stand-in for the Bukkit server: its console, and main, the start (see README).
package org.bukkit;

import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
  private static final CommandSender console = message -> System.out.println(message);

  public static CommandSender getConsoleSender() {
    return console;
  }

  public static void main(String[] permissions) throws Exception {
    String main = (String) JavaPlugin.description().get("main");
    JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
    plugin.onEnable();
    for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
      String line = in.nextLine();
      String[] words = line.replaceFirst("^/", "").trim().split(" +");
      Command command = plugin.getCommand(words[0]);
      if (command != null) {
        CommandSender sender = line.startsWith("/") ? new Player(permissions) : console;
        command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
      }
    }
  }
}
