/*
 * Covers the commands that write a player's job, level, world and prefix into config.yml, and how
 * those values then show in chat, on the sidebar and in the playtime fee. It also covers /plotinfo
 * and /fireworkride. Alice joins as an operator before each test, so her commands pass the
 * permission check.
 */
package me.SelviVo.MinetopiaTest;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;

import org.bukkit.entity.Firework;
import org.junit.Before;
import org.junit.Test;

// The commands that set a player's data, the chat prefix, /plotinfo and /fireworkride
public class CommandsTest {
	private TestServer server;

	@Before
	public void join() throws Exception {
		server = new TestServer(true);
		server.run("join Alice", "op Alice");
	}

	@Test
	public void givemeasigaretGivesANamedDeadBush() {
		assertThat(server.run("Alice /givemeasigaret", "show Alice"), containsString("Je hebt zojuist een sigaret gekregen"));
		assertThat(server.player("Alice").getInventory().toString(), containsString("DEAD_BUSH x1 '§8§l[§6§lSigaret§8§l]'"));
	}

	@Test
	public void setbaanIsSavedAndShown() throws Exception {
		server.run("Alice /setbaan Alice Politie");
		assertThat(server.saved(), containsString("baan: Politie"));
		assertThat(server.run("chat Alice hoi"), containsString("§8[§7Politie§8]"));
		// The sidebar is redrawn on a timer, so 20 ticks must pass before show prints the new job.
		assertThat(server.run("wait 20", "show Alice"), containsString("§e§2§7Politie"));
	}

	@Test
	public void setlevelIsSavedShownAndDecidesTheFee() throws Exception {
		server.run("Alice /setlevel Alice 5", "money Alice 1000");
		assertThat(server.saved(), containsString("Level: '5'"));
		assertThat(server.run("chat Alice hoi"), containsString("[§bLevel5§3]"));
		// After 1200 ticks the playtime counter reaches 60 and the fee is taken. At level 5 the
		// fee is 700, so 1000 becomes 300, where level 1 pays 200.
		assertThat(server.run("wait 1200", "show Alice"), containsString("§c§b§75\n"));
		assertEquals(300, server.balance("Alice"), 0);
	}

	@Test
	public void setworldStoresThePlayersWorld() throws Exception {
		assertThat(server.run("Alice /setworld"), containsString("World set"));
		assertThat(server.saved(), containsString("world: world"));
	}

	@Test
	public void setservernameNamesTheNextFirstJoin() {
		assertThat(server.run("Alice /setservername Zonnestad", "join Carol"), containsString("Carol §e§lis voor de allereerste keer in§3§l Zonnestad"));
	}

	@Test
	public void setprefixColoursAndStandsBeforeChatForOperatorsOnly() {
		assertThat(server.run("Alice /setprefix Alice &6VIP"), containsString("Prefix set!"));
		assertThat(server.run("chat Alice hoi"), containsString("[everyone] §6VIP §3[§bLevel1"));
		// Text without & codes, such as 100%, is kept as written and replaces the earlier prefix.
		assertThat(server.run("Alice /setprefix Alice 100%", "chat Alice hoi"), containsString("[everyone] 100% §3[§bLevel1§3] §8[§7Burger§8] §7Alice§8: §fhoi"));
		// Bob is not an operator, so his command is refused and Alice's chat still starts with
		// 100%.
		assertThat(server.run("join Bob", "Bob /setprefix Alice &cNoob", "chat Alice hoi"), containsString("[everyone] 100% §3[§bLevel1"));
	}

	@Test
	public void plotinfoNamesOwnersAndMembers() {
		// The region runs from 0 to 10 on x and z and from 0 to 100 on y. Alice and Bob own it,
		// and - means no members. Alice stands at 5 64 5, inside it.
		server.run("region plot 0 0 0 10 100 10 Alice,Bob -", "tp Alice 5 64 5");
		String out = server.run("Alice /plotinfo");
		assertThat(out, containsString("De eigenaar van dit plot is§7 Alice§3,§7 Bob§3."));
		assertThat(out, containsString("Dit plot heeft geen mede-eigenaar."));
	}

	@Test
	public void plotinfoOutsideEveryRegion() {
		// 50 64 50 lies outside the 0 to 10 span on x and z, so no region holds Alice.
		server.run("region plot 0 0 0 10 100 10 Alice -", "tp Alice 50 64 50");
		assertThat(server.run("Alice /plotinfo"), containsString("Je bevind je momenteel niet op een plot!"));
	}

	@Test
	public void fireworkrideSeatsThePlayerOnAFirework() {
		assertThat(server.run("Alice /fireworkride", "show Alice"), containsString("rides: firework [CREEPER [BLACK] fading to [GREEN], trail], power 1"));
		assertEquals(Firework.class, server.player("Alice").getVehicle().getClass());
	}
}
