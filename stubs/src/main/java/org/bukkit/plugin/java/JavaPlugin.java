package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Stand-in for the server API's JavaPlugin: the base of a plug-in's main class. The server hands
 * it its description and logger, then calls the methods that the plug-in overrides.
 */
public abstract class JavaPlugin
{
  private PluginDescriptionFile description;
  private Logger logger;

  public final void init(PluginDescriptionFile description, Logger logger)
  {
    this.description = description;
    this.logger = logger;
  }

  public PluginDescriptionFile getDescription()
  {
    return description;
  }

  public Logger getLogger()
  {
    return logger;
  }

  public void onEnable()
  {
  }

  public void onDisable()
  {
  }

  public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
  {
    return false;
  }
}
