// Stand-in for the Bukkit API's JavaPlugin: gives the commands that plugin.yml names.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

/**
 * Can be built with new anywhere, while Bukkit's constructor throws outside its plugin class
 * loader.
 */
public abstract class JavaPlugin {
  private final Map<String, Command> commands = new HashMap<>();

  public void onEnable() {}

  public Command getCommand(String name) {
    var named = (Map<?, ?>) description().get("commands");
    return named.containsKey(name) ? commands.computeIfAbsent(name, n -> new Command()) : null;
  }

  public static Map<String, Object> description() {
    return new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
  }
}
