package me.SelviVo.MinetopiaTest;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.junit.Before;
import org.junit.Test;

// The bank menu: opening it, depositing, withdrawing, the credit slots, and /atm reload
public class BankTest {
	private TestServer server;
	private Player alice;

	@Before
	public void join() throws Exception {
		server = new TestServer(true);
		server.run("join Alice", "op Alice");
		alice = server.player("Alice");
	}

	@Test
	public void redSandstoneStairsOpenTheBankMenu() {
		assertThat(server.run("use Alice RED_SANDSTONE_STAIRS"), containsString("PlayerInteractEvent cancelled"));
		Inventory menu = alice.getOpenInventory();
		assertEquals("§ePinAutomaat", menu.getName());
		assertEquals(Material.GOLD_NUGGET, menu.getItem(0).getType());
		assertEquals("€1000", menu.getItem(6).getItemMeta().getDisplayName());
		// Slots 36 to 44 are one full row of nine separators.
		for (int slot = 36; slot <= 44; slot++) assertEquals("§a-----", menu.getItem(slot).getItemMeta().getDisplayName());
		assertEquals("COAL x1 '€1' [§eZet €1 §eop je bank ]", menu.getItem(47).toString());
		assertEquals(Material.BARRIER, menu.getItem(45).getType());
		assertEquals(Material.BARRIER, menu.getItem(53).getType());
	}

	@Test
	public void openbankOpensTheMenuForOperators() {
		server.run("Alice /openbank");
		assertEquals("§ePinAutomaat", alice.getOpenInventory().getName());
	}

	@Test
	public void openbankRefusesOthersAndTheConsole() {
		assertThat(server.run("join Bob", "Bob /openbank"), containsString("Incorrect syntax! You must use /openbank"));
		assertNull(server.player("Bob").getOpenInventory());
		assertThat(server.run("/openbank"), containsString("[console] §c[MineTopiaPremium] Sorry! You must be a player to do that!"));
	}

	@Test
	public void depositTakesOneItemForItsCost() {
		// Alice holds two nuggets, and a click on slot 46 deposits one of them at its cost of €10:
		// the balance goes from 0 to 10 and one nugget is left in her hand.
		String out = server.run("hold Alice GOLD_NUGGET 2", "Alice /openbank", "click Alice 46");
		assertThat(out, containsString("§eJe hebt €10 §eOp je bank gezet"));
		assertEquals(10, server.balance("Alice"), 0);
		assertEquals(1, alice.getItemInHand().getAmount());
	}

	@Test
	public void depositWithoutTheItemNamesIt() {
		assertThat(server.run("Alice /openbank", "click Alice 50"), containsString("You don't have any Goudstaven"));
		assertEquals(0, server.balance("Alice"), 0);
	}

	@Test
	public void withdrawGivesTheItemForItsCostButNotFromTheOwnInventory() {
		// With €100, slot 0 withdraws a gold nugget at €10, leaving 100 - 10 = 90.
		String out = server.run("money Alice 100", "Alice /openbank", "click Alice 0");
		assertThat(out, containsString("§eje hebt €10 §evan je bank af gehaald"));
		assertEquals(90, server.balance("Alice"), 0);
		assertTrue(alice.getInventory().contains(Material.GOLD_NUGGET));
		// Raw slot 82 lies past the menu's last slot, 53, in Alice's own inventory, so a click
		// there must not withdraw again.
		server.run("click Alice 82");
		assertEquals(90, server.balance("Alice"), 0);
	}

	@Test
	public void withdrawOverTheBalanceSaysTheEconomysError() {
		// Slot 6 costs €1000 against a balance of €100, so the withdrawal fails. The message
		// carries the economy's own error, the balance stays 100 and no gold block is handed out.
		String out = server.run("money Alice 100", "Alice /openbank", "click Alice 6");
		assertThat(out, containsString("Er is een klein probleempje: Insufficient funds"));
		assertEquals(100, server.balance("Alice"), 0);
		assertFalse(alice.getInventory().contains(Material.GOLD_BLOCK));
	}

	@Test
	public void creditSlotCloses() {
		assertThat(server.run("Alice /openbank", "click Alice 53"), containsString("Je kan mij berijken via skype"));
		assertNull(alice.getOpenInventory());
	}

	@Test
	public void atmReloadReadsTheConfigFromDisk() throws Exception {
		File file = new File(server.dataFolder, "config.yml");
		String config = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		// Only the saved file changes here; the menu showing €25 for slot 0 after /atm reload
		// proves that the reload read the file from disk.
		Files.write(file.toPath(), config.replace("item1-cost: 10", "item1-cost: 25").getBytes(StandardCharsets.UTF_8));
		assertThat(server.run("/atm reload"), containsString("[MineTopiaPremium] Config reloaded!"));
		server.run("Alice /openbank");
		assertEquals("€25", alice.getOpenInventory().getItem(0).getItemMeta().getDisplayName());
	}
}
