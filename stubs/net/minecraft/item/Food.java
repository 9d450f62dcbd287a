// Stand-in for Minecraft 1.16.5 / Forge (the host), not the real class.
package net.minecraft.item;

/**
 * Holds only hunger and saturation, unlike the real Food, which also keeps meat, always-edible and
 * fast-eating flags and effects.
 */
public class Food {
	public final int value;
	public final float saturation;

	private Food(int value, float saturation) {
		this.value = value;
		this.saturation = saturation;
	}

	public static class Builder {
		private int value;
		private float saturation;

		public Builder func_221456_a(int value) {
			this.value = value;
			return this;
		}

		public Builder func_221454_a(float saturation) {
			this.saturation = saturation;
			return this;
		}

		public Food func_221453_d() {
			return new Food(value, saturation);
		}
	}
}
