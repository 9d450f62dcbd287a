/*
 * Builds the "tabarmor" creative item group in initElements and stores it in the static tab field,
 * which stays null until initElements has run.
 */
package pelvinor.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import pelvinor.PelvinorModElements;
import pelvinor.item.Jedi_RobesArmorItem;

@PelvinorModElements.ModElement.Tag
public class ArmorItemGroup extends PelvinorModElements.ModElement {
	public static ItemGroup tab;

	public ArmorItemGroup(PelvinorModElements instance) {
		super(instance, 90);
	}

	@Override
	public void initElements() {
		// The icon stack is created only when the client calls the override, not here, and
		// hasSearchBar returning false leaves the tab without a search box.
		tab = new ItemGroup("tabarmor") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(Jedi_RobesArmorItem.body, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
