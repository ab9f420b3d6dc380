// Stand-in for the Bukkit server API: an entity takes damage.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent {
	/**
	 * Bukkit's DamageCause also has CUSTOM and other values that are absent here.
	 */
	public enum DamageCause {
		LAVA, ENTITY_ATTACK, FALL, FIRE, FIRE_TICK, POISON, MAGIC, SUICIDE, DROWNING, BLOCK_EXPLOSION, CONTACT,
		ENTITY_EXPLOSION, FALLING_BLOCK, LIGHTNING, MELTING, PROJECTILE, STARVATION, SUFFOCATION, THORNS, VOID, WITHER
	}

	private final Entity entity;
	private final DamageCause cause;

	public EntityDamageEvent(Entity entity, DamageCause cause) {
		this.entity = entity;
		this.cause = cause;
	}

	public Entity getEntity() {
		return entity;
	}

	public DamageCause getCause() {
		return cause;
	}
}
