// Stand-in for the Bukkit server API: a world, which shows each effect played in it on the console.
package org.bukkit;

public class World {
	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public <T> void playEffect(Location location, Effect effect, T data) {
		System.out.println("Effect " + effect + " data " + data + " in " + name + " at " + location);
	}
}
