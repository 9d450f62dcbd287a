// Stand-in for Minecraft 1.16.5 / Forge (the host), not the real class.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

/** A feature with its config and the placements it was decorated with (kept as "range 12", "square", "count 16"). */
public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
	public final F feature;
	public final FC config;
	public final List<String> placements = new ArrayList<>();

	public ConfiguredFeature(F feature, FC config) {
		this.feature = feature;
		this.config = config;
	}

	public ConfiguredFeature<?, ?> func_242733_d(int maxY) {
		placements.add("range " + maxY);
		return this;
	}

	public ConfiguredFeature<?, ?> func_242728_a() {
		placements.add("square");
		return this;
	}

	public ConfiguredFeature<?, ?> func_242731_b(int count) {
		placements.add("count " + count);
		return this;
	}

	/** Generates the feature at one position. */
	public boolean func_242765_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos) {
		return feature.func_241855_a(world, generator, rand, pos, config);
	}
}
