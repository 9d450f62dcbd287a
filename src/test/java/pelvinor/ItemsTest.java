/*
 * Tests the mod's items and blocks: creative tab icons, the two kyber ores (drop, client
 * particles, and which dimensions their ore features fill), the rebel block's properties and drop,
 * each armour set's durability, protection and textures, the saber items' wear, modifiers and hit
 * sound, the death stick's drinking and effect, and the theme disc's sound. Each test loads the
 * mod through Host and checks registered objects against fixed values.
 */
package pelvinor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.loot.LootContext;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import pelvinor.block.PoweredhyperdriveBlock;
import pelvinor.block.PurpleKyberBlock;
import pelvinor.block.RebelblockBlock;
import pelvinor.block.YellowKyberBlock;
import pelvinor.entity.DarthVaderEntity;
import pelvinor.item.ClonePhase2Item;
import pelvinor.item.DarthMaulSaberItem;
import pelvinor.item.DeathStickItem;
import pelvinor.item.INQUSaberItem;
import pelvinor.item.InquisitorItem;
import pelvinor.item.Jedi_RobesArmorItem;
import pelvinor.item.MasterSaberItem;
import pelvinor.item.PurpleKyberItemItem;
import pelvinor.item.RealBlasterPistolItem;
import pelvinor.item.RexItem;
import pelvinor.item.SWThemeItem;
import pelvinor.item.StormtrooperItem;
import pelvinor.item.VaderarmorItem;
import pelvinor.item.YellowKyberItemItem;
import pelvinor.itemgroup.ArmorItemGroup;
import pelvinor.itemgroup.BlastersItemGroup;
import pelvinor.itemgroup.HyperdrivesItemGroup;
import pelvinor.itemgroup.LightsabersItemGroup;
import pelvinor.itemgroup.SpawnEggsItemGroup;
import pelvinor.itemgroup.StarWarsMiscItemGroup;

class ItemsTest {
	/**
	 * The sound that LightsaberhitProcedure plays. The saber tests expect it at the struck
	 * target's block.
	 */
	private static final ResourceLocation SABER_HIT = new ResourceLocation("entity.player.attack.sweep");

	@Test
	void eachCreativeTabShowsItsIcon() {
		Host.mod();
		// Each tab's func_78016_d stack must hold the expected item. Block icons are compared
		// through the block's func_199767_j.
		assertSame(Jedi_RobesArmorItem.body, ArmorItemGroup.tab.func_78016_d().func_77973_b());
		assertSame(RealBlasterPistolItem.block, BlastersItemGroup.tab.func_78016_d().func_77973_b());
		assertSame(PoweredhyperdriveBlock.block.func_199767_j(), HyperdrivesItemGroup.tab.func_78016_d().func_77973_b());
		assertSame(MasterSaberItem.block, LightsabersItemGroup.tab.func_78016_d().func_77973_b());
		assertSame(Items.field_222082_mU, SpawnEggsItemGroup.tab.func_78016_d().func_77973_b());
		assertSame(RebelblockBlock.block.func_199767_j(), StarWarsMiscItemGroup.tab.func_78016_d().func_77973_b());
		assertEquals("tabstar_wars_misc", StarWarsMiscItemGroup.tab.func_200300_c());
	}

