/*
 * Reacts to every entity damage event by playing a block-break style effect (Effect.STEP_SOUND) at
 * the damaged entity's location, which the defaults call blood. All choices come from the plugin's
 * config, using the keys BetterBlood registers: which damage causes and worlds qualify, whether
 * each mob type bleeds, and which integer is sent as the effect data. The config is read again on
 * each event, so the only state kept is the plugin reference. When auto-update is on, the file is
 * reloaded from disk before those reads.
 */
package Blood;

import java.util.List;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.entity.Bat;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.Giant;
import org.bukkit.entity.Horse;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.MushroomCow;
import org.bukkit.entity.Pig;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Snowman;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Squid;
import org.bukkit.entity.Villager;
import org.bukkit.entity.Wither;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class HitEventListener implements Listener {
	  /**
	   * Kept so each event can read, and optionally reload, the plugin's configuration.
	   */
	  private BetterBlood plugin;
	  
	  public HitEventListener(BetterBlood plugin) {
	    this.plugin = plugin;
	  }
	  
	  /**
	   * Filters in order: living entity, then a listed cause, then a listed world, then the first
	   * matching mob type. An event is never cancelled or changed; the handler only plays an
	   * effect.
	   */
	  @EventHandler
	  public void onEntityDamage(EntityDamageEvent event) {
		  //If config auto-update is enabled, reload the config.
		  if(plugin.getConfig().getBoolean("Auto-Update Config")) {
			  // Reloads before any value is read below, so edits to the file take effect on the
			  // next hit without a restart. The cost is a file read on every damage event.
			  plugin.reloadConfig();
		  }
		  //Read the block id used for each mob's effect
		  int Playermaterial = plugin.getConfig().getInt("Playermaterial");
		  int Pigmaterial = plugin.getConfig().getInt("Pigmaterial");
		  int Zombiematerial = plugin.getConfig().getInt("Zombiematerial");
		  int Skeletonmaterial = plugin.getConfig().getInt("Skeletonmaterial");
		  int Spidermaterial = plugin.getConfig().getInt("Spidermaterial");
		  int Giantmaterial = plugin.getConfig().getInt("Giantmaterial");
		  int Slimematerial = plugin.getConfig().getInt("Slimematerial");
		  int Ghastmaterial = plugin.getConfig().getInt("Ghastmaterial");
		  int Endermanmaterial = plugin.getConfig().getInt("Endermanmaterial");
		  int Silverfishmaterial = plugin.getConfig().getInt("Silverfishmaterial");
		  int Blazematerial = plugin.getConfig().getInt("Blazematerial");
		  int EnderDragonmaterial = plugin.getConfig().getInt("Ender_Dragonmaterial");
		  int Sheepmaterial = plugin.getConfig().getInt("Sheepmaterial");
		  int Cowmaterial = plugin.getConfig().getInt("Cowmaterial");
		  int Chickenmaterial = plugin.getConfig().getInt("Chickenmaterial");
		  int Squidmaterial = plugin.getConfig().getInt("Squidmaterial");
		  int Wolfmaterial = plugin.getConfig().getInt("Wolfmaterial");
		  int MushroomCowmaterial = plugin.getConfig().getInt("Mushroom_Cowmaterial");
		  int Snowmanmaterial = plugin.getConfig().getInt("Snowmanmaterial");
		  int Villagermaterial = plugin.getConfig().getInt("Villagermaterial");
		  int PigZombiematerial = plugin.getConfig().getInt("Pig_Zombiematerial");
		  int MagmaCubematerial = plugin.getConfig().getInt("Magma_Cubematerial");
		  int CaveSpidermaterial = plugin.getConfig().getInt("Cave_Spidermaterial");
		  int Horsematerial = plugin.getConfig().getInt("Horsematerial");
		  int Batmaterial = plugin.getConfig().getInt("Batmaterial");
		  int Creepermaterial = plugin.getConfig().getInt("Creepermaterial");
		  int Withermaterial = plugin.getConfig().getInt("Withermaterial");
		  //Read whether each mob bleeds
		  Boolean Pig1 = plugin.getConfig().getBoolean("Pig");
		  Boolean Zombie1 = plugin.getConfig().getBoolean("Zombie");
		  Boolean Skeleton1 = plugin.getConfig().getBoolean("Skeleton");
		  Boolean Spider1 = plugin.getConfig().getBoolean("Spider");
		  Boolean Giant1 = plugin.getConfig().getBoolean("Giant");
		  Boolean Slime1 = plugin.getConfig().getBoolean("Slime");
		  Boolean Ghast1 = plugin.getConfig().getBoolean("Ghast");
		  Boolean Enderman1 = plugin.getConfig().getBoolean("Enderman");
		  Boolean Silverfish1 = plugin.getConfig().getBoolean("Silverfish");
		  Boolean Blaze1 = plugin.getConfig().getBoolean("Blaze");
		  Boolean EnderDragon1 = plugin.getConfig().getBoolean("Ender_Dragon");
		  Boolean Sheep1 = plugin.getConfig().getBoolean("Sheep");
		  Boolean Cow1 = plugin.getConfig().getBoolean("Cow");
		  Boolean Chicken1 = plugin.getConfig().getBoolean("Chicken");
		  Boolean Squid1 = plugin.getConfig().getBoolean("Squid");
		  Boolean Wolf1 = plugin.getConfig().getBoolean("Wolf");
		  Boolean Mushroom_Cow = plugin.getConfig().getBoolean("Mushroom_Cow");
		  Boolean Snowman1 = plugin.getConfig().getBoolean("Snowman");
		  Boolean Villager1 = plugin.getConfig().getBoolean("Villager");
		  Boolean Pig_Zombie = plugin.getConfig().getBoolean("Pig_Zombie");
		  Boolean Magma_Cube = plugin.getConfig().getBoolean("Magma_Cube");
		  Boolean Cave_Spider = plugin.getConfig().getBoolean("Cave_Spider");
		  Boolean Creeper1 = plugin.getConfig().getBoolean("Creeper");
		  Boolean Player1 = plugin.getConfig().getBoolean("Player");
		  Boolean Horse1 = plugin.getConfig().getBoolean("Horse");
		  Boolean Bat1 = plugin.getConfig().getBoolean("Bat");
		  Boolean Wither1 = plugin.getConfig().getBoolean("Wither");
		  //Check if other mobs should have redstone-dust
		  Boolean Enableothermobs = plugin.getConfig().getBoolean("Enable other mobs");
		  // Entities that are not LivingEntity get no effect, and the cause and world lists are
		  // not consulted for them.
		  if ((event.getEntity() instanceof LivingEntity)) {
		      List<String> cause = plugin.getConfig().getStringList("Cause");
		      for(String Cause : cause) {
		    	  // The cause's enum name is matched against each list entry; for example, fall
		    	  // damage has cause FALL, which the default list contains. If an entry appears
		    	  // twice in the list, the matching code below runs twice and the effect plays
		    	  // twice for one hit.
		    	  if(event.getCause().toString().equals(Cause)) {
		    		  // This cast cannot fail, because of the LivingEntity test above.
		    		  LivingEntity hitted = (LivingEntity)event.getEntity();
		    		  // The world list is checked inside the cause loop; duplicate world names
		    		  // also repeat the effect.
		    		  for (String worldname : plugin.getConfig().getStringList("worlds")) {
				            if (hitted.getWorld().getName().equals(worldname)) {
				              // The chain takes the first instanceof test that matches, so its
				              // order decides which mob setting applies to an entity that passes
				              // more than one test. A matched mob whose setting is false gets no
				              // effect and does not fall through to the "other mobs" branch.
				              if (event.getEntity() instanceof Skeleton) {
				            	  if(Skeleton1.equals(true))
				                  hitted.getLocation().getWorld().playEffect(hitted.getLocation(), Effect.STEP_SOUND, Skeletonmaterial);
				              } 
				              else if (event.getEntity() instanceof Player) {
				            	  // Player uses the same pattern: the Player key turns it on, and
				            	  // Playermaterial supplies the data.
				            	  if(Player1.equals(true))
					                  hitted.getLocation().getWorld().playEffect(hitted.getLocation(), Effect.STEP_SOUND, Playermaterial);
				              } 
				              else if (event.getEntity() instanceof Zombie) {
				            	  if(Zombie1.equals(true))
					                  hitted.getLocation().getWorld().playEffect(hitted.getLocation(), Effect.STEP_SOUND, Zombiematerial);
				              }
				              else if (event.getEntity() instanceof Pig) {
				            	  if(Pig1.equals(true))
					                  hitted.getLocation().getWorld().playEffect(hitted.getLocation(), Effect.STEP_SOUND, Pigmaterial);
					          }
				              else if (event.getEntity() instanceof Creeper) {
				            	  if(Creeper1.equals(true))
					                  hitted.getLocation().getWorld().playEffect(hitted.getLocation(), Effect.STEP_SOUND, Creepermaterial);
					          }
				              else if (event.getEntity() instanceof Spider) {
				            	  if(Spider1.equals(true))
					                  hitted.getLocation().getWorld().playEffect(hitted.getLocation(), Effect.STEP_SOUND, Spidermaterial);
					          }
				              else if (event.getEntity() instanceof Giant) {
				            	  if(Giant1.equals(true))
					                  hitted.getLocation().getWorld().playEffect(hitted.getLocation(), Effect.STEP_SOUND, Giantmaterial);
					          }
				              else if (event.getEntity() instanceof Slime) {
				            	  if(Slime1.equals(true))
					                  hitted.getLocation().getWorld().playEffect(hitted.getLocation(), Effect.STEP_SOUND, Slimematerial);
					          }
				              else if (event.getEntity() instanceof Ghast) {
				            	  if(Ghast1.equals(true))
					                  hitted.getLocation().getWorld().playEffect(hitted.getLocation(), Effect.STEP_SOUND, Ghastmaterial);
					          }
				              else if (event.getEntity() instanceof Enderman) {
				            	  if(Enderman1.equals(true))
					                  hitted.getLocation().getWorld().playEffect(hitted.getLocation(), Effect.STEP_SOUND, Endermanmaterial);
					          }
				              else if (event.getEntity() instanceof Silverfish) {
				            	  if(Silverfish1.equals(true))
					                  hitted.getLocation().getWorld().playEffect(hitted.getLocation(), Effect.STEP_SOUND, Silverfishmaterial);
					          }
				              else if (event.getEntity() instanceof Blaze) {
				            	  if(Blaze1.equals(true))
					                  hitted.getLocation().getWorld().playEffect(hitted.getLocation(), Effect.STEP_SOUND, Blazematerial);
					          }
				              else if (event.getEntity() instanceof EnderDragon) {
				            	  if(EnderDragon1.equals(true))
					                  hitted.getLocation().getWorld().playEffect(hitted.getLocation(), Effect.STEP_SOUND, EnderDragonmaterial);
					          }
				              else if (event.getEntity() instanceof CaveSpider) {
				            	  // The Cave_Spider and CaveSpidermaterial values were read into
				            	  // local variables above; their names differ from the config key
				            	  // spellings, so the key strings are the reference.
				            	  if(Cave_Spider.equals(true))
					                  hitted.getLocation().getWorld().playEffect(hitted.getLocation(), Effect.STEP_SOUND, CaveSpidermaterial);
					          }
				              else if (event.getEntity() instanceof MagmaCube) {
				            	  if(Magma_Cube.equals(true))
					                  hitted.getLocation().getWorld().playEffect(hitted.getLocation(), Effect.STEP_SOUND, MagmaCubematerial);
					          }
				              else if (event.getEntity() instanceof PigZombie) {
				            	  if(Pig_Zombie.equals(true))
					                  hitted.getLocation().getWorld().playEffect(hitted.getLocation(), Effect.STEP_SOUND, PigZombiematerial);
					          }
				              else if (event.getEntity() instanceof Sheep) {
				            	  if(Sheep1.equals(true))
					                  hitted.getLocation().getWorld().playEffect(hitted.getLocation(), Effect.STEP_SOUND, Sheepmaterial);
					          }
				              else if (event.getEntity() instanceof Cow) {
				            	  if(Cow1.equals(true))
					                  hitted.getLocation().getWorld().playEffect(hitted.getLocation(), Effect.STEP_SOUND, Cowmaterial);
					          }
				              else if (event.getEntity() instanceof Chicken) {
				            	  if(Chicken1.equals(true))
					                  hitted.getLocation().getWorld().playEffect(hitted.getLocation(), Effect.STEP_SOUND, Chickenmaterial);
					          }
				              else if (event.getEntity() instanceof Squid) {
				            	  if(Squid1.equals(true))
					                  hitted.getLocation().getWorld().playEffect(hitted.getLocation(), Effect.STEP_SOUND, Squidmaterial);
					          }
				              else if (event.getEntity() instanceof Wolf) {
				            	  if(Wolf1.equals(true))
					                  hitted.getLocation().getWorld().playEffect(hitted.getLocation(), Effect.STEP_SOUND, Wolfmaterial);
					          }
				              else if (event.getEntity() instanceof MushroomCow) {
				            	  // The Mushroom_Cow config key maps to the MushroomCow type test.
				            	  if(Mushroom_Cow.equals(true))
					                  hitted.getLocation().getWorld().playEffect(hitted.getLocation(), Effect.STEP_SOUND, MushroomCowmaterial);
					          }
				              else if (event.getEntity() instanceof Snowman) {
				            	  if(Snowman1.equals(true))
					                  hitted.getLocation().getWorld().playEffect(hitted.getLocation(), Effect.STEP_SOUND, Snowmanmaterial);
					          }
				              else if (event.getEntity() instanceof Villager) {
				            	  if(Villager1.equals(true))
					                  hitted.getLocation().getWorld().playEffect(hitted.getLocation(), Effect.STEP_SOUND, Villagermaterial);
					          }
				              else if (event.getEntity() instanceof Bat) {
				            	  if(Bat1.equals(true))
					                  hitted.getLocation().getWorld().playEffect(hitted.getLocation(), Effect.STEP_SOUND, Batmaterial);
					          }
				              else if (event.getEntity() instanceof Horse) {
				            	  if(Horse1.equals(true))
					                  hitted.getLocation().getWorld().playEffect(hitted.getLocation(), Effect.STEP_SOUND, Horsematerial);
					          }
				              else if (event.getEntity() instanceof Wither) {
				            	  if(Wither1.equals(true))
					                  hitted.getLocation().getWorld().playEffect(hitted.getLocation(), Effect.STEP_SOUND, Withermaterial);
					          }
				              else if (Enableothermobs.equals(true))
					              hitted.getLocation().getWorld().playEffect(hitted.getLocation(), Effect.STEP_SOUND, Material.REDSTONE_WIRE);
				            }
		    		  }
		    	  }
		      }
		  }
 	  }
}
