package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/** Stand-in for the server API's Player: a command sender with a name and a display name. */
public interface Player
  extends CommandSender
{
  String getName();

  String getDisplayName();

  void setDisplayName(String name);
}
