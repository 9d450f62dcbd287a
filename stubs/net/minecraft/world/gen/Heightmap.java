// Stand-in for Minecraft 1.16.5 / Forge (the host), not the real class.
package net.minecraft.world.gen;

public class Heightmap {
	/**
	 * Lacks the worldgen and ocean floor types of the real enum.
	 */
	public enum Type {
		WORLD_SURFACE, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES
	}
}
