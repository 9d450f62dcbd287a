/*
 * Registers blaster_pistol as a plain item in the blasters tab and provides shoot, which spawns an
 * arrow from one living entity aimed at another.
 */
package pelvinor.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.registries.ObjectHolder;

import pelvinor.PelvinorModElements;
import pelvinor.itemgroup.BlastersItemGroup;

@PelvinorModElements.ModElement.Tag
public class BlasterPistolItem extends PelvinorModElements.ModElement {
	@ObjectHolder("pelvinor:blaster_pistol")
	public static final Item block = null;

	public BlasterPistolItem(PelvinorModElements instance) {
		super(instance, 87);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(BlastersItemGroup.tab)).setRegistryName("blaster_pistol"));
	}

	public static ArrowEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowEntity entityarrow = new ArrowEntity(entity.field_70170_p, entity);
		// The aim point sits 1.1 below the target's eye height, and d1 and d3 are the x and z
		// offsets from the shooter to the target.
		double d0 = target.func_226280_cw_() - 1.1;
		double d1 = target.func_226277_ct_() - entity.func_226277_ct_();
		double d3 = target.func_226281_cx_() - entity.func_226281_cx_();
		// A fifth of the horizontal distance raises the aim to lift the arc: offsets of 6 and 8
		// give a distance of 10, so the aim rises by 2.0; the arrow flies at speed 2 with spread
		// 12.
		entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 1f * 2, 12.0F);
		entity.field_70170_p.func_217376_c(entityarrow);
		return entityarrow;
	}
}
