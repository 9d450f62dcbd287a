/*
 * Registers master_saber as a plain Item with no behaviour of its own, listed in the lightsabers
 * tab; Forge fills the block field with the registered instance once item registration has run.
 */
package pelvinor.item;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import pelvinor.PelvinorModElements;
import pelvinor.itemgroup.LightsabersItemGroup;

@PelvinorModElements.ModElement.Tag
public class MasterSaberItem extends PelvinorModElements.ModElement {
	@ObjectHolder("pelvinor:master_saber")
	public static final Item block = null;

	public MasterSaberItem(PelvinorModElements instance) {
		super(instance, 19);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(LightsabersItemGroup.tab)).setRegistryName("master_saber"));
	}
}
