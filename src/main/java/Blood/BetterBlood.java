/*
 * Plugin startup: binds the betterblood command to a bloodCommand executor, registers every
 * configuration default, and registers HitEventListener for damage events. It then copies the
 * defaults into the loaded config and saves it to disk. The keys set here are the exact strings
 * HitEventListener reads on each damage event, so renaming a key here needs the same change there.
 * Each mob has a pair of keys: a boolean named after the mob, which turns its effect on, and an
 * integer named with the mob name plus "material", which is sent as the effect's data value.
 */
package Blood;

import java.util.Arrays;

import org.bukkit.plugin.java.JavaPlugin;

public class BetterBlood extends JavaPlugin {
	/**
	 * Steps run in order: command binding, defaults, listener registration, then the save that
	 * writes the defaults to the file.
	 */
	@Override
	public void onEnable() {
		getCommand("betterblood").setExecutor(new bloodCommand(this));
		//Add config entries:
		//Basic Configuration:
	    getConfig().addDefault("Auto-Update Config", false);
	    // Decides whether entities that match none of the listed mob types still get an effect;
	    // HitEventListener uses it only in its last else branch.
	    getConfig().addDefault("Enable other mobs", true);
	    // World names are compared with String.equals, so an entry must match the world's name
	    // exactly, including case.
	    getConfig().addDefault("worlds", Arrays.asList("world", "world_nether", "world_the_end"));
	    // Each entry is compared with the damage cause's enum name, so an entry that matches no
	    // cause name never takes effect, and any cause left out of this list produces no effect at
	    // all.
	    getConfig().addDefault("Cause", Arrays.asList("LAVA", "ENTITY_ATTACK", "FALL", "FIRE", "FIRE_TICK", "POISON", "MAGIC", "SUICIDE", "DROWNING", "BLOCK_EXPLOSION", "CONTACT", "ENTITY_EXPLOSION", "FALLING_BLOCK", "LIGHTNING", "MELTING", "PROJECTILE", "STARVATION", "SUFFOCATION", "THORNS", "VOID", "WITHER"));
	    //Mobs:
	    getConfig().addDefault("Player", true);
	    // Every material default is the same integer, 55; HitEventListener passes it as the data
	    // argument of Effect.STEP_SOUND.
	    getConfig().addDefault("Playermaterial", 55);
	    getConfig().addDefault("Pig", true);
	    getConfig().addDefault("Pigmaterial", 55);
	    getConfig().addDefault("Zombie", true);
	    getConfig().addDefault("Zombiematerial", 55);
	    getConfig().addDefault("Skeleton", true);
	    getConfig().addDefault("Skeletonmaterial", 55);
	    getConfig().addDefault("Spider", true);
	    getConfig().addDefault("Spidermaterial", 55);
	    getConfig().addDefault("Giant", true);
	    getConfig().addDefault("Giantmaterial", 55);
	    getConfig().addDefault("Slime", true);
	    getConfig().addDefault("Slimematerial", 55);
	    getConfig().addDefault("Ghast", true);
	    getConfig().addDefault("Ghastmaterial", 55);
	    getConfig().addDefault("Enderman", true);
	    getConfig().addDefault("Endermanmaterial", 55);
	    getConfig().addDefault("Silverfish", true);
	    getConfig().addDefault("Silverfishmaterial", 55);
	    getConfig().addDefault("Blaze", true);
	    getConfig().addDefault("Blazematerial", 55);
	    getConfig().addDefault("Ender_Dragon", true);
	    getConfig().addDefault("Ender_Dragonmaterial", 55);
	    getConfig().addDefault("Sheep", true);
	    getConfig().addDefault("Sheepmaterial", 55);
	    getConfig().addDefault("Cow", true);
	    getConfig().addDefault("Cowmaterial", 55);
	    getConfig().addDefault("Chicken", true);
	    getConfig().addDefault("Chickenmaterial", 55);
	    getConfig().addDefault("Squid", true);
	    getConfig().addDefault("Squidmaterial", 55);
	    getConfig().addDefault("Wolf", true);
	    getConfig().addDefault("Wolfmaterial", 55);
	    getConfig().addDefault("Mushroom_Cow", true);
	    getConfig().addDefault("Mushroom_Cowmaterial", 55);
	    getConfig().addDefault("Snowman", true);
	    getConfig().addDefault("Snowmanmaterial", 55);
	    getConfig().addDefault("Villager", true);
	    getConfig().addDefault("Villagermaterial", 55);
	    getConfig().addDefault("Pig_Zombie", true);
	    getConfig().addDefault("Pig_Zombiematerial", 55);
	    getConfig().addDefault("Magma_Cube", true);
	    getConfig().addDefault("Magma_Cubematerial", 55);
	    getConfig().addDefault("Cave_Spider", true);
	    getConfig().addDefault("Cave_Spidermaterial", 55);
	    getConfig().addDefault("Horse", true);
	    getConfig().addDefault("Horsematerial", 55);
	    getConfig().addDefault("Bat", true);
	    getConfig().addDefault("Batmaterial", 55);
	    getConfig().addDefault("Creeper", true);
	    getConfig().addDefault("Creepermaterial", 55);
	    getConfig().addDefault("Wither", true);
	    getConfig().addDefault("Withermaterial", 55);
	    //Register events with HitEventListener
	    getServer().getPluginManager().registerEvents(new HitEventListener(this), this);
	    System.out.println("[BetterBlood] Successfully enabled!");
	    // With copyDefaults(true), any default key missing from the loaded file is copied in, and
	    // saveConfig then writes the result. A first start therefore creates a file with every
	    // key, while values a user already changed are kept.
	    getConfig().options().copyDefaults(true);
	    this.saveConfig();
	}
	@Override
	public void onDisable() {
		// Only logs; nothing is saved here, so config changes made while running are kept only if
		// they were saved elsewhere.
		System.out.println("[BetterBlood] Successfully disabled!");
	}
}
