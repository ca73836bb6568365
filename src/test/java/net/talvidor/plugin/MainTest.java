/*
 * Runs the built plug-in through StandInServer with scripted input from the player Alex and
 * compares the printed lines: the enable log comes first, the disable log last, and replies and
 * chat sit in between.
 */
package net.talvidor.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.talvidor.server.StandInServer;
import org.bukkit.command.Command;
import org.junit.jupiter.api.Test;

/** Runs the plug-in from its built classes and filtered plugin.yml through the stand-in server. */
class MainTest
{
  /**
   * The bracketed prefix is the plugin.yml name, which StandInServer's logger puts before each
   * message.
   */
  private static final String ENABLED = "[ColorChanger] >> [Color Changer] Plugin v1.0 Initialized <<";
  private static final String DISABLED = "[ColorChanger] >> [Color Changer] Plugin v1.0 De-Initialized <<";

  /** What the server prints for the player Alex typing the input. */
  private static List<String> run(String input)
    throws Exception
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // target/classes must hold both the compiled Main and plugin.yml, because the server finds
    // plugin.yml through the same class loader.
    StandInServer.run(Path.of("target/classes").toUri().toURL(), "Alex",
        new BufferedReader(new StringReader(input)), new PrintStream(bytes, true, StandardCharsets.UTF_8));
    return bytes.toString(StandardCharsets.UTF_8).lines().toList();
  }

  @Test
  void enableLogsTheVersionFromPluginYml()
    throws Exception
  {
    assertEquals(ENABLED, run("hi").get(0));
  }

  @Test
  void disableLogsTheVersionFromPluginYml()
    throws Exception
  {
    List<String> out = run("hi");
    assertEquals(DISABLED, out.get(out.size() - 1));
  }

  @Test
  void colorSetsTheDisplayNameAndTellsThePlayer()
    throws Exception
  {
    // The label is matched case-insensitively, so /COLOR works. Red shows as §4 and light blue as
    // §9, and each chat line ends the name with a reset code.
    assertEquals(List.of(ENABLED,
        "\u00a7eYour name has changed to \u00a7r\u00a74Alex", "<\u00a74Alex\u00a7r> hi",
        "\u00a7eYour name has changed to \u00a7r\u00a79Alex", "<\u00a79Alex\u00a7r> hi",
        DISABLED), run("/color red\nhi\n/COLOR light blue\nhi\n"));
  }

  @Test
  void helpListsTheColorsAndKeepsTheName()
    throws Exception
  {
    // Index 0 is the enable log and 1 the header, so the colour lines fill indexes 2 to 18, ending
    // with Reset.
    List<String> out = run("/color help\nhi\n");
    assertEquals("\u00a7e-=Here is a list of the colors avaliable=-", out.get(1));
    assertEquals("\u00a78- \u00a74Red \u00a78- \u00a74Alex", out.get(2));
    assertEquals("\u00a78- \u00a7rReset \u00a78- \u00a7rAlex", out.get(18));
    assertEquals("<Alex> hi", out.get(19));
  }

  @Test
  void unknownWordsAndCommandsChangeNothing()
    throws Exception
  {
    // Only /colour is unknown to the server. The three /color lines together give one usage line.
    assertEquals(List.of(ENABLED, "Unknown command.", "/color <color>, or /color help for the list of colors",
        "<Alex> hi", DISABLED), run("/color pink\n/color dark\n/colour red\n/color\nhi\n"));
  }

  @Test
  void aSenderThatIsNotAPlayerIsToldSo()
  {
    List<String> messages = new ArrayList<>();
    // The sender is a lambda that collects text rather than a Player.
    assertTrue(new Main().onCommand(messages::add, new Command("color"), "color", new String[] {"red"}));
    assertEquals(List.of("Only a player can change their name color."), messages);
  }
}
