// Stand-in for Minecraft 1.16.5 / Forge (the host), not the real class.
package net.minecraftforge.fml;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.objectweb.asm.Type;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

/** The host's loading of the mod on the classpath, in Forge's order, and the server it then starts. */
public class ModLoader {
	/** What the host keeps of the load, for those who read it later. */
	public static String modId;
	public static Object mod;
	public static MinecraftServer server;
	public static final Map<ResourceLocation, BiomeLoadingEvent> biomeEvents = new LinkedHashMap<>();
	private static ModFileScanData scan;

	public static synchronized Object load(Dist dist) throws Exception {
		if (mod != null)
			return mod;
		Path root = Paths.get(ModLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		ModFile file = new ModFile(root);
		scan = file.getScanResult();
		String modClass = null;
		for (ModFileScanData.AnnotationData a : scan.getAnnotations()) {
			if (a.getAnnotationType().equals(Type.getType(Mod.class))) {
				modId = (String) a.getAnnotationData().get("value");
				modClass = a.getClassType().getClassName();
			}
		}
		ModList.get().add(modId, new ModFileInfo(file));
		IEventBus modBus = FMLJavaModLoadingContext.begin(modId).getModEventBus();
		mod = Class.forName(modClass).getConstructor().newInstance();
		register(modBus, ForgeRegistries.BLOCKS, "block");
		register(modBus, ForgeRegistries.ITEMS, "item");
		register(modBus, ForgeRegistries.ENTITIES, "entity_type");
		register(modBus, ForgeRegistries.BIOMES, "worldgen/biome");
		register(modBus, ForgeRegistries.SOUND_EVENTS, "sound_event");
		modBus.post(new FMLCommonSetupEvent());
		DeferredWorkQueue.runQueued();
		if (dist == Dist.CLIENT)
			modBus.post(new ModelRegistryEvent());
		List<ResourceLocation> biomes = new ArrayList<>();
		biomes.add(new ResourceLocation("plains"));
		biomes.add(new ResourceLocation("the_void"));
		biomes.addAll(ForgeRegistries.BIOMES.getKeys());
		// Only plains, the_void and the biomes in the Forge registry get a BiomeLoadingEvent here.
		// Forge fires it for every biome the game loads.
		for (ResourceLocation biome : biomes) {
			BiomeLoadingEvent event = new BiomeLoadingEvent(biome, new MobSpawnInfo.Builder(), new BiomeGenerationSettings.Builder());
			MinecraftForge.EVENT_BUS.post(event);
			biomeEvents.put(biome, event);
		}
		server = startServer(root);
		return mod;
	}

	/** Posts the registry's event, then fills the @ObjectHolder fields of that registry's type. */
	private static <V extends IForgeRegistryEntry<V>> void register(IEventBus modBus, IForgeRegistry<V> registry, String name) throws Exception {
		modBus.post(new RegistryEvent.Register<>(new ResourceLocation(name), registry));
		for (ModFileScanData.AnnotationData a : scan.getAnnotations()) {
			// Only field-level @ObjectHolder annotations with a full name in value are honoured.
			// Forge also applies a class-level holder to that class's public static final fields.
			if (a.getTargetType() != ElementType.FIELD || !a.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
				continue;
			Field field = Class.forName(a.getClassType().getClassName()).getDeclaredField(a.getMemberName());
			V value = registry.getValue(new ResourceLocation((String) a.getAnnotationData().get("value")));
			if (registry.getRegistrySuperType().isAssignableFrom(field.getType()) && value != null)
				setStaticFinal(field, value);
		}
	}

	private static void setStaticFinal(Field field, Object value) throws Exception {
		Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
		unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
	}

	/** A server with the overworld and a world for each data/<ns>/dimension/<name>.json. */
	private static MinecraftServer startServer(Path root) throws Exception {
		MinecraftServer server = new MinecraftServer();
		server.worlds.put(World.field_234918_g_, new ServerWorld(server, World.field_234918_g_, new ResourceLocation("plains")));
		Path data = root.resolve("data");
		if (!Files.isDirectory(data))
			return server;
		try (Stream<Path> files = Files.walk(data)) {
			for (Iterator<Path> it = files.iterator(); it.hasNext();) {
				Path file = it.next();
				if (!file.getParent().getFileName().toString().equals("dimension") || !file.toString().endsWith(".json"))
					continue;
				String namespace = data.relativize(file).getName(0).toString();
				String name = file.getFileName().toString().replace(".json", "");
				JsonObject json;
				try (Reader reader = Files.newBufferedReader(file)) {
					json = JsonParser.parseReader(reader).getAsJsonObject();
				}
				// Only a fixed biome source's single biome is read. The generator type and the
				// file's other settings are ignored.
				JsonElement biome = json.getAsJsonObject("generator").getAsJsonObject("biome_source").get("biome");
				RegistryKey<World> key = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(namespace, name));
				server.worlds.put(key, new ServerWorld(server, key, biome == null ? null : new ResourceLocation(biome.getAsString())));
			}
		}
		return server;
	}
}
