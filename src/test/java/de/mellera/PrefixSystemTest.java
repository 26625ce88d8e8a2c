/*
 * JUnit 4 tests that drive the plugin through the stubbed command path: before each test Main.file
 * is pointed into a fresh temporary folder and onEnable runs. Commands are sent from the console,
 * from a player holding PrefixSystem.ReloadCommand, or from a player without it. run captures what
 * stdout receives and checks that the command returned true. Results are checked by German text
 * fragments and by the anvil sound that the player stub prints.
 */
package de.mellera;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class PrefixSystemTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();
  private final Main plugin = new Main();
  private final Player permitted = new Player("PrefixSystem.ReloadCommand");

  @Before
  public void start() {
    // Set before onEnable so that the config is loaded from, or created in, the temporary folder
    // rather than plugins/PrefixSystem.
    Main.file = new File(folder.getRoot(), "PrefixSystem/config.yml");
    plugin.onEnable();
  }

  private String run(CommandSender sender, String... args) {
    var out = System.out;
    var printed = new ByteArrayOutputStream();
    // The stub console and Player both print with println, so redirecting System.out captures
    // every message and sound.
    System.setOut(new PrintStream(printed));
    boolean answer = plugin.getCommand("PrefixSystem").execute(sender, "PrefixSystem", args);
    System.setOut(out);
    assertTrue(answer);
    // Removing the player tag makes a player's messages equal to the console's, so the tests can
    // compare the two directly.
    return printed.toString().replace("[Player] ", "");
  }

  @Test
  public void reloadByConsoleAndPermittedPlayerOnly() {
    String printed = run(Bukkit.getConsoleSender(), "reload");
    assertTrue(printed.contains("reloadet") && printed.contains("neugestartet"));
    // The permitted player gets the console's text after an anvil sound, while an unpermitted
    // player hears only the sound.
    assertEquals("[Player hears ANVIL_LAND]\n" + printed, run(permitted, "reload"));
    assertEquals("[Player hears ANVIL_LAND]\n", run(new Player(), "reload"));
  }

  @Test
  public void wrongCountOfArgsGivesTheUsageHintToConsoleAndPermittedPlayer() {
    String printed = run(Bukkit.getConsoleSender(), "reload", "now");
    assertTrue(printed.contains("Bitte benutze"));
    assertEquals("[Player hears ANVIL_LAND]\n" + printed, run(permitted));
    // With no arguments, a player lacking the permission gets no output at all.
    assertEquals("", run(new Player()));
  }

  @Test
  public void startMakesTheConfigAndReloadMakesItAnewWhereMissingOrBroken() throws Exception {
    for (CommandSender sender : Arrays.asList(Bukkit.getConsoleSender(), permitted)) {
      // Loading throws if the file is missing or unparsable, so each load checks that start or the
      // previous reload left a valid config.
      Main.cfg.load(Main.file);
      Main.file.delete();
      assertTrue(run(sender, "reload").matches("(?s).*nicht.*gefunden.*generiert.*"));
      Main.cfg.load(Main.file);
      // An unclosed flow sequence is not valid YAML, so the next reload meets a parse error.
      Files.writeString(Main.file.toPath(), "prefix: [");
      assertTrue(run(sender, "reload").matches("(?s).*Fehler.*generiert.*"));
      Main.cfg.load(Main.file);
    }
  }

  @Test
  public void getErrorGivesEveryValueFromLowerToUpperOnly() {
    boolean[] seen = new boolean[4];
    for (int i = 0; i < 1000; i++) {
      // The value minus 2 is the index, so 2 maps to 0 and 5 to 3; any value outside 2 to 5
      // overflows the array and fails the test. With 1000 draws, missing one of the four values is
      // very unlikely if they are about equally likely.
      seen[new PrefixSystem().getError(2, 5) - 2] = true;
    }
    assertEquals("[true, true, true, true]", Arrays.toString(seen));
    // A lower bound above the upper one must be rejected.
    assertThrows(IllegalArgumentException.class, () -> new PrefixSystem().getError(5, 4));
  }
}
