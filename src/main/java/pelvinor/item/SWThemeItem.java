/*
 * Registers one music disc item, sw_theme, in the StarWarsMisc item group with rarity RARE. Its
 * sound is taken from PelvinorModElements.sounds under pelvinor:star_wars_theme.
 */
package pelvinor.item;

import net.minecraft.item.Item;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ObjectHolder;

import pelvinor.PelvinorModElements;
import pelvinor.itemgroup.StarWarsMiscItemGroup;

@PelvinorModElements.ModElement.Tag
public class SWThemeItem extends PelvinorModElements.ModElement {

	/**
	 * Forge fills this holder after the item named sw_theme is registered; before that it is null.
	 */
	@ObjectHolder("pelvinor:sw_theme")
	public static final Item block = null;

	public SWThemeItem(PelvinorModElements instance) {
		super(instance, 71);
	}

	@Override
	public void initElements() {
		// The sound lookup happens inside the constructor, so it runs when this supplier is
		// called, not when initElements runs.
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			super(0, PelvinorModElements.sounds.get(new ResourceLocation("pelvinor:star_wars_theme")),
					new Item.Properties().func_200916_a(StarWarsMiscItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("sw_theme");
		}
	}
}
