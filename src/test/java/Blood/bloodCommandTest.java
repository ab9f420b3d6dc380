/*
 * Types betterblood lines at the console after start and checks both the reply and config.yml.
 * material, addworld, delworld and the mob flag change saved values that the next damage line
 * uses. Bad input replies or fails without rewriting the file, autoupdateconfig saves silently,
 * and reload picks up hand edits by disabling and then enabling the plug-in.
 */
package Blood;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class bloodCommandTest extends ServerTest {
	@Test
	public void materialIsSavedAndUsedAtTheNextHit() throws Exception {
		start();
		assertTrue(type("betterblood material Pig 35").contains("§4[BetterBlood]§6 The material of Pig was changed to 35"));
		assertEquals(35, config().get("Pigmaterial"));
		assertTrue(type("damage Pig FALL world").contains("Effect STEP_SOUND data 35 in world"));
	}

	@Test
	public void materialErrors() throws Exception {
		start();
		// This byte snapshot of the saved file is compared after both failing commands, to show
		// that neither of them rewrote it.
		byte[] saved = Files.readAllBytes(configFile().toPath());
		assertTrue(type("betterblood material Dog 35").contains("Wrong arguments!"));
		// A non-numeric material throws inside the command; the console catches it and prints an
		// internal error line instead.
		assertTrue(type("betterblood material Pig abc").contains("An internal error occurred"));
		assertArrayEquals(saved, Files.readAllBytes(configFile().toPath()));
	}

	@Test
	public void addworldMakesHitsThereBleed() throws Exception {
		start();
		// The console strips a leading slash, so this reaches the same command; the reply's tag is
		// spelled Betterblood here.
		assertEquals("§4[Betterblood]§6 arena was added to the list worlds", type("/betterblood addworld arena").trim());
		assertEquals(List.of("world", "world_nether", "world_the_end", "arena"), config().get("worlds"));
		assertEquals(1, effects(type("damage Pig FALL arena")));
	}

	@Test
	public void delworld() throws Exception {
		start();
		assertTrue(type("betterblood delworld world_nether").contains("world_nether was deleted from the list worlds"));
		assertEquals(List.of("world", "world_the_end"), config().get("worlds"));
		assertEquals(0, effects(type("damage Pig FALL world_nether")));
		assertEquals("§4[BetterBlood]§6 The world foo is not in the list worlds", type("betterblood delworld foo").trim());
	}

	@Test
	public void autoupdateconfigIsSavedWithoutAMobReply() throws Exception {
		start();
		// Nothing at all is printed, yet the value is saved; FALSE below shows that the boolean is
		// read regardless of case.
		assertEquals("", type("betterblood autoupdateconfig true"));
		assertEquals(true, config().get("Auto-Update Config"));
		type("betterblood autoupdateconfig FALSE");
		assertEquals(false, config().get("Auto-Update Config"));
	}

	@Test
	public void mobFlag() throws Exception {
		start();
		assertEquals("§4[BetterBlood] §6Pig was changed to false", type("betterblood Pig false").trim());
		assertEquals(false, config().get("Pig"));
		assertEquals(0, effects(type("damage Pig FALL world")));
		assertTrue(type("betterblood Pig maybe").startsWith("§4[BetterBlood] §6maybe is an invalid boolean"));
		assertEquals("§4[BetterBlood] §6Dog is not a mob!", type("betterblood Dog true").trim());
		// Both rejected commands left the earlier false in place.
		assertEquals(false, config().get("Pig"));
	}

	@Test
	public void reloadReadsTheFileAndCyclesThePlugin() throws Exception {
		start();
		edit(Map.of("Pigmaterial", 7));
		String shown = type("betterblood reload");
		// Comparing the two indexes shows the disable message is printed before the enable
		// message.
		assertTrue(shown.indexOf("Successfully disabled!") < shown.indexOf("Successfully enabled!"));
		assertTrue(shown.contains("§4[BetterBlood] §6BetterBlood reloaded!"));
		shown = type("damage Pig FALL world");
		assertEquals(1, effects(shown));
		// The trailing space keeps 7 from matching a longer number such as 70.
		assertTrue(shown.contains("data 7 "));
	}

	@Test
	public void wrongArguments() throws Exception {
		start();
		// No subcommand and an unknown subcommand both give the same usage reply.
		for (String line : new String[] {"betterblood", "betterblood foo"}) {
			String shown = type(line);
			assertTrue(shown.contains("§4[BetterBlood] §6Wrong arguments!"));
			assertTrue(shown.contains("§6Visit dev.bukkit.org/bukkit-plugins/betterblood/ for more information"));
		}
	}
}
