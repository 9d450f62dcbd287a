/*
 * Registers a second humanoid ranged mob type with Forge, with its spawning rule, attributes,
 * renderer and behaviour. Construction subscribes a renderer handler on the mod bus and this
 * element on the game bus. initElements fills the static entity field that the biome hook,
 * placement rule, attribute setup, renderer and client constructor read afterwards. CustomEntity
 * spawns equipped, roams, swims and shoots targets through a pistol item's static shoot helper.
 * Unlike the Rex type it is not added to dungeon spawners, and its natural spawn groups can be
 * large.
 */
package pelvinor.entity;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

import pelvinor.PelvinorModElements;
import pelvinor.item.BlasterPistolItem;
import pelvinor.item.RealBlasterPistolItem;
import pelvinor.item.StormtrooperItem;
import pelvinor.itemgroup.SpawnEggsItemGroup;

@PelvinorModElements.ModElement.Tag
public class StormtrooperMobEntity extends PelvinorModElements.ModElement {
	/**
	 * Null until initElements runs; the hooks and the packet constructor below rely on it having
	 * been assigned.
	 */
	public static EntityType entity = null;

	public StormtrooperMobEntity(PelvinorModElements instance) {
		super(instance, 59);
		// Renderer registration listens on the mod bus, where ModelRegistryEvent fires; the
		// element itself joins the game bus for BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Same builder settings as the Rex type: CREATURE, velocity updates, tracking range 64,
		// update interval 3, and client creation through the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f)
				.func_206830_a("stormtrooper_mob").setRegistryName("stormtrooper_mob"));
		// These suppliers are evaluated at registration time, after entity has been assigned
		// above.
		elements.entities.add(() -> entity);
		// The ints are the egg's primary and secondary colours in packed ARGB form.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -3355444, new Item.Properties().func_200916_a(SpawnEggsItemGroup.tab))
				.setRegistryName("stormtrooper_mob_spawn_egg"));
	}

	/**
	 * Applied to every loaded biome: weight 10 with groups of 1 to 30, so one spawn attempt can
	 * place up to 30 of these together.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
			event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 10, 1, 30));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute storage is queued through DeferredWorkQueue rather than done inside this
		// handler.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns only ON_GROUND on the MOTION_BLOCKING_NO_LEAVES heightmap, and only where the
		// block below has material Material.field_151577_b and func_226659_b_(pos, 0) is greater
		// than 8.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
																																				  return ((world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b)&&(world.func_226659_b_(pos, 0)> 8));
																																			  });
	}

	/**
	 * Separate object so that the mod bus sees only the client-only registerModels subscriber.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// One fixed texture for every instance, on a biped model with shadow size 0.5.
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("pelvinor:textures/2020_04_26_phase-2-clone-trooper-14211389.png");
					}
				};
				// The armour layer uses 0.5 and 1.0 sized biped models so the armour set in the
				// constructor is drawn.
				customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
				return customRender;
			});
		}
	}

	/**
	 * Same four Attributes fields as the Rex type, with 0.4 for field_233821_d_ where that type
	 * uses 0.3; the other values are 10, 0.1 and 1.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.4);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0.1);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 1);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * IRangedAttackMob gives the RangedAttackGoal below a way to call func_82196_d on this mob.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Used by the client factory; it ignores the packet and takes the type from the static
		 * field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets field_70728_aV to 5 and calls func_94061_f(false) and func_110163_bv(), then
			// equips one BlasterPistolItem in the main hand only and a StormtrooperItem piece in
			// each armour slot.
			field_70728_aV = 5;
			func_94061_f(false);
			func_110163_bv();
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(BlasterPistolItem.block, 1));
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(StormtrooperItem.helmet, 1));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(StormtrooperItem.body, 1));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(StormtrooperItem.legs, 1));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(StormtrooperItem.boots, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Needed so the client creates this modded type through the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Priority 1 holds both RandomWalkingGoal and the RangedAttackGoal; HurtByTargetGoal
			// is the only goal placed in field_70715_bh.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.8f));
			this.field_70714_bg.func_75776_a(5, new PanicGoal(this, 1.2));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
			// Speed 1.25, 20 ticks between shots, radius 10; func_75253_b is overridden to return
			// func_75250_a's answer.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
				public boolean func_75253_b() {
					return this.func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false regardless of the distance given.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// After the parent's handling, one BlasterPistolItem stack is passed to
			// func_199701_a_.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(BlasterPistolItem.block, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Resolved by name from the Forge sound registry each time it is asked, as is the
			// death sound.
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death")));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returns false for DamageSource.field_76369_e without calling the parent; other
			// sources fall through to it.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
		
				// Ranged attacks go through RealBlasterPistolItem.shoot, passing this mob and the
				// chosen target.
				RealBlasterPistolItem.shoot(this, target);
		
		}
	}
}
