// Stand-in for Minecraft 1.16.5 / Forge (the host), not the real class.
package net.minecraftforge.event.world;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike the host's, this event offers no category, climate or effects.
 */
public class BiomeLoadingEvent extends Event {
	private final ResourceLocation name;
	private final MobSpawnInfo.Builder spawns;
	private final BiomeGenerationSettings.Builder generation;

	public BiomeLoadingEvent(ResourceLocation name, MobSpawnInfo.Builder spawns, BiomeGenerationSettings.Builder generation) {
		this.name = name;
		this.spawns = spawns;
		this.generation = generation;
	}

	public ResourceLocation getName() {
		return name;
	}

	public MobSpawnInfo.Builder getSpawns() {
		return spawns;
	}

	public BiomeGenerationSettings.Builder getGeneration() {
		return generation;
	}
}
