/*
 * Builds the "tabstar_wars_misc" creative item group in initElements and stores it in the static
 * tab field, which stays null until initElements has run.
 */
package pelvinor.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import pelvinor.PelvinorModElements;
import pelvinor.block.RebelblockBlock;

@PelvinorModElements.ModElement.Tag
public class StarWarsMiscItemGroup extends PelvinorModElements.ModElement {
	public static ItemGroup tab;

	public StarWarsMiscItemGroup(PelvinorModElements instance) {
		super(instance, 118);
	}

	@Override
	public void initElements() {
		// RebelblockBlock.block is read only when the client asks for the icon, and hasSearchBar
		// returning false leaves the tab without a search box.
		tab = new ItemGroup("tabstar_wars_misc") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(RebelblockBlock.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
