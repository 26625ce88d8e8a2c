// Stand-in for the Bukkit server: its console.
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit {
  private static final CommandSender console = message -> System.out.println(message);

  public static CommandSender getConsoleSender() {
    return console;
  }
}
