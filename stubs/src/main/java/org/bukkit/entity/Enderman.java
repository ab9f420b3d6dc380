// Stand-in for the Bukkit server API: a living entity type of its own.
package org.bukkit.entity;

public interface Enderman extends LivingEntity {
}
