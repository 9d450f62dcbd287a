/*
 * Registers a drinkable item in the misc tab, built with 16 and a Food whose builder values are
 * all zero. After the parent finishes the consume step, the item passes the consuming entity to
 * DeathSticksProcedure in a one-entry map and returns the parent's resulting stack.
 */
package pelvinor.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import pelvinor.PelvinorModElements;
import pelvinor.itemgroup.StarWarsMiscItemGroup;
import pelvinor.procedures.DeathSticksProcedure;

@PelvinorModElements.ModElement.Tag
public class DeathStickItem extends PelvinorModElements.ModElement {
	@ObjectHolder("pelvinor:death_stick")
	public static final Item block = null;

	public DeathStickItem(PelvinorModElements instance) {
		super(instance, 68);
	}

	@Override
	public void initElements() {
		// Each call of the supplier builds a new FoodItemCustom, which names itself in its
		// constructor.
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(StarWarsMiscItemGroup.tab).func_200917_a(16).func_208103_a(Rarity.COMMON).func_221540_a(new Food.Builder().func_221456_a(0).func_221454_a(0f).func_221453_d()));
			// Set in the constructor, so every instance carries death_stick, the name the
			// ObjectHolder on block resolves to.
			this.setRegistryName("death_stick");
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The parent's result is kept and returned, so any stack change it makes still
			// applies; the procedure runs after it.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			DeathSticksProcedure.executeProcedure($_dependencies);
			return retval;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Returns a constant 1 for every stack.
			return 1;
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// DRINK selects the drinking animation while the item is in use.
			return UseAction.DRINK;
		}

		@Override
		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}
	}
}
