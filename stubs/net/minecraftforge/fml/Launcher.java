// Stand-in for Minecraft 1.16.5 / Forge (the host), not the real class.
package net.minecraftforge.fml;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/** Starts the host as a client with the mod on the classpath, and prints what the mod registered. */
public class Launcher {
	public static void main(String[] args) throws Exception {
		ModLoader.load(Dist.CLIENT);
		print("block", ForgeRegistries.BLOCKS);
		print("item", ForgeRegistries.ITEMS);
		print("entity_type", ForgeRegistries.ENTITIES);
		print("worldgen/biome", ForgeRegistries.BIOMES);
		print("sound_event", ForgeRegistries.SOUND_EVENTS);
		System.out.println("[dimension]");
		ModLoader.server.worlds.keySet().forEach(key -> System.out.println(key.func_240901_a_()));
	}

	private static void print(String name, IForgeRegistry<?> registry) {
		System.out.println("[" + name + "]");
		for (ResourceLocation key : registry.getKeys())
			if (key.func_110624_b().equals(ModLoader.modId))
				System.out.println(key);
	}
}
