/*
 * Builds the "tabhyperdrives" creative item group in initElements and stores it in the static tab
 * field, which stays null until initElements has run.
 */
package pelvinor.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import pelvinor.PelvinorModElements;
import pelvinor.block.PoweredhyperdriveBlock;

@PelvinorModElements.ModElement.Tag
public class HyperdrivesItemGroup extends PelvinorModElements.ModElement {
	public static ItemGroup tab;

	public HyperdrivesItemGroup(PelvinorModElements instance) {
		super(instance, 116);
	}

	@Override
	public void initElements() {
		// PoweredhyperdriveBlock.block is read only when the client asks for the icon, and
		// hasSearchBar returning false leaves the tab without a search box.
		tab = new ItemGroup("tabhyperdrives") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(PoweredhyperdriveBlock.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
