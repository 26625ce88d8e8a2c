/*
 * Reloads the plugin's configuration on command. With exactly one argument it reloads Main.cfg
 * from Main.file and reports the result: to the console when the sender is not a player, and
 * otherwise to a player who holds PrefixSystem.ReloadCommand. Any other argument count only prints
 * a usage hint. When the file is missing or invalid, Main.getPrefixConfig runs after the messages.
 * A separate helper draws a random integer from an inclusive range.
 */
package de.mellera;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;

public class PrefixSystem implements CommandExecutor {

  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
  	
                // Any argument count other than one gets the usage hint. The console always sees
                // it, a player sees it only with the reload permission, and anyone else gets no
                // reply.
                if(args.length != 1) {
                	
                	if (sender instanceof Player == false) {
           		     Bukkit.getConsoleSender().sendMessage("§6PrefixSystem§7-§cReload §8x §7Bitte benutze §c/PrefixSystem §b§oreload§7!");
                	}
           		   
           		  if (sender instanceof Player) {
                  	Player p = (Player) sender;
           		    if (p.hasPermission("PrefixSystem.ReloadCommand")) {
           		      p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 1);
         		      p.sendMessage("§6PrefixSystem§7-§cReload §8x §7Bitte benutze §c/PrefixSystem §b§oreload§7!");
         		    }
           		  }

                } else {
                // The console and player branches exclude each other because both test the same
                // instanceof, and the console needs no permission.
                if (sender instanceof Player == false) {
                try {
                    // FileNotFoundException is caught before IOException because it is a subclass;
                    // in the reverse order the compiler would reject the later catch.
                    Main.cfg.load(Main.file);
           		     Bukkit.getConsoleSender().sendMessage("§6PrefixSystem§7-§cReload §8x §7Die §cConfig §7wurde §6reloadet§7!");
           		     Bukkit.getConsoleSender().sendMessage("§6PrefixSystem§7-§cReload §8x §7Um §c§lALLE §7Aenderungen umsetzen zu koennen, muss der Server aber §aneugestartet §7werden!");
                    
                } catch (FileNotFoundException e) {
           		     Bukkit.getConsoleSender().sendMessage("§6PrefixSystem§7-§cReload §8x §7Die §cConfig §7wurde §cnicht §7gefunden!");
                     Bukkit.getConsoleSender().sendMessage("§6PrefixSystem§7-§cReload §8x §7Es wurde nun eine neue §cConfig §7generiert!");
           		     // After a missing file, the messages say a new config was generated, and then
           		     // Main.getPrefixConfig runs.
           		     Main.getPrefixConfig();
                } catch (IOException e) {
              		 // An unreadable file only produces a message, with no call to
              		 // Main.getPrefixConfig.
              		 Bukkit.getConsoleSender().sendMessage("§6PrefixSystem§7-§cReload §8x §7Die §cConfig §7ist §cnicht §7lesbar!");
                } catch (InvalidConfigurationException e) {
              		 Bukkit.getConsoleSender().sendMessage("§6PrefixSystem§7-§cReload §8x §7Die §cConfig §centhielt §7einen §cFehler§7!");
              		 Bukkit.getConsoleSender().sendMessage("§6PrefixSystem§7-§cReload §8x §7Es wurde nun eine neue §cConfig §7generiert!");
              		 Main.getPrefixConfig();
              	  }	
           		}
           		
  		  if (sender instanceof Player) {
          	Player p = (Player) sender;
          	// The sound plays before the permission check, so a player without the permission
          	// hears it but gets no message.
          	p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 1);
          	
 		    if (p.hasPermission("PrefixSystem.ReloadCommand")) {
                    try {
                        Main.cfg.load(Main.file);
               		    p.sendMessage("§6PrefixSystem§7-§cReload §8x §7Die §cConfig §7wurde §6reloadet§7!");
               		    p.sendMessage("§6PrefixSystem§7-§cReload §8x §7Um §c§lALLE §7Aenderungen umsetzen zu koennen, muss der Server aber §aneugestartet §7werden!");
                        
                    } catch (FileNotFoundException e) {
              		     p.sendMessage("§6PrefixSystem§7-§cReload §8x §7Die §cConfig §7wurde §cnicht §7gefunden!");
              		     p.sendMessage("§6PrefixSystem§7-§cReload §8x §7Es wurde nun eine neue §cConfig §7generiert!");
              		     Main.getPrefixConfig();
                    } catch (IOException e) {
                  		 p.sendMessage("§6PrefixSystem§7-§cReload §8x §7Die §cConfig §7ist §cnicht §7lesbar!");
                    } catch (InvalidConfigurationException e) {
                  		 p.sendMessage("§6PrefixSystem§7-§cReload §8x §7Die §cConfig §centhielt §7einen §cFehler§7!");
                  		 p.sendMessage("§6PrefixSystem§7-§cReload §8x §7Es wurde nun eine neue §cConfig §7generiert!");
                  		 Main.getPrefixConfig();
                  	  }	
                    }
                }
}

  // The executor prints its own usage hint, so the server adds none.
  return true;
}
        /**
         * Returns a value from lower to upper inclusive. For lower 3 and upper 5, nextInt(3)
         * yields 0 to 2, and adding 3 gives 3 to 5. If upper is less than lower, the bound is zero
         * or negative and nextInt throws IllegalArgumentException.
         */
        public int getError(int lower, int upper) {

    		Random random = new Random();

    		return random.nextInt((upper - lower) + 1) + lower;

    	}
        }
