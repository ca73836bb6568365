/*
 * Logs the plugin's version when the server enables or disables it, and handles a chat command
 * that recolours the sending player's display name from a colour word. onCommand accepts only
 * players and requires at least one argument. It then tests the first argument, and for two-word
 * colours the second, against each known word. A match sets the display name to a colour code, the
 * plain login name and a reset code, then sends a confirmation; "help" instead lists the colours
 * with a preview of the player's name in each.
 */
package net.talvidor.plugin;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main
  extends JavaPlugin
{
  public final Logger logger = Logger.getLogger("Minecraft");
  public static Main plugin;
  
  /**
   * Bukkit calls this when the plugin is enabled; the version comes from the plugin description,
   * so a version of 1.0 logs ">> [Color Changer] Plugin v1.0 Initialized <<".
   */
  public void onEnable()
  {
    getLogger().info(">> [Color Changer] Plugin v" + getDescription().getVersion() + " Initialized <<");
  }
  
  /**
   * Counterpart of onEnable, run when the server disables the plugin, logging the same version
   * with "De-Initialized".
   */
  public void onDisable()
  {
    getLogger().info(">> [Color Changer] Plugin v" + getDescription().getVersion() + " De-Initialized <<");
  }
  
  /**
   * Bukkit calls this for commands this plugin handles; commandLabel is the name or alias the
   * player typed. A false return makes Bukkit send the command's usage text.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
  {
    // Only a Player has a display name; any other sender, such as the console, is told so.
    if (!(sender instanceof Player))
    {
      sender.sendMessage("Only a player can change their name color.");
      return true;
    }
    // The instanceof test above guarantees this cast succeeds.
    Player p = (Player)sender;
    // Every branch reads args[0], so without an argument false is returned and the server shows the
    // command's usage. The branches are separate ifs rather than else-ifs, and one word matches at
    // most one of them.
    if (args.length == 0)
    {
      return false;
    }
    // Only this branch also requires the typed label to be "color", so "red" sent under any other
    // label changes nothing. Matching ignores case, so "/color RED" sets the name to DARK_RED, the
    // name, then RESET.
    if ((commandLabel.equalsIgnoreCase("color")) && (args[0].equalsIgnoreCase("red")))
    {
      // The name is rebuilt from getName, the login name, rather than from the current display
      // name, so repeated changes replace the colour instead of stacking codes. The trailing RESET
      // keeps the colour from spreading to chat text after the name.
      p.setDisplayName(ChatColor.DARK_RED + p.getName() + ChatColor.RESET);
      // The confirmation is yellow up to the RESET, then shows the name in the chosen colour, as a
      // preview of the new display name.
      p.sendMessage(ChatColor.YELLOW + "Your name has changed to " + ChatColor.RESET + ChatColor.DARK_RED + p.getName());
    }
    if (args[0].equalsIgnoreCase("blue"))
    {
      p.setDisplayName(ChatColor.DARK_BLUE + p.getName() + ChatColor.RESET);
      p.sendMessage(ChatColor.YELLOW + "Your name has changed to " + ChatColor.RESET + ChatColor.DARK_BLUE + p.getName());
    }
    if (args[0].equalsIgnoreCase("green"))
    {
      p.setDisplayName(ChatColor.DARK_GREEN + p.getName() + ChatColor.RESET);
      p.sendMessage(ChatColor.YELLOW + "Your name has changed to " + ChatColor.RESET + ChatColor.DARK_GREEN + p.getName());
    }
    if (args[0].equalsIgnoreCase("yellow"))
    {
      p.setDisplayName(ChatColor.YELLOW + p.getName() + ChatColor.RESET);
      p.sendMessage(ChatColor.YELLOW + "Your name has changed to " + ChatColor.RESET + ChatColor.YELLOW + p.getName());
    }
    if (args[0].equalsIgnoreCase("aqua"))
    {
      p.setDisplayName(ChatColor.AQUA + p.getName() + ChatColor.RESET);
      p.sendMessage(ChatColor.YELLOW + "Your name has changed to " + ChatColor.RESET + ChatColor.AQUA + p.getName());
    }
    if (args[0].equalsIgnoreCase("purple"))
    {
      p.setDisplayName(ChatColor.DARK_PURPLE + p.getName() + ChatColor.RESET);
      p.sendMessage(ChatColor.YELLOW + "Your name has changed to " + ChatColor.RESET + ChatColor.DARK_PURPLE + p.getName());
    }
    if (args[0].equalsIgnoreCase("black"))
    {
      p.setDisplayName(ChatColor.BLACK + p.getName() + ChatColor.RESET);
      p.sendMessage(ChatColor.YELLOW + "Your name has changed to " + ChatColor.RESET + ChatColor.BLACK + p.getName());
    }
    if (args[0].equalsIgnoreCase("gray"))
    {
      p.setDisplayName(ChatColor.GRAY + p.getName() + ChatColor.RESET);
      p.sendMessage(ChatColor.YELLOW + "Your name has changed to " + ChatColor.RESET + ChatColor.GRAY + p.getName());
    }
    // equalsIgnoreCase compares whole strings, so "gray" and "grayer" never both match; "grayer"
    // selects DARK_GRAY.
    if (args[0].equalsIgnoreCase("grayer"))
    {
      p.setDisplayName(ChatColor.DARK_GRAY + p.getName() + ChatColor.RESET);
      p.sendMessage(ChatColor.YELLOW + "Your name has changed to " + ChatColor.RESET + ChatColor.DARK_GRAY + p.getName());
    }
    if (args[0].equalsIgnoreCase("white"))
    {
      p.setDisplayName(ChatColor.WHITE + p.getName() + ChatColor.RESET);
      p.sendMessage(ChatColor.YELLOW + "Your name has changed to " + ChatColor.RESET + ChatColor.WHITE + p.getName());
    }
    if (args[0].equalsIgnoreCase("gold"))
    {
      p.setDisplayName(ChatColor.GOLD + p.getName() + ChatColor.RESET);
      p.sendMessage(ChatColor.YELLOW + "Your name has changed to " + ChatColor.RESET + ChatColor.GOLD + p.getName());
    }
    // "lightblue" and the two-word "light blue" branch further down both map to BLUE, just as the
    // "lightred" forms map to RED.
    if (args[0].equalsIgnoreCase("lightblue"))
    {
      p.setDisplayName(ChatColor.BLUE + p.getName() + ChatColor.RESET);
      p.sendMessage(ChatColor.YELLOW + "Your name has changed to " + ChatColor.RESET + ChatColor.BLUE + p.getName());
    }
    if (args[0].equalsIgnoreCase("light blue"))
    {
      p.setDisplayName(ChatColor.BLUE + p.getName() + ChatColor.RESET);
      p.sendMessage(ChatColor.YELLOW + "Your name has changed to " + ChatColor.RESET + ChatColor.BLUE + p.getName());
    }
    if (args[0].equalsIgnoreCase("lightred"))
    {
      p.setDisplayName(ChatColor.RED + p.getName() + ChatColor.RESET);
      p.sendMessage(ChatColor.YELLOW + "Your name has changed to " + ChatColor.RESET + ChatColor.RED + p.getName());
    }
    if (args[0].equalsIgnoreCase("light red"))
    {
      p.setDisplayName(ChatColor.RED + p.getName() + ChatColor.RESET);
      p.sendMessage(ChatColor.YELLOW + "Your name has changed to " + ChatColor.RESET + ChatColor.RED + p.getName());
    }
    if (args[0].equalsIgnoreCase("magenta"))
    {
      p.setDisplayName(ChatColor.LIGHT_PURPLE + p.getName() + ChatColor.RESET);
      p.sendMessage(ChatColor.YELLOW + "Your name has changed to " + ChatColor.RESET + ChatColor.LIGHT_PURPLE + p.getName());
    }
    if (args[0].equalsIgnoreCase("lime"))
    {
      p.setDisplayName(ChatColor.GREEN + p.getName() + ChatColor.RESET);
      p.sendMessage(ChatColor.YELLOW + "Your name has changed to " + ChatColor.RESET + ChatColor.GREEN + p.getName());
    }
    // "darkaqua" gives the same result as the two-word "dark aqua" branch further down.
    if (args[0].equalsIgnoreCase("darkaqua"))
    {
      p.setDisplayName(ChatColor.DARK_AQUA + p.getName() + ChatColor.RESET);
      p.sendMessage(ChatColor.YELLOW + "Your name has changed to " + ChatColor.RESET + ChatColor.DARK_AQUA + p.getName());
    }
    if (args[0].equalsIgnoreCase("reset"))
    {
      // Surrounding the name with RESET codes shows it in the default chat colour; the display
      // name is still set, not cleared.
      p.setDisplayName(ChatColor.RESET + p.getName() + ChatColor.RESET);
      p.sendMessage(ChatColor.YELLOW + "Your name has changed to " + ChatColor.RESET + ChatColor.RESET + p.getName());
    }
    if (args[0].equalsIgnoreCase("rainbow"))
    {
      // MAGIC scrambles the name's characters in chat. The confirmation uses RESET instead of
      // MAGIC, so the player still sees their own name readably.
      p.setDisplayName(ChatColor.MAGIC + p.getName() + ChatColor.RESET);
      p.sendMessage(ChatColor.YELLOW + "Your name has changed to " + ChatColor.RESET + ChatColor.RESET + p.getName());
    }
    // Two-word colours arrive as two separate arguments. args.length is checked before args[1] is
    // read, so a lone "dark" matches nothing instead of throwing ArrayIndexOutOfBoundsException.
    if ((args[0].equalsIgnoreCase("dark")) && (args.length > 1) && (args[1].equalsIgnoreCase("aqua")))
    {
      p.setDisplayName(ChatColor.DARK_AQUA + p.getName() + ChatColor.RESET);
      p.sendMessage(ChatColor.YELLOW + "Your name has changed to " + ChatColor.RESET + ChatColor.DARK_AQUA + p.getName());
    }
    // Same pattern as "dark aqua": "light" followed by "blue" gives BLUE, the colour of
    // "lightblue".
    if ((args[0].equalsIgnoreCase("light")) && (args.length > 1) && (args[1].equalsIgnoreCase("blue")))
    {
      p.setDisplayName(ChatColor.BLUE + p.getName() + ChatColor.RESET);
      p.sendMessage(ChatColor.YELLOW + "Your name has changed to " + ChatColor.RESET + ChatColor.BLUE + p.getName());
    }
    // "light" followed by "red" gives RED; both "light" branches test args[1], so at most one of
    // them matches.
    if ((args[0].equalsIgnoreCase("light")) && (args.length > 1) && (args[1].equalsIgnoreCase("red")))
    {
      p.setDisplayName(ChatColor.RED + p.getName() + ChatColor.RESET);
      p.sendMessage(ChatColor.YELLOW + "Your name has changed to " + ChatColor.RESET + ChatColor.RED + p.getName());
    }
    // Help only sends messages and leaves the display name unchanged. Each line shows a colour's
    // label, then the player's name in that colour.
    if (args[0].equalsIgnoreCase("help"))
    {
      p.sendMessage(ChatColor.YELLOW + "-=Here is a list of the colors avaliable=-");
      // Every line uses the same layout: a dark gray dash, the coloured label, another dark gray
      // dash, then the coloured name; a new colour needs its own line here as well as its own
      // branch above.
      p.sendMessage(ChatColor.DARK_GRAY + "- " + ChatColor.DARK_RED + "Red " + ChatColor.DARK_GRAY + "- " + ChatColor.DARK_RED + p.getName());
      p.sendMessage(ChatColor.DARK_GRAY + "- " + ChatColor.DARK_BLUE + "Blue " + ChatColor.DARK_GRAY + "- " + ChatColor.DARK_BLUE + p.getName());
      p.sendMessage(ChatColor.DARK_GRAY + "- " + ChatColor.DARK_GREEN + "Green " + ChatColor.DARK_GRAY + "- " + ChatColor.DARK_GREEN + p.getName());
      p.sendMessage(ChatColor.DARK_GRAY + "- " + ChatColor.YELLOW + "Yellow " + ChatColor.DARK_GRAY + "- " + ChatColor.YELLOW + p.getName());
      p.sendMessage(ChatColor.DARK_GRAY + "- " + ChatColor.AQUA + "Aqua " + ChatColor.DARK_GRAY + "- " + ChatColor.AQUA + p.getName());
      p.sendMessage(ChatColor.DARK_GRAY + "- " + ChatColor.DARK_PURPLE + "Purple " + ChatColor.DARK_GRAY + "- " + ChatColor.DARK_PURPLE + p.getName());
      p.sendMessage(ChatColor.DARK_GRAY + "- " + ChatColor.BLACK + "Black " + ChatColor.DARK_GRAY + "- " + ChatColor.BLACK + p.getName());
      p.sendMessage(ChatColor.DARK_GRAY + "- " + ChatColor.GRAY + "Gray " + ChatColor.DARK_GRAY + "- " + ChatColor.GRAY + p.getName());
      p.sendMessage(ChatColor.DARK_GRAY + "- " + ChatColor.DARK_GRAY + "Grayer " + ChatColor.DARK_GRAY + "- " + ChatColor.DARK_GRAY + p.getName());
      p.sendMessage(ChatColor.DARK_GRAY + "- " + ChatColor.WHITE + "White " + ChatColor.DARK_GRAY + "- " + ChatColor.WHITE + p.getName());
      p.sendMessage(ChatColor.DARK_GRAY + "- " + ChatColor.GOLD + "Gold " + ChatColor.DARK_GRAY + "- " + ChatColor.GOLD + p.getName());
      // The labels read "Light Blue", "Light Red" and "Dark Aqua", which players type either as
      // two arguments or joined as one word.
      p.sendMessage(ChatColor.DARK_GRAY + "- " + ChatColor.BLUE + "Light Blue " + ChatColor.DARK_GRAY + "- " + ChatColor.BLUE + p.getName());
      p.sendMessage(ChatColor.DARK_GRAY + "- " + ChatColor.RED + "Light Red " + ChatColor.DARK_GRAY + "- " + ChatColor.RED + p.getName());
      p.sendMessage(ChatColor.DARK_GRAY + "- " + ChatColor.LIGHT_PURPLE + "Magenta " + ChatColor.DARK_GRAY + "- " + ChatColor.LIGHT_PURPLE + p.getName());
      p.sendMessage(ChatColor.DARK_GRAY + "- " + ChatColor.GREEN + "Lime " + ChatColor.DARK_GRAY + "- " + ChatColor.GREEN + p.getName());
      p.sendMessage(ChatColor.DARK_GRAY + "- " + ChatColor.DARK_AQUA + "Dark Aqua " + ChatColor.DARK_GRAY + "- " + ChatColor.DARK_AQUA + p.getName());
      // "Reset" appears in the list, but "rainbow" and "help" do not.
      p.sendMessage(ChatColor.DARK_GRAY + "- " + ChatColor.RESET + "Reset " + ChatColor.DARK_GRAY + "- " + ChatColor.RESET + p.getName());
    }
    // True once an argument is given, so Bukkit does not print the command's usage text, even when
    // no branch matched.
    return true;
  }
}
