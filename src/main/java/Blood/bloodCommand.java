/*
 * Handles the plugin's command by branching on the argument count and the first argument, then
 * edits the plugin's configuration and saves it after each change. Three arguments set a numeric
 * material id for a listed mob. Two arguments add or remove a world name, set the auto-update
 * flag, or switch a mob on or off. One argument reloads the configuration and restarts the plugin.
 * Every return is true, and input that matches no branch falls through to a usage message at the
 * end.
 */
package Blood;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class bloodCommand implements CommandExecutor {
/**
 * Owning plugin, whose configuration every branch reads, writes or reloads.
 */
private BetterBlood plugin;
	
	public bloodCommand(BetterBlood plugin) {
		this.plugin = plugin;
	}

	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String alias, String[] args) {
		
		//Material 
			if (args.length == 3) {
				
				// Only the keyword ignores case; the mob name below must match the listed spelling
				// exactly, so pig falls through to the usage message.
				if ((args[0]).equalsIgnoreCase("Material")) {
					
					// Echoes the raw arguments and the derived key to standard output before the
					// mob name is checked.
					System.out.println(args[0]);
					System.out.println(args[1]);
					System.out.println(args[2]);
					System.out.println(args[1]+"material");
					
					if (args[1].equals("Pig") ||
						  args[1].equals("Player") ||
						  args[1].equals("Zombie") ||
						  args[1].equals("Skeleton") ||
						  args[1].equals("Spider") ||
						  args[1].equals("Giant") ||
						  args[1].equals("Slime") ||
						  args[1].equals("Ghast") ||
						  args[1].equals("Enderman") ||
						  args[1].equals("Silverfish") ||
						  args[1].equals("Blaze") ||
						  args[1].equals("Ender_Dragon") ||
						  args[1].equals("Sheep") ||
						  args[1].equals("Cow") ||
						  args[1].equals("Chicken") ||
						  args[1].equals("Squid") ||
						  args[1].equals("Wolf") ||
						  args[1].equals("Mushroom_Cow") ||
						  args[1].equals("Snowman") ||
						  args[1].equals("Villager") ||
						  args[1].equals("Pig_Zombie") ||
						  args[1].equals("Magma_Cube") ||
						  args[1].equals("Cave_Spider") ||
						  args[1].equals("Creeper") ||
						  args[1].equals("Bat") ||
						  args[1].equals("Horse") ||
						  args[1].equals("Wither")) {
				
						// The key is the mob name with material appended, so Material Pig 35
						// stores 35 under Pigmaterial. A non-numeric third argument makes parseInt
						// throw NumberFormatException before anything is stored.
						String materialname =  (args[1]+"material");
						int id = Integer.parseInt(args[2]);
						
							
						    this.plugin.getConfig().set(materialname, id);
							plugin.saveConfig();
						cs.sendMessage("§4[BetterBlood]§6 The material of " + args[1] + " was changed to " + args[2]);
									
						return true;
					}
				
				}
			}
		
	
		//Worldlist add
		if (args.length == 2) {
			
			if ((args[0]).equalsIgnoreCase("addworld")) {
			
				List<String> worlds = this.plugin.getConfig().getStringList("worlds");
				
				// There is no duplicate check, so adding the same world twice stores it twice, and
				// delworld then removes one copy per call.
				worlds.add(args[1]);
				
				this.plugin.getConfig().set("worlds", worlds);
				plugin.saveConfig();
				
		        cs.sendMessage("§4[Betterblood]§6 " + args[1] + " was added to the list worlds");
		        
		        return true;
		        
			}
		}
		
	    //updateconfig
		if (args.length == 2) {
			
			if ((args[0]).equalsIgnoreCase("autoupdateconfig")) {
				
				 // Values other than true or false leave the setting unchanged and still return
				 // true without any reply.
				 if ((args[1]).equalsIgnoreCase("true")) {
					 
					    this.plugin.getConfig().set("Auto-Update Config", true);
					    plugin.saveConfig();
					    
					 } if ((args[1]).equalsIgnoreCase("false")) {
						 
					    this.plugin.getConfig().set("Auto-Update Config", false);
					    plugin.saveConfig();   
				 }
				 return true;
			}
		//Worldlist delete
			if ((args[0]).equalsIgnoreCase("delworld")) {
				
				List<String> worlds = this.plugin.getConfig().getStringList("worlds");
				
				for (String worldnames : worlds) {

					// Returning straight after the removal ends the loop, so the for-each iterator
					// is never advanced over the changed list.
					if (worldnames.equals(args[1])) {
						
						worlds.remove(args[1]);
						this.plugin.getConfig().set("worlds", worlds);
						plugin.saveConfig();
						
						cs.sendMessage("§4[BetterBlood]§6 " + args[1] + " was deleted from the list worlds");
						
						return true;
					}
					
				}
				
				// Reached when no entry matches, including when the world list is empty.
				cs.sendMessage("§4[BetterBlood]§6 The world " + args[1] + " is not in the list worlds");
				
				return true;
	        }
			
				
		//Set Mob setting ON/OFF
			if (args[0].equals("Pig") ||
				  args[0].equals("Player") ||
				  args[0].equals("Zombie") ||
				  args[0].equals("Skeleton") ||
				  args[0].equals("Spider") ||
				  args[0].equals("Giant") ||
				  args[0].equals("Slime") ||
				  args[0].equals("Ghast") ||
				  args[0].equals("Enderman") ||
				  args[0].equals("Silverfish") ||
				  args[0].equals("Blaze") ||
				  args[0].equals("Ender_Dragon") ||
				  args[0].equals("Sheep") ||
				  args[0].equals("Cow") ||
				  args[0].equals("Chicken") ||
				  args[0].equals("Squid") ||
				  args[0].equals("Wolf") ||
				  args[0].equals("Mushroom_Cow") ||
				  args[0].equals("Snowman") ||
				  args[0].equals("Villager") ||
				  args[0].equals("Pig_Zombie") ||
				  args[0].equals("Magma_Cube") ||
				  args[0].equals("Cave_Spider") ||
				  args[0].equals("Creeper") ||
				  args[0].equals("Bat") ||
				  args[0].equals("Horse") ||
				  args[0].equals("Wither")) {
						 
				 // Reached by any two-argument command not handled above. The mob name is stored
				 // as a boolean under its own key, so Cow false sets Cow to false.
				 if ((args[1]).equalsIgnoreCase("false")) {
					 
					    this.plugin.getConfig().set(args[0], false);
					    plugin.saveConfig();
					    cs.sendMessage("§4[BetterBlood] §6" + args[0] + " was changed to false");
					    
					    return true;
					    
					 } else if ((args[1]).equalsIgnoreCase("true")) {
						 
						this.plugin.getConfig().set(args[0], true);
						plugin.saveConfig();
						cs.sendMessage("§4[BetterBlood] §6" + args[0] + " was changed to true");
						
						return true;
					
					} else {
						
						cs.sendMessage("§4[BetterBlood] §6" + args[1] + " is an invalid boolean");
						return true;
					}
				
				} else {
					
					// Any unrecognised first word with two arguments ends here, so a mistyped
					// addworld is reported as not a mob.
					cs.sendMessage("§4[BetterBlood] §6" + args[0] + " is not a mob!");
					
					return true;				
			
			}
		}
		
		//reload		
		if (args.length == 1 && (args[0]).equalsIgnoreCase("reload")) {
		
			// Rereads the file, then disables and enables the plugin looked up by name, so its
			// enable logic runs again with the fresh configuration.
			plugin.reloadConfig();
			BetterBlood pluginreload = (BetterBlood) Bukkit.getPluginManager().getPlugin("BetterBlood");
			Bukkit.getPluginManager().disablePlugin(pluginreload);
			Bukkit.getPluginManager().enablePlugin(pluginreload);
			cs.sendMessage("§4[BetterBlood] §6BetterBlood reloaded!");
			
			return true;
		
		}

		
		// Reached with zero or more than three arguments, with three arguments that are not a
		// valid Material call, and with a single argument other than reload.
		cs.sendMessage("§4[BetterBlood] §6Wrong arguments!");
		cs.sendMessage("§4[BetterBlood] §6Visit dev.bukkit.org/bukkit-plugins/betterblood/ for more information");  
		return true;

}
}
