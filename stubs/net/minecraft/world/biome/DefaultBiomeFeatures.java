// Stand-in for Minecraft 1.16.5 / Forge (the host), not the real class.
package net.minecraft.world.biome;

/** Vanilla's default feature sets; the stand-in generates no vanilla features, so these add nothing. */
public class DefaultBiomeFeatures {
	public static void func_243738_d(BiomeGenerationSettings.Builder builder) {
	}

	public static void func_243742_f(BiomeGenerationSettings.Builder builder) {
	}

	public static void func_243746_h(BiomeGenerationSettings.Builder builder) {
	}

	public static void func_243750_j(BiomeGenerationSettings.Builder builder) {
	}
}
