/*
 * Sets up the poweredhyperdrive block, a plain Block with no behaviour of its own, and a BlockItem
 * in the hyperdrives tab that places it.
 */
package pelvinor.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

import pelvinor.PelvinorModElements;
import pelvinor.itemgroup.HyperdrivesItemGroup;

@PelvinorModElements.ModElement.Tag
public class PoweredhyperdriveBlock extends PelvinorModElements.ModElement {
	@ObjectHolder("pelvinor:poweredhyperdrive")
	public static final Block block = null;

	public PoweredhyperdriveBlock(PelvinorModElements instance) {
		super(instance, 115);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f)).setRegistryName("poweredhyperdrive"));
		// This supplier reads the holder field when it is called, so it only works after the block
		// is registered and Forge has filled the holder; before that, block is still null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(HyperdrivesItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}
