package org.bukkit.command;

/** Stand-in for the server API's CommandSender: whoever typed a command, and can be sent text. */
public interface CommandSender
{
  void sendMessage(String message);
}
