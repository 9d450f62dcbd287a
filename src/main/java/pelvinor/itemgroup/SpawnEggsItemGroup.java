/*
 * Builds the "tabspawn_eggs" creative item group in initElements and stores it in the static tab
 * field, which stays null until initElements has run.
 */
package pelvinor.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import pelvinor.PelvinorModElements;

@PelvinorModElements.ModElement.Tag
public class SpawnEggsItemGroup extends PelvinorModElements.ModElement {
	public static ItemGroup tab;

	public SpawnEggsItemGroup(PelvinorModElements instance) {
		super(instance, 91);
	}

	@Override
	public void initElements() {
		// The icon is a one-item stack of a vanilla item built on demand by the client, and
		// hasSearchBar returning false leaves the tab without a search box.
		tab = new ItemGroup("tabspawn_eggs") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(Items.field_222082_mU, 1);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
