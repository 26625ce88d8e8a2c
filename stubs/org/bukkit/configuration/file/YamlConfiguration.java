// Stand-in for the Bukkit API's YamlConfiguration: the values of a YAML file, read and written by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration {
  private Object values = new LinkedHashMap<>();

  public void load(File file) throws IOException, InvalidConfigurationException {
    Object read = null;
    try (InputStream in = new FileInputStream(file)) {
      read = new Yaml().load(in);
    } catch (YAMLException e) {
    }
    if (!(read instanceof Map)) {
      throw new InvalidConfigurationException();
    }
    values = read;
  }

  public void save(File file) throws IOException {
    Files.createDirectories(file.getAbsoluteFile().getParentFile().toPath());
    Files.writeString(file.toPath(), new Yaml().dump(values));
  }
}
