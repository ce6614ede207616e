/*
 * Covers the plugin's life on the server: enabling with and without an economy, stopping, join and
 * quit broadcasts, the sidebar, the playtime counter with its fee, and the chat format. Each test
 * builds its own TestServer because one of them needs a server without an economy. The counter and
 * the fee are read from the plugin's live config and from the economy.
 */
package me.SelviVo.MinetopiaTest;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

// Enable and disable, join and quit, the sidebar, the playtime fee and the chat format
public class ServerLifeTest {
	@Test
	public void enableWritesConfigAndHooksEconomy() throws Exception {
		TestServer server = new TestServer(true);
		assertTrue(new File(server.dataFolder, "config.yml").isFile());
		assertThat(server.out.toString("UTF-8"), containsString("Plugin successfully enabled!"));
	}

	@Test
	public void withoutEconomyThePluginDisablesItselfAndStaysSilent() throws Exception {
		TestServer server = new TestServer(false);
		assertThat(server.out.toString("UTF-8"), containsString("Plugin disabled! You must have an economy plugin"));
		// With the plugin disabled, nothing it handles runs: join prints no wake-up broadcast, the
		// block damage goes through and no playtime is counted.
		String out = server.run("join Alice", "hit Alice STONE", "wait 40");
		assertThat(out, not(containsString("wakker")));
		assertThat(out, containsString("BlockDamageEvent not cancelled"));
		assertThat(server.saved(), not(containsString("minutsplayed")));
	}

	@Test
	public void stopDisables() throws Exception {
		TestServer server = new TestServer(true);
		assertThat(server.run("stop"), containsString("Plugin successfully disabled!"));
	}

	@Test
	public void firstJoinGivesJobAndLevelAndIsBroadcast() throws Exception {
		TestServer server = new TestServer(true);
		String out = server.run("join Alice");
		assertThat(out, containsString("Alice §e§lIs zojuist wakker geworden!"));
		assertThat(out, containsString("Alice §e§lis voor de allereerste keer in§3§l MineTopia"));
		assertEquals("Burger", server.config().getString("Job.players.Alice.baan"));
		assertEquals("1", server.config().getString("Level.players.Alice.Level"));
	}

	@Test
	public void laterJoinIsNotBroadcast() throws Exception {
		TestServer server = new TestServer(true);
		String out = server.run("join Alice", "quit Alice", "join Alice");
		// Only the output from the quit message (which contains slapen) onward is checked, so the
		// first join's allereerste broadcast is left out.
		assertThat(out.substring(out.indexOf("slapen")), not(containsString("allereerste")));
	}

	@Test
	public void quitEndsThePlaytimeCount() throws Exception {
		TestServer server = new TestServer(true);
		assertThat(server.run("join Alice", "wait 40", "quit Alice"), containsString("Alice §e§lIs zojuist gaan slapen!"));
		// After quit, 100 more ticks must leave the saved playtime as it was.
		int played = server.config().getInt("Alice.minutsplayed");
		server.run("wait 100");
		assertEquals(played, server.config().getInt("Alice.minutsplayed"));
	}

	@Test
	public void sidebarShowsWorldBalanceOnlineLevelAndJobEverySecond() throws Exception {
		TestServer server = new TestServer(true);
		String out = server.run("join Alice", "join Bob", "money Alice 250", "wait 20", "show Alice");
		// money 250 shows as 250.0, and Wakker counts the two online players.
		assertThat(out, containsString("sidebar: §e§lworld\n  §e§l~~~~~~~~~~~~\n  §e§lBankSaldo:\n  €§0§d§7250.0\n"));
		assertThat(out, containsString("§e§lWakker:\n  §1§a§72\n"));
		assertThat(out, containsString("§e§lLevel:       \n  §c§b§71\n"));
		assertThat(out, containsString("§e§lBaan:\n  §e§2§7Burger\n"));
	}

	@Test
	public void levelFeeIsWithdrawnEachTimeTheCounterReachesSixtyMore() throws Exception {
		TestServer server = new TestServer(true);
		// 1180 ticks give a counter of 59, one count per 20 ticks, and no fee yet. 20 more ticks
		// make 60 and take the level 1 fee of 200 (1000 - 200 = 800). Another 1200 ticks take a
		// second fee, leaving 600.
		server.run("join Alice", "money Alice 1000", "wait 1180");
		assertEquals(59, server.config().getInt("Alice.minutsplayed"));
		assertEquals(1000, server.balance("Alice"), 0);
		server.run("wait 20");
		assertEquals(60, server.config().getInt("Alice.minutsplayed"));
		assertEquals(800, server.balance("Alice"), 0);
		server.run("wait 1200");
		assertEquals(600, server.balance("Alice"), 0);
	}

	@Test
	public void chatShowsLevelJobAndName() throws Exception {
		TestServer server = new TestServer(true);
		String out = server.run("join Alice", "chat Alice hallo allemaal");
		assertThat(out, containsString("[everyone] §3[§bLevel1§3] §8[§7Burger§8] §7Alice§8: §fhallo allemaal\n"));
	}
}