	@Test
	void kyberOresDropTheirCrystalGlowOnTheClientAndReplaceListedOresInTheirDimensions() {
		ServerWorld world = Host.world();
		Block[] ores = {PurpleKyberBlock.block, YellowKyberBlock.block};
		Item[] crystals = {PurpleKyberItemItem.block, YellowKyberItemItem.block};
		// The two ores are placed at x 0 and x 1 in the same world.
		for (int i = 0; i < 2; i++) {
			assertEquals(Material.field_151576_e, ores[i].properties.material);
			assertEquals(7, ores[i].func_176223_P().func_185906_d());
			assertSame(LightsabersItemGroup.tab, ores[i].func_199767_j().func_77640_w());
			BlockPos pos = new BlockPos(i, 10, 0);
			world.func_175656_a(pos, ores[i].func_176223_P());
			world.func_175655_b(pos, true);
			// Drop i is read as world.entities.get(i), which relies on each break adding exactly
			// one entity, in order.
			ItemStack drop = ((ItemEntity) world.entities.get(i)).func_92059_d();
			assertSame(crystals[i], drop.func_77973_b());
			assertEquals(1, drop.func_190916_E());

			// A separate client World receives the particle call. Ore i with seed i must emit
			// exactly 4 particles, each with its third value from 10 up to but not including 11,
			// inside the ore's block.
			World client = new World(World.field_234918_g_, true);
			ores[i].func_180655_c(ores[i].func_176223_P(), client, pos, new Random(i));
			assertEquals(4, client.particles.size());
			assertTrue(client.particles.stream().allMatch(p -> (double) p[2] >= 10 && (double) p[2] < 11));
		}

		// The rows follow ores, the columns follow dimensions. The purple ore generates in
		// overworld, ilum and dantooine but not geonosis, and the yellow ore generates only in
		// overworld.
		List<String> dimensions = Arrays.asList("overworld", "pelvinor:ilum", "pelvinor:dantooine", "pelvinor:geonosis");
		boolean[][] generates = {{true, true, true, false}, {true, false, false, false}};
		for (int i = 0; i < 2; i++) {
			ConfiguredFeature<?, ?> feature = oreFeature(ores[i]);
			// Both ore features expect the same placement chain in this order.
			assertEquals(Arrays.asList("range 12", "square", "count 16"), feature.placements);
			for (int d = 0; d < dimensions.size(); d++) {
				RegistryKey<World> key = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(dimensions.get(d)));
				ServerWorld dimension = new ServerWorld(ModLoader.server, key, null);
				// The feature runs with Random(0) at the spot holding Blocks.field_150352_o and at
				// a stone spot. Stone must survive everywhere, while the other block is replaced
				// only where the table says.
				BlockPos gold = new BlockPos(0, 8, 0), stone = new BlockPos(5, 8, 0);
				dimension.func_175656_a(gold, Blocks.field_150352_o.func_176223_P());
				dimension.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
				feature.func_242765_a(dimension, null, new Random(0), gold);
				feature.func_242765_a(dimension, null, new Random(0), stone);
				assertSame(generates[i][d] ? ores[i] : Blocks.field_150352_o, dimension.func_180495_p(gold).func_177230_c(), dimensions.get(d));
				assertSame(Blocks.field_150348_b, dimension.func_180495_p(stone).func_177230_c());
			}
		}
		// Every block in this list must pass the purple ore feature's target test.
		for (Block listed : new Block[]{Blocks.field_150482_ag, Blocks.field_150366_p, Blocks.field_150365_q, Blocks.field_150450_ax, Blocks.field_150369_x,
				Blocks.field_150412_bA})
			assertTrue(((OreFeatureConfig) oreFeature(ores[0]).config).target.func_215181_a(listed.func_176223_P(), new Random()));
	}

	/**
	 * Finds the plains underground-ore feature whose config places this ore. Every feature there
	 * is cast to OreFeatureConfig, and get() throws NoSuchElementException when none matches,
	 * failing the test.
	 */
	private static ConfiguredFeature<?, ?> oreFeature(Block ore) {
		return ModLoader.biomeEvents.get(new ResourceLocation("plains")).getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).stream()
				.map(s -> s.get()).filter(f -> ((OreFeatureConfig) f.config).state.func_177230_c() == ore).findFirst().get();
	}

	@Test
	void rebelBlockHasItsPropertiesAndDropsAnEmptyStackAsWritten() {
		ServerWorld world = Host.world();
		Block block = RebelblockBlock.block;
		assertEquals(Material.field_151573_f, block.properties.material);
		assertSame(SoundType.field_185852_e, block.properties.soundType);
		assertEquals(1f, block.properties.hardness);
		assertEquals(10f, block.properties.resistance);
		assertEquals(0, block.func_176223_P().func_185906_d());
		assertTrue(block.properties.suffocates.test(block.func_176223_P(), world, new BlockPos(0, 64, 0)));
		assertTrue(block.properties.blocksVision.test(block.func_176223_P(), world, new BlockPos(0, 64, 0)));
		// The loot for the default state must be one stack that func_190926_b reports as true.
		List<ItemStack> drops = block.func_220076_a(block.func_176223_P(), new LootContext.Builder(world));
		assertEquals(1, drops.size());
		assertTrue(drops.get(0).func_190926_b());
		world.func_175656_a(new BlockPos(0, 64, 0), block.func_176223_P());
		world.func_175655_b(new BlockPos(0, 64, 0), true);
		// Breaking the placed block must add no entity at all, matching that empty drop.
		assertTrue(world.entities.isEmpty());
	}

	@Test
	void eachArmourPieceTakesDurabilityProtectionAndTextureFromItsSet() {
		Host.mod();
		Item[][] sets = {{Jedi_RobesArmorItem.boots, Jedi_RobesArmorItem.legs, Jedi_RobesArmorItem.body, Jedi_RobesArmorItem.helmet},
				{ClonePhase2Item.boots, ClonePhase2Item.legs, ClonePhase2Item.body, ClonePhase2Item.helmet},
				{RexItem.boots, RexItem.legs, RexItem.body, RexItem.helmet},
				{StormtrooperItem.boots, StormtrooperItem.legs, StormtrooperItem.body, StormtrooperItem.helmet},
				{InquisitorItem.boots, InquisitorItem.legs, InquisitorItem.body, InquisitorItem.helmet},
				{VaderarmorItem.boots, VaderarmorItem.legs, VaderarmorItem.body, VaderarmorItem.helmet}};
		// The durability factor per set, in the order of sets: Jedi 50, clone 20, Rex 30,
		// stormtrooper 20, inquisitor 35, Vader 50.
		int[] factors = {50, 20, 30, 20, 35, 50};
		// Protection per piece in the same boots-to-helmet order. Only the Jedi helmet expects 0.
		int[][] protection = {{10, 10, 10, 0}, {5, 5, 5, 5}, {10, 10, 10, 10}, {5, 5, 5, 5}, {15, 15, 15, 15}, {15, 15, 15, 15}};
		String[] textures = {"jedi__layer_", "clone_layer_", "rex__layer_", "clone__layer_", "inquisitor_armor_layer_", "vader_layer_"};
		EquipmentSlotType[] slots = {EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD};
		// Durability is base times factor, for example Rex boots 13 × 30 = 390 and the Jedi helmet
		// 11 × 50 = 550.
		int[] base = {13, 15, 16, 11};
		for (int s = 0; s < sets.length; s++) {
			for (int p = 0; p < 4; p++) {
				ArmorItem piece = (ArmorItem) sets[s][p];
				assertSame(slots[p], piece.func_185083_B_());
				assertEquals(base[p] * factors[s], piece.func_77612_l());
				assertEquals(protection[s][p], piece.func_200881_e());
				assertSame(ArmorItemGroup.tab, piece.func_77640_w());
				// Leggings (p == 1) use layer 2 and every other piece uses layer 1, for example
				// pelvinor:textures/models/armor/rex__layer_2.png for the Rex leggings.
				assertEquals("pelvinor:textures/models/armor/" + textures[s] + (p == 1 ? "2" : "1") + ".png",
						piece.getArmorTexture(new ItemStack(piece), null, slots[p], null));
			}
		}
		// The Vader helmet's func_200880_d().func_200899_b() must be the registered vader_breath
		// sound.
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelvinor:vader_breath")), ((ArmorItem) VaderarmorItem.helmet).func_200880_d().func_200899_b());
	}

	@Test
	void darthMaulSaberIsDamagedByHitsAndBlocksAndPlaysTheHitWhereTheTargetStands() {
		ServerWorld world = Host.world();
		ServerPlayerEntity player = Host.player(world, new ItemStack(DarthMaulSaberItem.block));
		DarthVaderEntity.CustomEntity target = (DarthVaderEntity.CustomEntity) DarthVaderEntity.entity.func_200721_a(world);
		// The sound is expected at block (3, 64, -2) because the procedure truncates each
		// coordinate toward zero, so -2.5 becomes -2, not -3.
		target.func_70107_b(3.5, 64, -2.5);
		player.func_71059_n(target);
		ItemStack saber = player.func_184586_b(Hand.MAIN_HAND);
		// One hit must cost this saber 2 damage, and breaking stone below adds 1, reaching 3.
		assertEquals(2, saber.func_77952_i());
		// Vader's 1000 health must drop by 20 from the player's hit.
		assertEquals(1000 - 20, target.func_110143_aJ());
		assertEquals(new BlockPos(3, 64, -2), world.playedSounds.get(0)[0]);
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(SABER_HIT), world.playedSounds.get(0)[1]);

		saber.func_179548_a(world, Blocks.field_150348_b.func_176223_P(), new BlockPos(0, 64, 0), player);
		assertEquals(3, saber.func_77952_i());

		// The main hand expects attack damage 18 and a second modifier of 3.5 on
		// Attributes.field_233825_h_. The off hand must carry no modifiers.
		List<AttributeModifier> damage = (List<AttributeModifier>) saber.func_111283_C(EquipmentSlotType.MAINHAND).get(Attributes.field_233823_f_);
		assertEquals(18, damage.get(0).func_111164_d());
		assertEquals(3.5, ((List<AttributeModifier>) saber.func_111283_C(EquipmentSlotType.MAINHAND).get(Attributes.field_233825_h_)).get(0).func_111164_d());
		assertTrue(saber.func_111283_C(EquipmentSlotType.OFFHAND).isEmpty());
	}

	@Test
	void inquisitorSaberLiftsItsUserAndPlaysTheHitWhereTheTargetStands() {
		ServerWorld world = Host.world();
		ServerPlayerEntity player = Host.player(world, new ItemStack(INQUSaberItem.block));
		ItemStack saber = player.func_184586_b(Hand.MAIN_HAND);
		// The use must return the very same stack object and give the player
		// Effects.field_188424_y, the id that INQUSaberflyProcedure applies.
		assertSame(saber, saber.func_77957_a(world, player, Hand.MAIN_HAND).func_188398_b());
		assertTrue(player.func_70644_a(Effects.field_188424_y));

		DarthVaderEntity.CustomEntity target = (DarthVaderEntity.CustomEntity) DarthVaderEntity.entity.func_200721_a(world);
		target.func_70107_b(7, 65, 7);
		player.func_71059_n(target);
		// The target is at whole coordinates, so the sound block equals its position.
		assertEquals(new BlockPos(7, 65, 7), world.playedSounds.get(0)[0]);
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(SABER_HIT), world.playedSounds.get(0)[1]);
		// A hit wears this saber by 1, unlike the Maul saber's 2. Its func_77958_k is expected to
		// be 1000.
		assertEquals(1, saber.func_77952_i());
		assertEquals(1000, saber.func_77958_k());
	}

	@Test
	void deathStickIsDrunkOneAtATimeAndMakesTheDrinkerSick() {
		ServerWorld world = Host.world();
		// In a stack of two, finishing the use must return the same stack with one left.
		ItemStack sticks = new ItemStack(DeathStickItem.block, 2);
		ServerPlayerEntity player = Host.player(world, sticks);
		assertEquals(16, DeathStickItem.block.func_77639_j());
		assertEquals(UseAction.DRINK, DeathStickItem.block.func_77661_b(sticks));
		assertEquals(ActionResultType.CONSUME, sticks.func_77957_a(world, player, Hand.MAIN_HAND).func_188397_a());
		assertSame(sticks, sticks.func_77950_b(world, player));
		assertEquals(1, sticks.func_190916_E());
		// The drinker must then have Effects.field_76431_k, the id that DeathSticksProcedure
		// applies.
		assertTrue(player.func_70644_a(Effects.field_76431_k));
	}

	@Test
	void starWarsThemeDiscPlaysTheRegisteredTheme() {
		Host.mod();
		MusicDiscItem disc = (MusicDiscItem) SWThemeItem.block;
		// The disc must play the star_wars_theme sound that the element registry registers, and
		// must be unstackable and RARE.
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelvinor:star_wars_theme")), disc.func_185075_h());
		assertEquals(1, disc.func_77639_j());
		assertEquals(Rarity.RARE, disc.func_77613_e(new ItemStack(disc)));
	}
}
