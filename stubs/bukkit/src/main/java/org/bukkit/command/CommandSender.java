// Bukkit API stand-in.
package org.bukkit.command;

public interface CommandSender {
	boolean isOp();

	String getName();

	void sendMessage(String message);
}
