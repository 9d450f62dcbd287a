// Stand-in for Minecraft 1.16.5 / Forge (the host), not the real class.
package net.minecraft.world.gen.blockplacer;

public class ColumnBlockPlacer {
	public final int minSize;
	public final int extraSize;

	public ColumnBlockPlacer(int minSize, int extraSize) {
		this.minSize = minSize;
		this.extraSize = extraSize;
	}
}
