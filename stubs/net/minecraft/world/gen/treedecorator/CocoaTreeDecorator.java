// Stand-in for Minecraft 1.16.5 / Forge (the host), not the real class.
package net.minecraft.world.gen.treedecorator;

public class CocoaTreeDecorator extends TreeDecorator {
	protected final float probability;

	public CocoaTreeDecorator(float probability) {
		this.probability = probability;
	}

	/**
	 * Gives null in this stub; the vanilla decorator returns its registered type.
	 */
	@Override
	protected TreeDecoratorType<?> func_230380_a_() {
		return null;
	}
}
