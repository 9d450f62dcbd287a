// Stand-in for Minecraft 1.16.5 / Forge (the host), not the real class.
package net.minecraft.state;

public class BooleanProperty {
	public final String name;

	public BooleanProperty(String name) {
		this.name = name;
	}
}
