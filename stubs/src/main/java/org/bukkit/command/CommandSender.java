// Stand-in for the Bukkit server API: who sends a command and reads its replies.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
