package me.SelviVo.MinetopiaTest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

import standin.StandInServer;

// Starts the stand-in server with the plugin from target/classes and a data folder of its own, and runs start-command lines
class TestServer {
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	final StandInServer standIn;
	final File dataFolder;

	TestServer(boolean economy) throws Exception {
		standIn = new StandInServer(new PrintStream(out, true, "UTF-8"), economy);
		File plugins = Files.createTempDirectory(Paths.get("target"), "plugins").toFile();
		dataFolder = new File(plugins, "MinetopiaTest");
		standIn.load(new File("target/classes"), plugins);
	}

	// Runs the lines and returns what they printed
	String run(String... lines) {
		out.reset();
		for (String line : lines) standIn.run(line);
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	// config.yml as saved in the data folder
	String saved() throws Exception { return new String(Files.readAllBytes(new File(dataFolder, "config.yml").toPath()), StandardCharsets.UTF_8); }

	Player player(String name) { return standIn.server.getPlayer(name); }

	FileConfiguration config() { return standIn.server.getPluginManager().getPlugin("MinetopiaTest").getConfig(); }

	double balance(String name) {
		return standIn.server.getServicesManager().getRegistration(Economy.class).getProvider().getBalance(player(name));
	}
}
