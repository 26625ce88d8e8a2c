// Stand-in for the Bukkit API's YamlConfiguration: the values of a YAML file, read and written by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration {
  private Object values = Map.of();

  public void load(File file) throws IOException, InvalidConfigurationException {
    try (var in = new FileInputStream(file)) {
      Object read = new Yaml().load(in);
      // An empty file loads as null and so throws here, unlike Bukkit, which gives an empty
      // configuration.
      if (read instanceof Map) {
        values = read;
        return;
      }
    } catch (YAMLException e) {
    }
    throw new InvalidConfigurationException();
  }

  public void save(File file) throws IOException {
    file.getParentFile().mkdirs();
    Files.writeString(file.toPath(), new Yaml().dump(values));
  }
}
