/*
 * Adds purple_kyber_item, a plain Item listed in the lightsabers tab; the supplier builds it only
 * when called, and Forge then sets the block field to that registered item.
 */
package pelvinor.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import pelvinor.PelvinorModElements;
import pelvinor.itemgroup.LightsabersItemGroup;

@PelvinorModElements.ModElement.Tag
public class PurpleKyberItemItem extends PelvinorModElements.ModElement {
	@ObjectHolder("pelvinor:purple_kyber_item")
	public static final Item block = null;

	public PurpleKyberItemItem(PelvinorModElements instance) {
		super(instance, 32);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(LightsabersItemGroup.tab)).setRegistryName("purple_kyber_item"));
	}
}
