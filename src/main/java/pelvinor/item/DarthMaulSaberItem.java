/*
 * Registers one lightsaber item built from the private ItemToolCustom base and an anonymous
 * subclass. On a hit, the subclass first lets the base charge the stack. It then puts the target's
 * coordinates and world into a string-keyed map and passes that map to LightsaberhitProcedure. The
 * base class fixes the tool behaviour: a constant 1 from the block-state method, a cost of 1 per
 * block call, 2 per hit, and two extra main-hand attribute modifiers.
 */
package pelvinor.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import pelvinor.PelvinorModElements;
import pelvinor.itemgroup.LightsabersItemGroup;
import pelvinor.procedures.LightsaberhitProcedure;

@PelvinorModElements.ModElement.Tag
public class DarthMaulSaberItem extends PelvinorModElements.ModElement {
	@ObjectHolder("pelvinor:darth_maul_saber")
	public static final Item block = null;

	public DarthMaulSaberItem(PelvinorModElements instance) {
		super(instance, 17);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom() {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// Runs the base hit logic first so the stack cost is applied before the procedure
				// runs; its boolean is returned unchanged.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				// The procedure receives the keys x, y, z and world. The position is the hit
				// entity's, not the attacker's.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				LightsaberhitProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("darth_maul_saber"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			// Sets the lightsaber tab and the value 1000 on the properties.
			super(new Item.Properties().func_200916_a(LightsabersItemGroup.tab).func_200918_c(1000));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1F;
		}

		@Override
		public boolean func_179218_a(ItemStack itemstack, World world, BlockState blockstate, BlockPos pos, LivingEntity entityliving) {
			// Charges 1 against entityliving and passes MAINHAND to the entity in the callback.
			// The method returns true in every case.
			itemstack.func_222118_a(1, entityliving, e -> {
				e.func_213361_c(EquipmentSlotType.MAINHAND);
			});
			return true;
		}

		@Override
		public int func_77619_b() {
			// Returns 0 for every stack.
			return 0;
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
			// Charges 2 against sourceentity, the attacker, not the entity that was hit.
			itemstack.func_222118_a(2, sourceentity, e -> {
				e.func_213361_c(EquipmentSlotType.MAINHAND);
			});
			return true;
		}

		@Override
		public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot) {
			// Only MAINHAND gets the extra modifiers; every other slot returns the parent's map as
			// is.
			if (equipmentSlot == EquipmentSlotType.MAINHAND) {
				ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
				// Copies the parent's modifiers first, so the two entries below are added to them
				// rather than replacing them.
				builder.putAll(super.func_111205_h(equipmentSlot));
				// Both are flat ADDITION modifiers, 18 here and 3.5 below. Their UUIDs come from
				// fields inherited from Item.
				builder.put(Attributes.field_233823_f_,
						new AttributeModifier(field_111210_e, "Tool modifier", 18, AttributeModifier.Operation.ADDITION));
				builder.put(Attributes.field_233825_h_,
						new AttributeModifier(field_185050_h, "Tool modifier", 3.5, AttributeModifier.Operation.ADDITION));
				return builder.build();
			}
			return super.func_111205_h(equipmentSlot);
		}
	}
}
