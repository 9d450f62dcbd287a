/*
 * Defines a large, rideable creature type, its spawn egg and a hand-built box model. Registration
 * follows a fixed sequence: initElements stores the EntityType in the static entity field and
 * queues suppliers for it and the egg, init defers the attribute map, and a client-only handler
 * binds a MobRenderer using Modelspeeder. On interaction, CustomEntity calls func_184220_m on the
 * player. While func_184207_aI is true, its travel override takes rotation and input from the
 * first entity in func_184188_bt; otherwise it uses the superclass movement. Arrows, potions and
 * four DamageSource constants are refused.
 */
package pelvinor.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import pelvinor.PelvinorModElements;
import pelvinor.itemgroup.SpawnEggsItemGroup;

@PelvinorModElements.ModElement.Tag
public class LandspeederEntity extends PelvinorModElements.ModElement {
	/**
	 * Null until initElements runs; the packet constructor, renderer registration, spawn egg and
	 * setupAttributes all read it.
	 */
	public static EntityType entity = null;

	public LandspeederEntity(PelvinorModElements instance) {
		super(instance, 64);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// AMBIENT classification, with the (SpawnEntity, World) constructor used as the client
		// factory.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(2f, 1f)
				.func_206830_a("landspeeder").setRegistryName("landspeeder"));
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -6750208, -13159, new Item.Properties()
				.func_200916_a(SpawnEggsItemGroup.tab)).setRegistryName("landspeeder_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map is registered after the parallel setup stage, not during it.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.<CustomEntity>registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new Modelspeeder(), 0f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("pelvinor:textures/speeder.png");
						}
					});
		}
	}

	/**
	 * Builds on MobEntity's base attribute builder; the values below replace its defaults for this
	 * type only.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.7999999999999999);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 1000);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 0);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and uses the static type, so it depends on initElements having
			// assigned entity.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 100;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}


		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// SwimGoal at priority 1 is the only goal added here, so this entity has no wander or
			// attack goals of its own.
			this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public double func_70042_X() {
			// Returns the superclass value lowered by 0.5; for example, a parent result of 1.0
			// becomes 0.5.
			return super.func_70042_X() + -0.5;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// These two checks test the type of func_76364_f's result, so arrows and potion
			// entities are refused whichever DamageSource carries them. The four checks after them
			// compare the source by identity.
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
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			// retval is fixed before the superclass call, and the superclass result is discarded.
			// The value returned therefore depends only on func_201670_d of field_70170_p.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			// any click mounts the player
			sourceentity.func_184220_m(this);
			return retval;
		}

		@Override
		public void func_213352_e(Vector3d dir) {
			// Only index 0 of the list is used; an empty list yields null.
			Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
			// entity is dereferenced right away in this branch, so the branch relies on
			// func_184207_aI being true only when the list above is non-empty.
			if (this.func_184207_aI()) {
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				// field_70177_z is copied unchanged, but field_70125_A is halved: 40 becomes 20.
				this.field_70125_A = entity.field_70125_A * 0.5f;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				this.field_70138_W = 1.0F;
				// For a non-living entity, the superclass call is skipped entirely; only the
				// animation values below are updated.
				if (entity instanceof LivingEntity) {
					this.func_70659_e((float) this.func_233637_b_(Attributes.field_233821_d_));
					float forward = ((LivingEntity) entity).field_191988_bg;
					float strafe = ((LivingEntity) entity).field_70702_br;
					// The incoming dir is ignored; strafe becomes x, 0 is y, and forward becomes
					// z.
					super.func_213352_e(new Vector3d(strafe, 0, forward));
				}
				this.field_184618_aE = this.field_70721_aZ;
				// Position deltas since the previous tick on the two horizontal axes feed the
				// swing value below.
				double d1 = this.func_226277_ct_() - this.field_70169_q;
				double d0 = this.func_226281_cx_() - this.field_70166_s;
				// The scaled distance is capped at 1.0, so a result of 1.6 becomes 1.0.
				float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4;
				if (f2 > 1.0F)
					f2 = 1.0F;
				// Eases field_70721_aZ 40% toward f2 each call: from 0 with f2 at 1 it goes to
				// 0.4, then to 0.64.
				this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// Resets the two values the ridden branch overrides, then delegates with the
				// original dir.
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02f;
				super.func_213352_e(dir);
			}
		}
	}

	/**
	 * All fifteen boxes hang off the single speeder part, so it renders, and could be posed, as
	 * one rigid piece.
	 */
	public static class Modelspeeder extends EntityModel<Entity> {
		private final ModelRenderer speeder;

		public Modelspeeder() {
			field_78090_t = 128;
			field_78089_u = 256;
			speeder = new ModelRenderer(this);
			speeder.func_78793_a(3.0F, 24.0F, -15.0F);
			speeder.func_78784_a(0, 150).func_228303_a_(-12.0F, -14.0F, -3.0F, 2.0F, 8.0F, 27.0F, 0.0F, false);
			speeder.func_78784_a(0, 129).func_228303_a_(-10.0F, -14.0F, 19.0F, 30.0F, 8.0F, 5.0F, 0.0F, false);
			speeder.func_78784_a(0, 0).func_228303_a_(-12.0F, -14.0F, -40.0F, 32.0F, 8.0F, 37.0F, 0.0F, false);
			speeder.func_78784_a(0, 226).func_228303_a_(18.0F, -14.0F, -3.0F, 2.0F, 8.0F, 22.0F, 0.0F, false);
			speeder.func_78784_a(0, 129).func_228303_a_(-12.0F, -6.0F, -40.0F, 32.0F, 2.0F, 64.0F, 0.0F, false);
			speeder.func_78784_a(66, 123).func_228303_a_(-11.0F, -18.0F, -5.0F, 30.0F, 4.0F, 1.0F, 0.0F, false);
			speeder.func_78784_a(0, 118).func_228303_a_(19.0F, -18.0F, -4.0F, 1.0F, 4.0F, 6.0F, 0.0F, false);
			speeder.func_78784_a(0, 118).func_228303_a_(-12.0F, -18.0F, -4.0F, 1.0F, 4.0F, 6.0F, 0.0F, false);
			speeder.func_78784_a(70, 103).func_228303_a_(-10.0F, -14.0F, 18.0F, 28.0F, 8.0F, 1.0F, 0.0F, false);
			speeder.func_78784_a(62, 108).func_228303_a_(3.0F, -11.0F, 8.0F, 2.0F, 5.0F, 10.0F, 0.0F, false);
			speeder.func_78784_a(52, 112).func_228303_a_(-10.0F, -7.0F, 8.0F, 28.0F, 1.0F, 10.0F, 0.0F, false);
			speeder.func_78784_a(118, 196).func_228303_a_(-5.0F, -11.0F, -3.0F, 2.0F, 1.0F, 3.0F, 0.0F, false);
			speeder.func_78784_a(122, 196).func_228303_a_(-5.0F, -13.0F, 0.0F, 2.0F, 3.0F, 1.0F, 0.0F, false);
			speeder.func_78784_a(124, 196).func_228303_a_(-3.0F, -15.0F, 0.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			speeder.func_78784_a(124, 196).func_228303_a_(-6.0F, -15.0F, 0.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight,
				int packedOverlay, float red, float green, float blue, float alpha) {
			// The red, green, blue and alpha arguments are not forwarded; only matrix, buffer,
			// light and overlay reach the part.
			speeder.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Assigns the three angle fields of the given part directly, overwriting any previous
		 * values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * The empty body leaves the part's pose unchanged whatever entity or floats are passed.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}
	}

}
