/*
 * Tests the mod's entities inside the Host-loaded mod: spawn eggs, biome spawn entries, placement
 * rules, attributes, equipment, AI goals, damage immunity, riding, ranged shots, the boss bar,
 * loot drops and renderers. Static helpers look items up by id in the pelvinor namespace, build
 * entities from their types, find a biome's spawner for a type, and gather the item stacks lying
 * in a world, so each test reads as a list of expected values. The parameter sources call
 * Host.mod() first, so the entity types they hand out are read after the mod has loaded.
 */
package pelvinor;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.params.provider.Arguments.arguments;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.*;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import pelvinor.entity.*;

@SuppressWarnings({"unchecked", "rawtypes"})
class EntitiesTest {
	// Generic source with no entity, used for the large final blows after which the drops are
	// checked.
	static final DamageSource HIT = new DamageSource("generic", null);
	// The order matters: equipped() pairs slot i here with expected item i, main hand first and
	// boots last.
	static final EquipmentSlotType[] SLOTS = {EquipmentSlotType.MAINHAND, EquipmentSlotType.OFFHAND, EquipmentSlotType.HEAD,
			EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET};

	static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("pelvinor", id));
	}

	// The cast to T is unchecked, so a wrong target type fails with ClassCastException at the
	// caller's assignment.
	static <T extends Entity> T make(EntityType type, World world) {
		return (T) type.func_200721_a(world);
	}

	// Returns null when the biome has no spawner of that classification for the type. The ship
	// test relies on this for plains.
	static MobSpawnInfo.Spawners spawner(String biome, EntityClassification kind, EntityType<?> type) {
		return ModLoader.biomeEvents.get(new ResourceLocation(biome)).getSpawns().getSpawner(kind).stream()
				.filter(s -> s.type == type).findFirst().orElse(null);
	}

	// Only ItemEntity instances count, so living entities and arrows in the world are ignored.
	static List<ItemStack> drops(World world) {
		return world.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).func_92059_d()).collect(Collectors.toList());
	}

	// True only for a stack of exactly one of the item. A drop of two of the item would not match.
	static boolean drops(World world, Item item) {
		return drops(world).stream().anyMatch(s -> s.func_77973_b() == item && s.func_190916_E() == 1);
	}

	/** The egg, used on top of a block, spawns the type above it. */
	static Entity egg(String egg, EntityType<?> type) {
		ServerWorld world = Host.world();
		ItemStack stack = new ItemStack(item(egg));
		// The egg is used on the UP face of the block at (3, 64, -2) with a player holding it.
		stack.func_196084_a(new ItemUseContext(Host.player(world, stack), Hand.MAIN_HAND, new BlockPos(3, 64, -2), Direction.UP));
		// Takes the first entity of the requested type. The using player is also in the world, but
		// it has another type.
		Entity e = world.entities.stream().filter(x -> x.func_200600_R() == type).findFirst().orElse(null);
		assertNotNull(e, egg);
		// The expected spot is the centre of the top of the clicked block: x 3 + 0.5 = 3.5, y 64 +
		// 1 = 65, z -2 + 0.5 = -1.5.
		assertArrayEquals(new double[]{3.5, 65, -1.5}, new double[]{e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_()});
		return e;
	}

	static void attributes(LivingEntity e, double speed, double health, double armour, double attack) {
		// The four values are compared as one array, so a failure shows all of them at once.
		assertArrayEquals(new double[]{speed, health, armour, attack}, new double[]{e.func_233637_b_(Attributes.field_233821_d_),
				e.func_233637_b_(Attributes.field_233818_a_), e.func_233637_b_(Attributes.field_233826_i_), e.func_233637_b_(Attributes.field_233823_f_)});
		// Current health must also equal the expected value, so a freshly made entity has to start
		// at it.
		assertEquals(health, e.func_110143_aJ());
	}

	/** Main hand, off hand, then the armour set registered under the prefix. */
	static void equipped(LivingEntity e, Item main, Item off, String armour) {
		// For example, prefix "rex" looks up rex_helmet, rex_chestplate, rex_leggings and
		// rex_boots. A missing id yields null and fails the assertNotNull below, with the prefix
		// as the message.
		Item[] want = {main, off, item(armour + "_helmet"), item(armour + "_chestplate"), item(armour + "_leggings"), item(armour + "_boots")};
		for (int i = 0; i < SLOTS.length; i++) {
			assertNotNull(want[i], armour);
			assertSame(want[i], e.func_184582_a(SLOTS[i]).func_77973_b(), SLOTS[i].name());
		}
	}

	// func_70097_a must return false for each source at amount 5.
	static void immune(LivingEntity e, DamageSource... sources) {
		for (DamageSource s : sources)
			assertFalse(e.func_70097_a(s, 5), s.field_76373_n);
		// Health must still be at its maximum afterwards, so a source that returns false but still
		// costs health also fails.
		assertEquals(e.func_110138_aP(), e.func_110143_aJ());
	}

	// Goals are matched by isInstance over the selector's goal keys, so subclasses of a listed
	// goal pass and extra goals are allowed.
	static void goals(GoalSelector goals, Class<?>... kinds) {
		for (Class<?> kind : kinds)
			assertTrue(goals.goals.keySet().stream().anyMatch(kind::isInstance), kind.getSimpleName());
	}

	// Each row holds the type, the id that names its spawn egg, the plains weight, the max group
	// size, the speed, the main-hand item, the off-hand item and the armour prefix.
	static Stream<Arguments> troopers() {
		Host.mod();
		Item pistol = item("blaster_pistol"), real = item("real_blaster_pistol");
		// Rex expects the real blaster pistol in both hands. The other two expect the plain
		// blaster pistol and Items.field_190931_a in the off hand.
		return Stream.of(arguments(CloneEntity.entity, "clone", 10, 30, 0.4, pistol, Items.field_190931_a, "clone_phase_2"),
				arguments(RexPhase2Entity.entity, "rex_phase_2", 1, 1, 0.3, real, real, "rex"),
				arguments(StormtrooperMobEntity.entity, "stormtrooper_mob", 10, 30, 0.4, pistol, Items.field_190931_a, "stormtrooper"));
	}

	@ParameterizedTest
	@MethodSource("troopers")
	void blasterTrooperSpawnsArmedShootsAndDropsItsBlaster(EntityType<?> type, String id, int weight, int max, double speed, Item blaster, Item off, String armour) {
		egg(id + "_spawn_egg", type);
		MobSpawnInfo.Spawners s = spawner("plains", EntityClassification.CREATURE, type);
		// The min count is 1 for every trooper. Only the weight and max come from the row.
		assertArrayEquals(new int[]{weight, 1, max}, new int[]{s.itemWeight, s.minCount, s.maxCount});
		ServerWorld world = Host.world();
		BlockPos pos = new BlockPos(0, 64, 0);
		EntitySpawnPlacementRegistry.IPlacementPredicate rule = EntitySpawnPlacementRegistry.rules.get(type);
		// With Blocks.field_150349_c below, light 9 passes and 8 fails, so the threshold lies
		// between them. At light 15 a Blocks.field_150348_b floor still fails, so the block
		// underneath matters as well as light.
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150349_c.func_176223_P());
		world.light = 9;
		assertTrue(rule.test(type, world, SpawnReason.NATURAL, pos, new Random()));
		world.light = 8;
		assertFalse(rule.test(type, world, SpawnReason.NATURAL, pos, new Random()));
		world.light = 15;
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		assertFalse(rule.test(type, world, SpawnReason.NATURAL, pos, new Random()));

		// The mob is added to the world and then placed at (0, 64, 0), which the aiming check
		// below depends on.
		MobEntity mob = make(type, world);
		world.func_217376_c(mob);
		mob.func_70107_b(0, 64, 0);
		// Every trooper expects health 10, armour 0.1 and attack 1. Only the speed varies by row.
		attributes(mob, speed, 10, 0.1, 1);
		equipped(mob, blaster, off, armour);
		// The movement-goal selector must hold all six kinds, and the target selector below must
		// hold HurtByTargetGoal.
		goals(mob.field_70714_bg, RangedAttackGoal.class, RandomWalkingGoal.class, LookRandomlyGoal.class, SwimGoal.class, LeapAtTargetGoal.class, PanicGoal.class);
		goals(mob.field_70715_bh, HurtByTargetGoal.class);
		immune(mob, DamageSource.field_76369_e);

		// The target stands at an offset of (3, 0, 4) from the mob, a distance of 5. A shot aimed
		// straight at it therefore has unit heading (3/5, 0, 4/5) = (0.6, 0, 0.8).
		ServerPlayerEntity target = Host.player(world, ItemStack.field_190927_a);
		target.func_70107_b(3, 64, 4);
		mob.func_70624_b(target);
		// No arrow may exist before any of the 21 steps, and exactly one must exist after them. So
		// the first shot comes on the 21st func_70636_d step and not earlier.
		for (int tick = 1; tick <= 21; tick++) {
			assertEquals(0, world.entities.stream().filter(e -> e instanceof ArrowEntity).count(), "tick " + tick);
			mob.func_70636_d();
		}
		List<Entity> arrows = world.entities.stream().filter(e -> e instanceof ArrowEntity).collect(Collectors.toList());
		assertEquals(1, arrows.size());
		// The arrow's func_234616_v_ must be this mob, which ties the shot to the trooper.
		assertSame(mob, ((ArrowEntity) arrows.get(0)).func_234616_v_());
		Vector3d heading = arrows.get(0).func_213322_ci().func_72432_b();
		// The velocity is normalised first, so only the direction is compared, within 1e-6.
		assertArrayEquals(new double[]{0.6, 0, 0.8}, new double[]{heading.field_72450_a, heading.field_72448_b, heading.field_72449_c}, 1e-6);

		// 1000 is far above the troopers' 10 health, so func_70097_a must report the hit.
		assertTrue(mob.func_70097_a(HIT, 1000));
		// The message supplier runs only when the check fails, and it then lists every stack on
		// the ground.
		assertTrue(drops(world, blaster), () -> drops(world).toString());
	}

	@Test
	void darthVaderIsAnArmouredBossWithABarWhoDropsHelmetAndSaber() {
		ServerWorld world = Host.world();
		DarthVaderEntity.CustomEntity vader = make(DarthVaderEntity.entity, world);
		// Vader expects speed 0.2, health 1000, armour 2 and attack 12.
		attributes(vader, 0.2, 1000, 2, 12);
		equipped(vader, item("sith_saber"), Items.field_190931_a, "vaderarmor");
		goals(vader.field_70714_bg, MeleeAttackGoal.class);
		// Both Vader and the inquisitor must be listed in DungeonHooks.dungeonMobs with weight
		// 180.
		assertEquals(180, DungeonHooks.dungeonMobs.get(DarthVaderEntity.entity));
		assertNotNull(vader.func_184639_G());
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("pelvinor:vader_breath")), vader.func_184639_G());
		immune(vader, DamageSource.func_76354_b(new PotionEntity(world), null), DamageSource.field_76367_g, DamageSource.field_76369_e);
		assertFalse(vader.func_184222_aU());

		ServerPlayerEntity player = Host.player(world, ItemStack.field_190927_a);
		// After func_184178_b with the player, that player must hold exactly one boss bar.
		vader.func_184178_b(player);
		assertEquals(1, player.bossBars.size());
		// A player-sourced hit of 250 on 1000 health leaves 750.
		assertTrue(vader.func_70097_a(DamageSource.func_76365_a(player), 250));
		vader.func_70636_d();
		// After one step the bar reads 750 / 1000 = 0.75, so the bar must follow the health loss
		// by then.
		assertEquals(0.75f, player.bossBars.get(0).func_186738_f(), 1e-6);

		// 5000 is far past the remaining 750. Both the Vader helmet and the sith saber must then
		// lie on the ground as single stacks.
		vader.func_70097_a(HIT, 5000);
		assertTrue(drops(world, item("vaderarmor_helmet")), () -> drops(world).toString());
		assertTrue(drops(world, item("sith_saber")), () -> drops(world).toString());
	}

	@Test
	void inquisitorIsAnArmouredDungeonMeleeMobThatDropsItsSaber() {
		// The inquisitor comes from its spawn egg, so it lives in the world that egg() created.
		MobEntity inquisitor = (MobEntity) egg("inquisitormob_spawn_egg", InquisitormobEntity.entity);
		assertEquals(180, DungeonHooks.dungeonMobs.get(InquisitormobEntity.entity));
		// The inquisitor expects speed 0.4, health 100, armour 0.5 and attack 5.
		attributes(inquisitor, 0.4, 100, 0.5, 5);
		equipped(inquisitor, item("inqu_saber"), Items.field_190931_a, "inquisitor");
		goals(inquisitor.field_70714_bg, MeleeAttackGoal.class);
		assertFalse(inquisitor.func_225503_b_(10, 1));
		immune(inquisitor, DamageSource.field_76369_e);
		// 1000 is well over the 100 health. The drops are read from the inquisitor's own world
		// because this test never held a reference to it.
		inquisitor.func_70097_a(HIT, 1000);
		assertTrue(drops(inquisitor.field_70170_p, item("inqu_saber")), () -> drops(inquisitor.field_70170_p).toString());
	}

	@Test
	void landspeederCarriesItsRiderTheWayTheyFaceAndShrugsOffHazards() {
		// The speeder starts where the egg put it, at (3.5, 65, -1.5).
		MobEntity speeder = (MobEntity) egg("landspeeder_spawn_egg", LandspeederEntity.entity);
		World world = speeder.field_70170_p;
		ServerPlayerEntity player = Host.player((ServerWorld) world, ItemStack.field_190927_a);
		// After func_184230_a with the player, the player's func_184187_bx must be the speeder.
		speeder.func_184230_a(player, Hand.MAIN_HAND);
		assertSame(speeder, player.func_184187_bx());
		// The player's fields are set to 1 and 90 and the speeder is stepped once. Its
		// field_70177_z must then be 90, its x must drop below the spawn x of 3.5, and its z must
		// stay at -1.5.
		player.field_191988_bg = 1;
		player.field_70177_z = 90;
		speeder.func_70636_d();
		assertEquals(90, speeder.field_70177_z);
		assertTrue(speeder.func_226277_ct_() < 3.5);
		assertEquals(-1.5, speeder.func_226281_cx_(), 1e-6);
		// This is a wider immunity set than any other mob here, and it includes an arrow shot by
		// the rider.
		immune(speeder, DamageSource.func_76353_a(new ArrowEntity(world, player), player), DamageSource.func_76354_b(new PotionEntity(world), null),
				DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_76369_e, DamageSource.field_180137_b);
	}

	// Host.mod() runs first so that TieEntity.entity and XwingEntity.entity are read after
	// loading.
	static Stream<EntityType<?>> ships() {
		Host.mod();
		return Stream.of(TieEntity.entity, XwingEntity.entity);
	}

	@ParameterizedTest
	@MethodSource("ships")
	void shipSpawnsInTheVoidFliesItsRiderShootsAndDropsIron(EntityType<?> type) {
		// Ships are MONSTER entries in the_void with weight 1 and groups of exactly 4, and plains
		// has none for them.
		MobSpawnInfo.Spawners s = spawner("the_void", EntityClassification.MONSTER, type);
		assertArrayEquals(new int[]{1, 4, 4}, new int[]{s.itemWeight, s.minCount, s.maxCount});
		assertNull(spawner("plains", EntityClassification.MONSTER, type));

		ServerWorld world = Host.world();
		MobEntity ship = make(type, world);
		world.func_217376_c(ship);
		ServerPlayerEntity player = Host.player(world, ItemStack.field_190927_a);
		ship.func_184230_a(player, Hand.MAIN_HAND);
		assertSame(ship, player.func_184187_bx());
		// Once the player is mounted, the ship must have Effects.field_188424_y, the effect id
		// that TieFlyProcedure also applies.
		assertTrue(ship.func_70644_a(Effects.field_188424_y));
		// func_189652_ae is false here and must turn true after the single driven step below.
		assertFalse(ship.func_189652_ae());
		player.field_191988_bg = 1;
		player.field_70177_z = 90;
		ship.func_70636_d();
		assertEquals(90, ship.field_70177_z);
		// The ship was never moved after make(). After the step its x must be negative and its z
		// still 0.
		assertTrue(ship.func_226277_ct_() < 0);
		assertEquals(0, ship.func_226281_cx_(), 1e-6);
		assertTrue(ship.func_189652_ae());
		assertFalse(ship.func_225503_b_(10, 1));
		assertEquals(ship.func_110138_aP(), ship.func_110143_aJ());

		((IRangedAttackMob) ship).func_82196_d(player, 1);
		// A direct func_82196_d call at the player must put at least one arrow into the world.
		assertTrue(world.entities.stream().anyMatch(e -> e instanceof ArrowEntity));
		ship.func_70097_a(HIT, 1000);
		// After a 1000 blow, a single Items.field_151042_j must lie on the ground.
		assertTrue(drops(world, Items.field_151042_j), () -> drops(world).toString());
	}

	@Test
	void eachEntityHasARendererWithItsTextureAndModel() {
		Host.mod();
		// Four of the biped rows share this texture. Only Rex has its own.
		String clone = "pelvinor:textures/2020_04_26_phase-2-clone-trooper-14211389.png";
		Object[][] cases = {{CloneEntity.entity, clone, BipedModel.class}, {RexPhase2Entity.entity, "pelvinor:textures/clonebase.png", BipedModel.class},
				{StormtrooperMobEntity.entity, clone, BipedModel.class}, {DarthVaderEntity.entity, clone, BipedModel.class},
				{InquisitormobEntity.entity, clone, BipedModel.class}, {LandspeederEntity.entity, "pelvinor:textures/speeder.png", LandspeederEntity.Modelspeeder.class},
				{TieEntity.entity, "pelvinor:textures/tie_.png", TieEntity.ModelTie.class}, {XwingEntity.entity, "pelvinor:textures/x-wing.png", XwingEntity.ModelX_wing.class}};
		ServerWorld world = Host.world();
		for (Object[] c : cases) {
			EntityType type = (EntityType) c[0];
			// A type with no registered factory fails here with its name, not with a
			// NullPointerException further on.
			IRenderFactory factory = RenderingRegistry.entityRenderers.get(type);
			assertNotNull(factory, type.func_210760_d());
			EntityRenderer renderer = factory.createRenderFor(new EntityRendererManager());
			// The texture is requested for a freshly made entity of the type.
			assertEquals(new ResourceLocation((String) c[1]), renderer.func_110775_a(make(type, world)), type.func_210760_d());
			LivingRenderer living = (LivingRenderer) renderer;
			assertSame(c[2], living.func_217764_d().getClass(), type.func_210760_d());
			// The expected flag comes from the model class, so biped rows must have a
			// BipedArmorLayer and the three vehicle models must not.
			assertEquals(c[2] == BipedModel.class, living.field_177097_h.stream().anyMatch(l -> l instanceof BipedArmorLayer), type.func_210760_d());
		}
	}
}
