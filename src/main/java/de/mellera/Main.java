/*
 * On enable, binds the PrefixSystem command to a new PrefixSystem executor, then loads the shared
 * static cfg from file; a missing file is created by saving cfg, and other load or save errors are
 * dropped silently.
 */
package de.mellera;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

  public static File file = new File("plugins/PrefixSystem", "config.yml");
  public static YamlConfiguration cfg = new YamlConfiguration();

  @Override
  public void onEnable() {
    // getCommand gives null when plugin.yml declares no PrefixSystem command, and this line would
    // then throw.
    getCommand("PrefixSystem").setExecutor(new PrefixSystem());
    try {
      cfg.load(file);
    } catch (FileNotFoundException e) {
      getPrefixConfig();
    } catch (IOException | InvalidConfigurationException e) {
    }
  }

  public static void getPrefixConfig() {
    try {
      cfg.save(file);
    } catch (IOException e) {
    }
  }
}
