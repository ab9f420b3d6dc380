/*
 * Sends damage lines to the console and counts the Effect lines the worlds print. This checks
 * which hits bleed under the defaults, under the Cause, worlds and per-mob filters, and under the
 * other-mobs switch. It also checks that the material number is the effect data, and that hand
 * edits are read while Auto-Update Config is on.
 */
package Blood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class HitEventListenerTest extends ServerTest {
	@Test
	public void hitOnFirstStartBleedsWithTheDefaults() throws Exception {
		start();
		String shown = type("damage Pig ENTITY_ATTACK world", "damage Zombie VOID world_the_end");
		assertTrue(shown.contains("Effect STEP_SOUND data 55 in world at"));
		assertTrue(shown.contains("Effect STEP_SOUND data 55 in world_the_end at"));
		assertEquals(2, effects(shown));
	}

	@Test
	public void hitRules() throws Exception {
		edit(Map.of("Cause", List.of("FALL"), "worlds", List.of("arena"), "Cowmaterial", 3, "Pig", false));
		start();
		// Only Cow by FALL in arena passes every filter here; data 3 is the edited Cowmaterial,
		// and the entity always sits at 0,64,0.
		assertEquals("Effect STEP_SOUND data 3 in arena at 0.0,64.0,0.0", type("damage Cow FALL arena").trim());
		assertTrue(type("damage LivingEntity FALL arena").contains("Effect STEP_SOUND data REDSTONE_WIRE in arena"));
		// Each line fails one rule: Pig is switched off, Entity is not a LivingEntity, LAVA is not
		// in Cause, and world is not in worlds.
		assertEquals(0, effects(type("damage Pig FALL arena", "damage Entity FALL arena", "damage Cow LAVA arena",
				"damage Cow FALL world")));
	}

	@Test
	public void otherMobsCanBeTurnedOff() throws Exception {
		edit(Map.of("Enable other mobs", false));
		start();
		assertEquals(0, effects(type("damage LivingEntity FALL world")));
		assertEquals(1, effects(type("damage Player FALL world")));
	}

	@Test
	public void autoUpdateConfigReadsHandEditsAtTheNextHit() throws Exception {
		edit(Map.of("Auto-Update Config", true));
		start();
		assertEquals(1, effects(type("damage Pig FALL world")));
		edit(Map.of("Pig", false));
		assertEquals(0, effects(type("damage Pig FALL world")));
		// The hit that reads this edit still reloads; the one after it no longer does.
		edit(Map.of("Auto-Update Config", false, "Pig", true));
		assertEquals(1, effects(type("damage Pig FALL world")));
		edit(Map.of("Pig", false));
		assertEquals(1, effects(type("damage Pig FALL world")));
	}
}
