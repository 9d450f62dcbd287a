/*
 * Registers real_blaster_pistol as a plain item in the blasters tab and exposes a shoot helper
 * that fires exactly as the plain blaster pistol does.
 */
package pelvinor.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import pelvinor.PelvinorModElements;
import pelvinor.itemgroup.BlastersItemGroup;

@PelvinorModElements.ModElement.Tag
public class RealBlasterPistolItem extends PelvinorModElements.ModElement {
	@ObjectHolder("pelvinor:real_blaster_pistol")
	public static final Item block = null;

	public RealBlasterPistolItem(PelvinorModElements instance) {
		super(instance, 88);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(BlastersItemGroup.tab)).setRegistryName("real_blaster_pistol"));
	}

	/**
	 * This delegates entirely, so any change to BlasterPistolItem.shoot changes this pistol's shot
	 * too.
	 */
	public static ArrowEntity shoot(LivingEntity entity, LivingEntity target) {
		return BlasterPistolItem.shoot(entity, target);
	}
}
