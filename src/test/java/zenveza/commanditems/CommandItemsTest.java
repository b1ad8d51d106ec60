/*
 * Drives the plugin through the stub server with text lines and checks what it prints. setUp
 * deletes the config, clears the mc property, sends System.out to a buffer and then starts the
 * plugin, so each test begins with the bundled default config, the default version and an empty
 * capture. run empties the buffer first, so each call returns only its own output.
 */
package zenveza.commanditems;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.Arrays;

import org.bukkit.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.*;

import zenveza.commanditems.classes.CommandItem;

public class CommandItemsTest {
	Path config = Paths.get("plugins/CommandItems/config.yml");
	ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void setUp() throws IOException {
		Files.deleteIfExists(config);
		System.clearProperty("mc");
		System.setOut(new PrintStream(out));
		Bukkit.start();
	}

	String run(String... lines) {
		out.reset();
		for(String cr : lines) Bukkit.line(cr);
		return out.toString();
	}

	ItemStack wand(int amount, String loreCodeChar) {
		return new ItemStack(Material.BLAZE_ROD, amount, new ItemMeta("\u00a76Magic Wand", Arrays.asList(loreCodeChar + "7Right-click to use it")));
	}

	@Test
	public void start() {
		assertTrue(Files.exists(config));
		assertNotNull(Bukkit.commands.get("commanditems").getExecutor());
		assertEquals(1, Bukkit.listeners.size());
	}

	@Test
	public void click() {
		Bukkit.steve.getInventory().setItemInMainHand(wand(1, "\u00a7"));
		assertTrue(run("click").startsWith("Steve ran /say I used the wand\nCONSOLE ran /say Steve used the wand\ncancelled: true, hand: ItemStack(type=AIR"));
	}

	@Test
	public void clickRules() throws IOException {
		// Item b names a material the stub lacks and c has no type. Item a is a consumable stick
		// that runs hi without cancelling the event. start reloads this config.
		Files.write(config, "items: {b: {item: {type: STIK}}, c: {item: {}}, a: {consume: true, event-cancel: false, item: {type: STICK}, commands: {byplayer: [hi]}}}".getBytes());
		Bukkit.start();
		PlayerInventory hands = Bukkit.steve.getInventory();
		// Clicking with stone leaves the event uncancelled. Clicking with three sticks runs /hi as
		// Steve and leaves two sticks.
		assertTrue(run("hold STONE 1", "click", "hold STICK 3", "click").matches("cancelled: false.*\nSteve ran /hi\n.*false.*STICK, amount=2.*\n"));
		hands.setItemInOffHand(new ItemStack(Material.STICK));
		// An off-hand click uses up the single off-hand stick, while the main hand keeps its two.
		Bukkit.callEvent(new PlayerInteractEvent(Bukkit.steve, Action.RIGHT_CLICK_AIR, hands.getItemInOffHand(), EquipmentSlot.OFF_HAND));
		assertEquals("AIR, 2", hands.getItemInOffHand().getType() + ", " + hands.getItemInMainHand().getAmount());
		System.setProperty("mc", "1.8.8");
		assertTrue(run("hold STICK 1", "click").contains("type=AIR"));
		CommandItem item = new CommandItem(wand(2, "&"));
		// Lore written with & matches lore written with the section sign, but a different amount
		// does not. An amount of 0 matches any amount.
		assertTrue(item.matches(wand(2, "\u00a7")));
		assertFalse(item.matches(wand(5, "\u00a7")));
		item.setAmount(0);
		assertTrue(item.matches(wand(5, "\u00a7")));
		assertTrue(new CommandItem(new org.bukkit.configuration.ConfigurationSection(new org.yaml.snakeyaml.Yaml().load("{item: {type: STICK}, commands: {}}"))).matches(new ItemStack(Material.STICK)));
	}

	@Test
	public void create() {
		run("hold DIAMOND 2", "/commanditems create gem");
		// start reloads the config from file, so giving gem afterwards shows that create saved it.
		Bukkit.start();
		assertTrue(run("/commanditems give gem", "click").matches("Steve ran /say Make sure.*\nCONSOLE.*\ncancelled: true, hand: .*DIAMOND, amount=2.*\n"));
	}

	@Test
	public void give() {
		run("/commanditems give example");
		assertEquals(wand(1, "\u00a7"), Bukkit.steve.getInventory().getItemInMainHand());
	}

	@Test
	public void commandMistakes() {
		// The last line has no slash, so it runs as the console and gets the usage text.
		String out = run("/commanditems give nope", "hold AIR 1", "/commanditems create x", "/commanditems give", "commanditems give x");
		assertTrue(out.matches("to Steve: No item.*\nto Steve: Hold.*\nto Steve: Usage.*\nto CONSOLE: Usage.*\n"));
	}
}
