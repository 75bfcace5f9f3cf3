// Stand-in for Bukkit's Location: nothing reads it.
package org.bukkit;

public class Location {
}
