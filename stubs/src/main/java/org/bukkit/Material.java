// Stand-in for the Bukkit server API: the materials the plug-in names.
package org.bukkit;

public enum Material {
	REDSTONE_WIRE
}
