package net.talvidor.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in server, not the real one: it does the host's part for one plug-in and one player. It
 * reads the plug-in's plugin.yml, loads, creates and enables its main class and registers its
 * commands, passes each line that the player types to it, and disables it at the end of input.
 */
public final class StandInServer
{
  /** Arguments: the plug-in's jar and the player's name. The player types on standard input. */
  public static void main(String[] args)
    throws Exception
  {
    run(new File(args[0]).toURI().toURL(), args[1],
        new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)),
        new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
  }

  /**
   * Runs the plug-in at pluginUrl (a jar, or a folder of its classes) for the player playerName.
   * A line of input that starts with "/" is a command, its first word the label and the rest the
   * args, and the command's usage is sent back when the plug-in returns false; any other line is
   * chat. Log lines, chat and what the plug-in sends the player go to out.
   */
  public static void run(URL pluginUrl, String playerName, BufferedReader in, PrintStream out)
    throws Exception
  {
    URLClassLoader loader = new URLClassLoader(new URL[] {pluginUrl}, StandInServer.class.getClassLoader());
    PluginDescriptionFile description;
    try (InputStream yml = loader.findResource("plugin.yml").openStream())
    {
      description = new PluginDescriptionFile(yml);
    }
    Logger logger = new Logger(description.getName(), null)
    {
      @Override
      public void log(LogRecord record)
      {
        out.println("[" + getName() + "] " + record.getMessage());
      }
    };
    JavaPlugin plugin = (JavaPlugin)loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
    plugin.init(description, logger);
    plugin.onEnable();

    Map<String, Command> commands = new HashMap<>();
    for (String name : description.getCommands().keySet())
    {
      commands.put(name.toLowerCase(), new Command(name));
    }
    Player player = new StandInPlayer(playerName, out);
    for (String line; (line = in.readLine()) != null; )
    {
      if (!line.startsWith("/"))
      {
        out.println("<" + player.getDisplayName() + "> " + line);
        continue;
      }
      String[] words = line.substring(1).split(" ");
      Command command = commands.get(words[0].toLowerCase());
      if (command == null)
      {
        out.println("Unknown command.");
        continue;
      }
      if (!plugin.onCommand(player, command, words[0], Arrays.copyOfRange(words, 1, words.length)))
      {
        player.sendMessage((String)description.getCommands().get(command.getName()).get("usage"));
      }
    }
    plugin.onDisable();
  }

  /** The one player who joined: what the plug-in sends them is printed as it is. */
  private static final class StandInPlayer
    implements Player
  {
    private final String name;
    private final PrintStream out;
    private String displayName;

    StandInPlayer(String name, PrintStream out)
    {
      this.name = name;
      this.out = out;
      this.displayName = name;
    }

    @Override
    public void sendMessage(String message)
    {
      out.println(message);
    }

    @Override
    public String getName()
    {
      return name;
    }

    @Override
    public String getDisplayName()
    {
      return displayName;
    }

    @Override
    public void setDisplayName(String name)
    {
      displayName = name;
    }
  }
}
