/*
 * Checks through ServerTest's console capture that the first enable writes a full config.yml, that
 * a later start keeps hand-edited values and fills in missing keys, and that stop prints the
 * disable message.
 */
package Blood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class BetterBloodTest extends ServerTest {
	@Test
	public void firstStartWritesEveryDefault() throws Exception {
		assertTrue(start().contains("[BetterBlood] Successfully enabled!"));
		Map<String, Object> config = config();
		// There are 4 general keys, plus one flag and one material key for each of 27 mob types: 4
		// + 27 * 2 = 58 entries.
		assertEquals(4 + 27 * 2, config.size());
		assertEquals(false, config.get("Auto-Update Config"));
		assertEquals(true, config.get("Enable other mobs"));
		assertEquals(List.of("world", "world_nether", "world_the_end"), config.get("worlds"));
		assertEquals(21, ((List<?>) config.get("Cause")).size());
		assertEquals(true, config.get("Wither"));
		assertEquals(55, config.get("Ender_Dragonmaterial"));
	}

	@Test
	public void nextStartKeepsValuesAndAddsMissingKeys() throws Exception {
		// The hand edit comes before the first start, so the plug-in finds a partial file with
		// only these two keys.
		edit(Map.of("Pig", false, "Cowmaterial", 3));
		start();
		Map<String, Object> config = config();
		assertEquals(4 + 27 * 2, config.size());
		assertEquals(false, config.get("Pig"));
		assertEquals(3, config.get("Cowmaterial"));
		assertEquals(true, config.get("Cow"));
	}

	@Test
	public void stopDisables() throws Exception {
		start();
		assertEquals("[BetterBlood] Successfully disabled!", stop().trim());
	}
}
