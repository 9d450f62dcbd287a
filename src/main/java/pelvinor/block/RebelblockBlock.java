/*
 * Contributes a plain block and its BlockItem, shown in the StarWarsMiscItemGroup tab. Unlike the
 * kyber elements, it passes 69 to the element base, is not registered on the event bus and adds no
 * world generation.
 */
package pelvinor.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

import pelvinor.PelvinorModElements;
import pelvinor.itemgroup.StarWarsMiscItemGroup;

@PelvinorModElements.ModElement.Tag
public class RebelblockBlock extends PelvinorModElements.ModElement {

    @ObjectHolder("pelvinor:rebelblock")
    public static final Block block = null;

    public RebelblockBlock(PelvinorModElements instance) {
        super(instance, 69);
    }

    @Override
    public void initElements() {
        this.elements.blocks.add(() -> new CustomBlock());
        this.elements.items.add(() ->
                new BlockItem(block, new Item.Properties().func_200916_a(StarWarsMiscItemGroup.tab)).setRegistryName(block.getRegistryName())
        );
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            // The three lambdas ignore their arguments: the first yields 0 for every state, the
            // last two answer true for every state, reader and position.
            super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e)
                    .func_200948_a(1f, 10f).func_235838_a_(s -> 0).func_235852_d_((bs, br, bp) -> true).func_235856_e_((bs, br, bp) -> true));
            this.setRegistryName("rebelblock");
        }

        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            // Returns the loot table's drops when non-empty; otherwise falls back to a single
            // stack built from this block with count 0.
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if(!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(this, 0));
        }
    }

}
