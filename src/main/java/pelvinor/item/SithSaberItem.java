/*
 * Registers sith_saber as a plain Item with no behaviour of its own, listed in the lightsabers
 * tab; the block field is Forge's holder for the registered instance and stays null until then.
 */
package pelvinor.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import pelvinor.PelvinorModElements;
import pelvinor.itemgroup.LightsabersItemGroup;

@PelvinorModElements.ModElement.Tag
public class SithSaberItem extends PelvinorModElements.ModElement {
	@ObjectHolder("pelvinor:sith_saber")
	public static final Item block = null;

	public SithSaberItem(PelvinorModElements instance) {
		super(instance, 20);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(LightsabersItemGroup.tab)).setRegistryName("sith_saber"));
	}
}
