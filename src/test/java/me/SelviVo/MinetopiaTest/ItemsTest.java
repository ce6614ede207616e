/*
 * Tests what the plugin does when Alice right-clicks with an item, right-clicks a block, drinks or
 * damages a block. It checks the printed sounds, messages and event results, the effects and food
 * level that show prints, and what is left in her hand. Alice joins without operator status, so
 * none of this depends on permissions.
 */
package me.SelviVo.MinetopiaTest;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertTrue;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

// Right-clicking with items and on blocks, drinking, and breaking blocks
public class ItemsTest {
	private TestServer server;
	private Player alice;

	@Before
	public void join() throws Exception {
		server = new TestServer(true);
		server.run("join Alice");
		alice = server.player("Alice");
	}

	@Test
	public void cigaretteIsSmokedUntilTheHandIsEmpty() {
		// With two dead bushes in hand, one use smokes a single cigarette and leaves one; the
		// second use below empties the hand to AIR.
		String out = server.run("hold Alice DEAD_BUSH 2", "use Alice");
		assertThat(out, containsString("[sound] FIRE_IGNITE"));
		assertThat(out, containsString("[Alice] §6Je hebt een sigaret opgerookt."));
		assertEquals(1, alice.getItemInHand().getAmount());
		// show lists each effect with its duration in ticks and its amplifier, then the food level
		// the smoke leaves.
		assertThat(server.run("show Alice"), containsString("effects: [POISON 1000 ticks, amplifier 1000]\nfood: 3\n"));
		server.run("use Alice");
		assertEquals(Material.AIR, alice.getItemInHand().getType());
	}

	@Test
	public void jointsGivePoisonBlindnessAndConfusion() {
		String out = server.run("hold Alice BLAZE_ROD 2", "use Alice", "show Alice");
		assertThat(out, containsString("[Alice] §6Je hebt een Joint opgerookt."));
		assertThat(out, containsString("effects: [POISON 1000 ticks, amplifier 5, BLINDNESS 1000 ticks, amplifier 250, CONFUSION 1000 ticks, amplifier 250]"));
		assertEquals(1, alice.getItemInHand().getAmount());
	}

	@Test
	public void waterRightClickedGivesSpeedAndTheBottle() {
		// A single potion used by right-click turns into a glass bottle in hand, and the event is
		// cancelled.
		String out = server.run("hold Alice POTION", "use Alice", "show Alice");
		assertThat(out, containsString("PlayerInteractEvent cancelled"));
		assertThat(out, containsString("[sound] DRINK"));
		assertThat(out, containsString("[Alice] §6Je hebt water gedronken."));
		assertThat(out, containsString("effects: [SPEED 10000 ticks, amplifier 1]"));
		assertEquals(Material.GLASS_BOTTLE, alice.getItemInHand().getType());
	}

	@Test
	public void waterDrunkGivesSpeedAndABottleBack() {
		// Drinking from a stack of two leaves one potion in hand and puts the empty bottle
		// elsewhere in the inventory.
		String out = server.run("hold Alice POTION 2", "drink Alice", "show Alice");
		assertThat(out, containsString("[Alice] §6Je hebt water gedronken."));
		assertThat(out, containsString("effects: [SPEED 10000 ticks, amplifier 1]"));
		assertEquals(1, alice.getItemInHand().getAmount());
		assertTrue(alice.getInventory().contains(Material.GLASS_BOTTLE));
	}

	@Test
	public void cauldronRefillsBottlesOnly() {
		// All three bottles become water potions in one click, and the stack count of 3 is kept.
		assertThat(server.run("hold Alice GLASS_BOTTLE 3", "use Alice CAULDRON"), containsString("[Alice] §6je hebt een flesje water bijgevuld!"));
		assertEquals(Material.POTION, alice.getItemInHand().getType());
		assertEquals(3, alice.getItemInHand().getAmount());
		// Any other item used on a cauldron leaves the event alone: the only output is that the
		// event was not cancelled.
		assertEquals("[server] PlayerInteractEvent not cancelled\n", server.run("hold Alice DIRT", "use Alice CAULDRON"));
		assertEquals(Material.DIRT, alice.getItemInHand().getType());
	}

	@Test
	public void bookshelfOpensBooks() {
		server.run("use Alice BOOKSHELF");
		assertEquals("Boekenkast", alice.getOpenInventory().getName());
		// Each of the 54 slots holds a book and quill.
		for (int slot = 0; slot < 54; slot++) assertEquals(Material.BOOK_AND_QUILL, alice.getOpenInventory().getItem(slot).getType());
	}

	@Test
	public void dropperOpensAnEmptyTrashBin() {
		server.run("use Alice DROPPER");
		assertEquals("§ePrullenbak", alice.getOpenInventory().getName());
		for (int slot = 0; slot < 54; slot++) assertNull(alice.getOpenInventory().getItem(slot));
	}

	@Test
	public void breakingABlockIsCancelledWithAWarning() {
		String out = server.run("hit Alice STONE");
		assertThat(out, containsString("Je hebt een§6§l STONE§7§l gedamaged! dat is niet toegestaan"));
		assertThat(out, containsString("BlockDamageEvent cancelled"));
	}
}
