/*
 * Tests travel between worlds. Each hyperdrive item used on a block places its portal block in the
 * space above and wears by one. The Tatooine portal moves a walking player between the overworld
 * and pelvinor:tatooine and back, but not a riding one. The Kamino and Tatooine biomes register
 * with fixed climate, colour and feature settings and are the biomes of their dimensions.
 */
package pelvinor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import pelvinor.entity.LandspeederEntity;
import pelvinor.item.DantooineItem;
import pelvinor.item.GeonosisItem;
import pelvinor.item.KaminoItem;
import pelvinor.item.TatooineItem;
import pelvinor.world.biome.KaminoBiomeBiome;
import pelvinor.world.biome.TatooineDesertBiome;
import pelvinor.world.dimension.DantooineDimension;
import pelvinor.world.dimension.GeonosisDimension;
import pelvinor.world.dimension.KaminoDimension;
import pelvinor.world.dimension.TatooineDimension;

class HyperdriveTest {
	/**
	 * Builds a world key from a name such as "pelvinor:tatooine", which is used to fetch that
	 * dimension from the server.
	 */
	private static RegistryKey<World> dimension(String name) {
		return RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(name));
	}

	@Test
	void aHyperdriveUsedOnABlockOpensItsPortalAboveAndWears() {
		Host.mod();
		// The two arrays are parallel: drive i must place portal i.
		Item[] drives = {DantooineItem.block, GeonosisItem.block, KaminoItem.block, TatooineItem.block};
		Block[] portals = {DantooineDimension.portal, GeonosisDimension.portal, KaminoDimension.portal, TatooineDimension.portal};
		for (int i = 0; i < drives.length; i++) {
			// Each drive gets a fresh world, so the stone and portal left by one round cannot
			// affect the next.
			ServerWorld world = Host.world();
			BlockPos ground = new BlockPos(0, 64, 0), above = ground.func_177984_a();
			world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
			ServerPlayerEntity player = Host.player(world, new ItemStack(drives[i]));
			ItemStack drive = player.func_184586_b(Hand.MAIN_HAND);
			// 64 is the expected func_77958_k of a fresh drive. func_77952_i must then rise by one
			// for each wearing use, 0 to 1 here.
			assertEquals(64, drive.func_77958_k());
			assertEquals(ActionResultType.SUCCESS, drive.func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, ground, Direction.UP)));
			assertSame(portals[i], world.func_180495_p(above).func_177230_c());
			assertEquals(1, drive.func_77952_i());

			// With a block already above, the use still returns SUCCESS and wears the drive to 2,
			// but the stone stays. The portal is not put over an occupied block.
			world.func_175656_a(above, Blocks.field_150348_b.func_176223_P());
			assertEquals(ActionResultType.SUCCESS, drive.func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, ground, Direction.UP)));
			assertSame(Blocks.field_150348_b, world.func_180495_p(above).func_177230_c());
			assertEquals(2, drive.func_77952_i());

			// With editing denied, a use at (9, 64, 9) must return FAIL, leave (9, 65, 9) empty
			// and not wear the drive, which stays at 2.
			player.allowEdit = false;
			assertEquals(ActionResultType.FAIL, drive.func_196084_a(new ItemUseContext(player, Hand.MAIN_HAND, new BlockPos(9, 64, 9), Direction.UP)));
			assertTrue(world.func_175623_d(new BlockPos(9, 65, 9)));
			assertEquals(2, drive.func_77952_i());
		}
	}

	@Test
	void theTatooinePortalSendsWalkersToTatooineAndBackButNotRiders() {
		Host.mod();
		// The server's own overworld and tatooine worlds are used, not Host.world(), so the move
		// can be checked against the worlds the server holds.
		ServerWorld overworld = ModLoader.server.func_241755_D_(), tatooine = ModLoader.server.func_71218_a(dimension("pelvinor:tatooine"));
		// The portal at (101, 64, 100) lies one block in +x from the player at x 100.5, so the +1
		// move in x walks into it.
		TatooineDimension.portal.portalSpawn(overworld, new BlockPos(101, 64, 100));
		// This block gives the arrival a floor. The player must end at (101, 71, 100), on top of
		// it, keeping the portal's x and z.
		tatooine.func_175656_a(new BlockPos(101, 70, 100), Blocks.field_150354_m.func_176223_P());
		ServerPlayerEntity player = Host.player(overworld, ItemStack.field_190927_a);
		player.func_70107_b(100.5, 64, 100.5);
		player.func_213315_a(MoverType.SELF, new Vector3d(1, 0, 0));
		assertSame(tatooine, player.field_70170_p);
		// The player must be moved between the two entity lists, not just get a new world field.
		assertTrue(tatooine.entities.contains(player) && !overworld.entities.contains(player));
		assertEquals(new BlockPos(101, 71, 100), player.func_233580_cy_());

		// For the return trip, the portal at (102, 71, 100) is again one block in +x from the
		// player at (101, 71, 100). The overworld floor at (102, 63, 100) puts the arrival at
		// (102, 64, 100).
		TatooineDimension.portal.portalSpawn(tatooine, new BlockPos(102, 71, 100));
		overworld.func_175656_a(new BlockPos(102, 63, 100), Blocks.field_150348_b.func_176223_P());
		player.func_213315_a(MoverType.SELF, new Vector3d(1, 0, 0));
		assertSame(overworld, player.field_70170_p);
		assertEquals(new BlockPos(102, 64, 100), player.func_233580_cy_());

		// The speeder is made directly in the overworld. After func_184220_m and a reset to
		// (100.5, 64, 100.5), the same +1 move into the first portal must leave the player in the
		// overworld.
		LandspeederEntity.CustomEntity speeder = (LandspeederEntity.CustomEntity) LandspeederEntity.entity.func_200721_a(overworld);
		player.func_184220_m(speeder);
		player.func_70107_b(100.5, 64, 100.5);
		player.func_213315_a(MoverType.SELF, new Vector3d(1, 0, 0));
		assertSame(overworld, player.field_70170_p);
	}

	@Test
	void kaminoAndTatooineBiomesRegisterWithTheirSettingsAndAreTheirPlanets() {
		Host.mod();
		Biome tatooine = TatooineDesertBiome.biome, kamino = KaminoBiomeBiome.biome;
		assertSame(tatooine, ForgeRegistries.BIOMES.getValue(new ResourceLocation("pelvinor:tatooine_desert")));
		assertEquals(Biome.RainType.NONE, tatooine.precipitation);
		assertEquals(Biome.Category.NONE, tatooine.category);
		assertEquals(1.5f, tatooine.temperature);
		assertEquals(0f, tatooine.downfall);
		assertEquals(-52, tatooine.effects.skyColor);
		// Exactly one VEGETAL_DECORATION entry is expected, so adding another feature at that
		// stage fails this check.
		assertEquals(1, tatooine.generationSettings.features.get(net.minecraft.world.gen.GenerationStage.Decoration.VEGETAL_DECORATION).size());
		assertSame(kamino, ForgeRegistries.BIOMES.getValue(new ResourceLocation("pelvinor:kamino_biome")));
		assertEquals(Biome.RainType.RAIN, kamino.precipitation);
		assertEquals(Biome.Category.OCEAN, kamino.category);
		assertEquals(0.2f, kamino.temperature);
		assertEquals(1f, kamino.downfall);
		assertEquals(-13421569, kamino.effects.grassColor);
		assertSame(Blocks.field_150355_j, kamino.generationSettings.surfaceBuilder.config.topMaterial.func_177230_c());

		// Each dimension reports its biome by registry name: kamino and tatooine use the mod's two
		// biomes, and geonosis and ilum use the built-in badlands and snowy_tundra.
		assertEquals(kamino.getRegistryName(), ModLoader.server.func_71218_a(dimension("pelvinor:kamino")).biome);
		assertEquals(tatooine.getRegistryName(), ModLoader.server.func_71218_a(dimension("pelvinor:tatooine")).biome);
		assertEquals(new ResourceLocation("badlands"), ModLoader.server.func_71218_a(dimension("pelvinor:geonosis")).biome);
		assertEquals(new ResourceLocation("snowy_tundra"), ModLoader.server.func_71218_a(dimension("pelvinor:ilum")).biome);
	}
}
