// Stand-in for Minecraft 1.16.5 / Forge (the host), not the real class.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.blockplacer.ColumnBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;

public class BlockClusterFeatureConfig implements IFeatureConfig {
	public final SimpleBlockStateProvider stateProvider;
	public final ColumnBlockPlacer blockPlacer;
	public final int tryCount;
	public final boolean project;

	private BlockClusterFeatureConfig(Builder builder) {
		this.stateProvider = builder.stateProvider;
		this.blockPlacer = builder.blockPlacer;
		this.tryCount = builder.tryCount;
		this.project = builder.project;
	}

	/**
	 * Unlike the host's builder, this one keeps no spread, whitelist, blacklist or replace
	 * settings, so only tries and projection reach the config.
	 */
	public static class Builder {
		private final SimpleBlockStateProvider stateProvider;
		private final ColumnBlockPlacer blockPlacer;
		private int tryCount = 64;
		private boolean project = true;

		public Builder(SimpleBlockStateProvider stateProvider, ColumnBlockPlacer blockPlacer) {
			this.stateProvider = stateProvider;
			this.blockPlacer = blockPlacer;
		}

		public Builder func_227315_a_(int tryCount) {
			this.tryCount = tryCount;
			return this;
		}

		public Builder func_227317_b_() {
			this.project = false;
			return this;
		}

		public BlockClusterFeatureConfig func_227322_d_() {
			return new BlockClusterFeatureConfig(this);
		}
	}
}
