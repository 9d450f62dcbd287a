/*
 * Adds yellow_kyber_item, a plain Item in the lightsabers tab; it is built from the supplier when
 * the element lists are processed, and Forge then fills the block field.
 */
package pelvinor.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import pelvinor.PelvinorModElements;
import pelvinor.itemgroup.LightsabersItemGroup;

@PelvinorModElements.ModElement.Tag
public class YellowKyberItemItem extends PelvinorModElements.ModElement {
	@ObjectHolder("pelvinor:yellow_kyber_item")
	public static final Item block = null;

	public YellowKyberItemItem(PelvinorModElements instance) {
		super(instance, 33);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(LightsabersItemGroup.tab)).setRegistryName("yellow_kyber_item"));
	}
}
