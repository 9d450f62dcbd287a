/*
 * Boots the host mod and checks that loading went as expected. Every class tagged as a mod element
 * must become exactly one element, and the elements must come out sorted by sortid. Named blocks,
 * items, entities, biomes and sounds must be registered, and the mod's static entity, biome and
 * sound objects must be the very instances in the registries. Finally, every ObjectHolder field
 * found by the scan must be filled with the entry its annotation names.
 */
package pelvinor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.Type;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

import pelvinor.entity.CloneEntity;
import pelvinor.world.biome.KaminoBiomeBiome;

class LoadTest {
	@Test
	void theHostLoadsEveryElementRegistersItAndFillsTheObjectHolders() throws Exception {
		List<PelvinorModElements.ModElement> elements = Host.mod().elements.getElements();
		ModFileScanData scan = ModList.get().getModFileById("pelvinor").getFile().getScanResult();
		// Counts Tag annotations in the mod file's scan data, so a tagged class that yields no
		// element, or two, makes the count differ.
		long tagged = scan.getAnnotations().stream().filter(a -> a.getAnnotationType().equals(Type.getType(PelvinorModElements.ModElement.Tag.class))).count();
		assertEquals(tagged, elements.size());
		// Only non-decreasing order is required, so ties pass: sortids 3, 3, 5 are accepted.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);

		assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("pelvinor:purple_kyber")));
		assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("pelvinor:rebelblock")));
		for (String item : new String[]{"clone_phase_2_helmet", "death_stick", "sw_theme", "purple_kyber", "tatooine", "real_blaster_pistol"})
			assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("pelvinor", item)), item);
		// The check is for the same object, not an equal one, so the static field must hold the
		// exact instance registered.
		assertSame(CloneEntity.entity, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("pelvinor:clone")));
		assertTrue(ForgeRegistries.ENTITIES.containsKey(new ResourceLocation("pelvinor:xwing")));
		assertSame(KaminoBiomeBiome.biome, ForgeRegistries.BIOMES.getValue(new ResourceLocation("pelvinor:kamino_biome")));
		assertTrue(ForgeRegistries.BIOMES.containsKey(new ResourceLocation("pelvinor:tatooine_desert")));
		for (String sound : new String[]{"star_wars_theme", "vader_breath"})
			assertSame(PelvinorModElements.sounds.get(new ResourceLocation("pelvinor", sound)), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelvinor", sound)));

		int holders = 0;
		for (ModFileScanData.AnnotationData a : scan.getAnnotations()) {
			if (!a.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
				continue;
			// The field is read with a null receiver, so each holder must be static, or get throws
			// NullPointerException.
			Field field = Class.forName(a.getClassType().getClassName()).getDeclaredField(a.getMemberName());
			Object value = field.get(null);
			assertNotNull(value, a.getClassType().getClassName() + "." + a.getMemberName());
			// A holder whose value is not a registry entry fails here with ClassCastException
			// rather than an assertion.
			assertEquals(new ResourceLocation((String) a.getAnnotationData().get("value")), ((IForgeRegistryEntry<?>) value).getRegistryName());
			holders++;
		}
		// An exact count, so adding or removing a holder means changing this number.
		assertEquals(46, holders);
	}
}
