/*
 * Builds the "tabblasters" creative item group in initElements and stores it in the static tab
 * field, which stays null until initElements has run.
 */
package pelvinor.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import pelvinor.PelvinorModElements;
import pelvinor.item.RealBlasterPistolItem;

@PelvinorModElements.ModElement.Tag

public class BlastersItemGroup extends PelvinorModElements.ModElement {
	public static ItemGroup tab;

	public BlastersItemGroup(PelvinorModElements instance) {
		super(instance, 89);
	}

	@Override
	public void initElements() {
		// RealBlasterPistolItem.block is read only when the client asks for the icon, and
		// hasSearchBar returning false leaves the tab without a search box.
		tab = new ItemGroup("tabblasters") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(RealBlasterPistolItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
