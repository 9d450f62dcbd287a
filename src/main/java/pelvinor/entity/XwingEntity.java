/*
 * Defines a hostile mob as a mod element that registers its entity type, its spawns, its
 * attributes and its client renderer, and that nests its model and its entity class. The
 * constructor hooks the renderer handler to the mod event bus and hooks the element to the global
 * Forge bus for biome loading. initElements must run before anything reads the static entity
 * field, because both entity constructors, the spawn entry, the placement rule and the attribute
 * map use that field. Once mounted, the entity copies its rider's facing and steers by the rider's
 * input. It fights by firing the blaster pistol's shot.
 */
package pelvinor.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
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
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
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
import net.minecraftforge.registries.ForgeRegistries;

import pelvinor.PelvinorModElements;
import pelvinor.item.BlasterPistolItem;
import pelvinor.procedures.TieFlyProcedure;

@PelvinorModElements.ModElement.Tag
public class XwingEntity extends PelvinorModElements.ModElement {
	/**
	 * Stays null until initElements assigns the built type, so reading it earlier yields null.
	 */
	public static EntityType entity = null;
	public XwingEntity(PelvinorModElements instance) {
		super(instance, 74);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory points at the constructor taking a spawn packet, which pairs
		// with func_213297_N sending Forge's spawning packet.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f))
						.func_206830_a("xwing").setRegistryName("xwing");
		// A supplier is added rather than the value, so registration reads the field at call time,
		// after the assignment above.
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only one biome qualifies: the_void, whose location takes the default minecraft namespace
		// because none is given. Every other biome returns before anything is added.
		boolean biomeCriteria = false;
		if (new ResourceLocation("the_void").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn weight 1 with both the minimum and the maximum group size set to 4, so each spawn
		// attempt that picks this entry asks for exactly four.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 1, 4, 4));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map is queued through DeferredWorkQueue rather than built inline, so
		// setupAttributes runs later than this method.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The renderer is a MobRenderer with shadow size 0.5 and one fixed texture, whatever
			// the entity's state.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelX_wing(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("pelvinor:textures/x-wing.png");
						}
					});
		}
	}
	private void setupAttributes() {
		// Starts from the base map that MobEntity supplies and overrides five attributes. The
		// first one, set to 1.3, is the one that func_213352_e reads back while ridden.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 1.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 100);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 1.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class ModelX_wing extends EntityModel<Entity> {
		private final ModelRenderer bone;

		public ModelX_wing() {
			field_78090_t = 256;
			field_78089_u = 256;

			// Every cube is added to this one part, so drawing bone draws the whole craft as one
			// rigid piece.
			bone = new ModelRenderer(this);
			// The -39 here matches the centre of the hull cubes. For example, x 31 to 47 has a
			// centre of 39, and the side cubes pair around it, such as -1 with 78 and 21 with 49.
			bone.func_78793_a(-39.0F, 26.0F, -8.0F);
			bone.func_78784_a(220, 210).func_228303_a_(-1.0F, -1.0F, -16.0F, 1.0F, 1.0F, 17.0F, 0.0F, false);
			bone.func_78784_a(220, 210).func_228303_a_(-1.0F, -8.0F, -16.0F, 1.0F, 1.0F, 17.0F, 0.0F, false);
			bone.func_78784_a(220, 210).func_228303_a_(78.0F, -8.0F, -16.0F, 1.0F, 1.0F, 17.0F, 0.0F, false);
			bone.func_78784_a(220, 210).func_228303_a_(78.0F, -1.0F, -16.0F, 1.0F, 1.0F, 17.0F, 0.0F, false);
			bone.func_78784_a(218, 190).func_228303_a_(77.0F, -9.0F, 1.0F, 3.0F, 3.0F, 16.0F, 0.0F, false);
			bone.func_78784_a(218, 191).func_228303_a_(77.0F, -2.0F, 1.0F, 3.0F, 3.0F, 16.0F, 0.0F, false);
			bone.func_78784_a(218, 191).func_228303_a_(-2.0F, -2.0F, 1.0F, 3.0F, 3.0F, 16.0F, 0.0F, false);
			bone.func_78784_a(218, 191).func_228303_a_(-2.0F, -9.0F, 1.0F, 3.0F, 3.0F, 16.0F, 0.0F, false);
			bone.func_78784_a(210, 161).func_228303_a_(49.0F, -11.0F, 0.0F, 8.0F, 14.0F, 15.0F, 0.0F, false);
			bone.func_78784_a(210, 161).func_228303_a_(21.0F, -11.0F, 0.0F, 8.0F, 14.0F, 15.0F, 0.0F, false);
			bone.func_78784_a(160, 0).func_228303_a_(-3.0F, -6.0F, 2.0F, 34.0F, 4.0F, 14.0F, 0.0F, false);
			bone.func_78784_a(160, 0).func_228303_a_(47.0F, -6.0F, 2.0F, 34.0F, 4.0F, 14.0F, 0.0F, false);
			bone.func_78784_a(95, 245).func_228303_a_(32.0F, -9.0F, 15.0F, 14.0F, 6.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(0, 0).func_228303_a_(46.0F, -9.0F, 1.0F, 1.0F, 6.0F, 15.0F, 0.0F, false);
			bone.func_78784_a(0, 0).func_228303_a_(31.0F, -9.0F, 1.0F, 1.0F, 6.0F, 15.0F, 0.0F, false);
			bone.func_78784_a(184, 228).func_228303_a_(31.0F, -17.0F, -4.0F, 16.0F, 8.0F, 20.0F, 0.0F, false);
			bone.func_78784_a(128, 19).func_228303_a_(31.0F, -9.0F, -47.0F, 16.0F, 6.0F, 48.0F, 0.0F, false);
			bone.func_78784_a(0, 183).func_228303_a_(31.0F, -3.0F, -47.0F, 16.0F, 10.0F, 63.0F, 0.0F, false);
			bone.func_78784_a(0, 0).func_228303_a_(-2.0F, -2.0F, -13.0F, 3.0F, 3.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(0, 0).func_228303_a_(-2.0F, -9.0F, -13.0F, 3.0F, 3.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(0, 0).func_228303_a_(77.0F, -9.0F, -13.0F, 3.0F, 3.0F, 1.0F, 0.0F, false);
			bone.func_78784_a(248, 244).func_228303_a_(77.0F, -2.0F, -13.0F, 3.0F, 3.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// The colour and alpha arguments are ignored, so the model is always drawn with the
			// part's own tint.
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three given angles straight into the part's fields, replacing whatever was
		 * there.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Left empty, so the pose never changes with movement or look direction.
		 */
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
	}
	public static class CustomEntity extends CreatureEntity implements IRangedAttackMob {
		/**
		 * The packet itself is ignored, and the type comes from the static field, so this needs
		 * initElements to have run on the client.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
			// Both the movement controller and the path navigator are replaced with flying
			// variants, and they must agree so that paths can leave the ground.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Both goals share priority 1. The ranged goal moves at speed 1.25, attacks every 20
			// ticks and has a range of 10.
			this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				// Continuing uses the same test as starting, so the attack goal ends on the first
				// tick its start condition fails.
				@Override
				public boolean func_75253_b() {
					return func_75250_a();
				}
			});
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public double func_70042_X() {
			// Lowers the superclass's value by 2.
			return super.func_70042_X() + -2;
		}


		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Adds one extra item drop after the superclass's drops.
			this.func_199701_a_(new ItemStack(Items.field_151042_j, 1));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		public boolean func_225503_b_(float dd, float dm) {
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returns false without reaching the superclass when the direct source entity is an
			// arrow or a potion, or when the source is one of three fixed DamageSource constants.
			// All other sources go through unchanged.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			Entity entity = this;
			// The result is fixed before any side effects and depends only on the world's
			// func_201670_d flag. The superclass's own result is discarded.
			ActionResultType retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			// The player is attached through func_184220_m before the procedure runs, so the
			// procedure sees the mounted state.
			sourceentity.func_184220_m(this);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				// The procedure gets only this entity, under the key "entity".
				$_dependencies.put("entity", entity);
				TieFlyProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
		
		@Override
		public void func_82196_d(LivingEntity target, float power)
		{
			// The power argument is ignored, and every shot comes from BlasterPistolItem.shoot.
			BlasterPistolItem.shoot(this, target);
		}
		
		@Override
		public void func_213352_e(Vector3d dir) {
			// Only the first passenger counts as the driver.
			Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
			if (this.func_184207_aI()) {
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				// Pitch is half the rider's, so a rider at 40 degrees tilts the craft to 20.
				this.field_70125_A = (entity.field_70125_A * 0.5F);
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				this.field_70747_aH = (this.func_70689_ay() * 0.15f);
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				this.field_70138_W = 1;
				if (entity instanceof LivingEntity) {
					this.func_70659_e((float) this.func_233637_b_(Attributes.field_233821_d_));
					float forward = ((LivingEntity) entity).field_191988_bg;
					float strafe = ((LivingEntity) entity).field_70702_br;
					// The rider's strafe and forward inputs become the movement vector with zero
					// vertical part. The caller's dir is ignored in this branch.
					super.func_213352_e(new Vector3d(strafe, 0, forward));
				}
				this.field_184618_aE = this.field_70721_aZ;
				double d0 = this.func_226277_ct_() - this.field_70169_q;
				double d1 = this.func_226281_cx_() - this.field_70166_s;
				// Limb speed comes from horizontal distance moved times 4, capped at 1. For
				// example, 0.1 blocks gives 0.4, and a move of 0.3 or more clamps to 1.
				float f4 = MathHelper.func_76133_a(d0 * d0 + d1 * d1) * 4.0F;
				if (f4 > 1.0F) {
					f4 = 1.0F;
				}
				// Eases 40 percent of the way toward the target each call rather than jumping
				// straight to it.
				this.field_70721_aZ += (f4 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// When unmounted, the values set while ridden are restored to 0.5 and 0.02 before
				// normal travel with the given dir.
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				super.func_213352_e(dir);
			}
		}

		/**
		 * Left empty, so the superclass's handling of this call never runs for this entity.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}


		public void func_189654_d(boolean ignored) {
			// The argument is discarded, and true is always passed up.
			super.func_189654_d(true);
		
		}
		
		public void func_70636_d() {
			super.func_70636_d();
			// Reapplied after each superclass update, so anything that changed it during that
			// update is overridden.
			this.func_189654_d(true);
		}
	}
}
