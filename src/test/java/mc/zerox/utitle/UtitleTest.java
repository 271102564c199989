/*
 * Drives the plugin end to end: each test boots the stub Server on target/classes with an empty
 * temporary plugins folder, feeds it console lines, joins, ops and player commands, and checks the
 * captured UTF-8 text. start swaps System.out for a buffer, and restore puts it back after each
 * test. config.yml is written before the server starts, or before a reload reads it.
 */
package mc.zerox.utitle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Server;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

public class UtitleTest {
	/**
	 * Each test gets a fresh plugins folder, so no config.yml carries over from another test.
	 */
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	private final PrintStream console = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final String name = "§3[§bUltraTitle§3]§f ";

	/**
	 * Stdout is redirected before the Server is built because its constructor already calls
	 * onEnable, which prints the activation line.
	 */
	private Server start() throws Exception {
		System.setOut(new PrintStream(out, true, "UTF-8"));
		return new Server(new File("target/classes"), plugins.getRoot());
	}

	/**
	 * The buffer is never cleared, so a test that calls run twice sees both outputs.
	 */
	private String run(String... lines) throws Exception {
		Server server = start();
		for (String line : lines) {
			server.run(line);
		}
		server.stop();
		return out.toString("UTF-8");
	}

	/**
	 * With null, only the folder is created and the path is returned so the test can read the
	 * file.
	 */
	private Path config(String yaml) throws Exception {
		Path config = plugins.getRoot().toPath().resolve("UltraTitle/config.yml");
		Files.createDirectories(config.getParent());
		return yaml == null ? config : Files.writeString(config, yaml);
	}

	@After
	public void restore() {
		System.setOut(console);
	}

	private static void has(String text, String part) {
		assertTrue(text, text.contains(part));
	}

	@Test
	public void startWritesDefaultsAndStopSaysSo() throws Exception {
		String text = run();
		has(text, "\n" + name + "Has been activated §7[§4Version: §c1.0§7]\n");
		assertTrue(text, text.endsWith(name + "Has been deactivated §7[§4Version: §c1.0§7]\n"));
		// Parsed maps are compared, so key order and layout of the written file don't matter.
		assertEquals((Object) new Yaml().load(getClass().getResourceAsStream("/config.yml")), new Yaml().load(Files.readString(config(null))));

		// An existing file must come back exactly as written, not merged with defaults.
		config("Stay: 5\n");
		run();
		assertEquals("Stay: 5\n", Files.readString(config(null)));
	}

	@Test
	public void joiningPlayerGetsTitleOnlyWhenSetToTrue() throws Exception {
		config("options:\n  FadeIn: 1\n  Stay: 2\n  FadeOut: 3\n");
		has(run("join Ana"), "[Ana] title: §6Welcome | §eto the server | 1/2/3 ticks\n");

		// Quoted, so YAML gives a string rather than a boolean.
		config("Config-title:\n  Title-and-subtitle-message: 'True'\n");
		assertFalse(run("join Bea").contains("[Bea]"));
	}

	@Test
	public void utitleAloneShowsHelp() throws Exception {
		String text = run("utitle", "op Ana", "Ana: /utitle");
		has(text, "\n§e--------- §fHelp:");
		has(text, "[Ana] §6/utitle reload:§f to reload the configuration file.\n");
	}

	@Test
	public void versionAnswersWithoutUsage() throws Exception {
		String text = run("utitle version");
		has(text, "\n" + name + "The plugin version is §a1.0\n");
		assertFalse(text, text.contains("[version|reload]"));
	}

	@Test
	public void reloadAppliesToNextJoin() throws Exception {
		Server server = start();
		// Written after start, so only the reload can make the join see it; the times 20/60/20
		// still come from the jar's defaults.
		config("Config-title:\n  Title-Message: '&bNew'\n");
		server.run("utitle reload");
		server.run("join Ana");
		has(out.toString("UTF-8"), "§a The configuration file was reloaded\n[Ana] title: §bNew | §eto the server | 20/60/20");
	}

	@Test
	public void unknownWordGetsUnknownCommandLine() throws Exception {
		has(run("utitle foo"), "\n§fUnknown command. Type \"/help\" for help.\n");
	}

	@Test
	public void playerWithoutPermissionIsRefused() throws Exception {
		// Ana joins but is never opped, so she is refused before the executor runs.
		String text = run("join Ana", "Ana: /utitle reload");
		has(text, "[Ana] §cYou do not have permission to run this command\n");
		assertFalse(text, text.contains("reloaded"));
	}
}
