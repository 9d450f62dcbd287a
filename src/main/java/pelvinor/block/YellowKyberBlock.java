/*
 * Contributes one block, its BlockItem and an underground ore feature restricted to a single
 * dimension. The constructor passes 31 to the element base and registers the instance on the Forge
 * event bus so addFeatureToBiomes receives each BiomeLoadingEvent. initElements only queues
 * suppliers; the item and ore suppliers read the static block field filled by @ObjectHolder, so
 * both must run after the block is registered.
 */
package pelvinor.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.BlockMatchRuleTest;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ObjectHolder;

import pelvinor.PelvinorModElements;
import pelvinor.item.YellowKyberItemItem;
import pelvinor.itemgroup.LightsabersItemGroup;

@PelvinorModElements.ModElement.Tag
public class YellowKyberBlock extends PelvinorModElements.ModElement {

    /**
     * Null until Forge injects the block registered under this name; both suppliers dereference
     * it, so invoking them earlier throws NullPointerException.
     */
    @ObjectHolder("pelvinor:yellow_kyber")
    public static final Block block = null;

    public YellowKyberBlock(PelvinorModElements instance) {
        super(instance, 31);
        // Without this registration the @SubscribeEvent method is never called and the ore never
        // generates.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public void initElements() {
        this.elements.blocks.add(() -> new CustomBlock());
        // The BlockItem copies the block's registry name, so this supplier depends on the block
        // supplier above having been registered first.
        this.elements.items.add(() ->
                new BlockItem(block, new Item.Properties().func_200916_a(LightsabersItemGroup.tab)).setRegistryName(block.getRegistryName())
        );
    }

    public static class CustomBlock extends Block {
        public CustomBlock() {
            super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
                    .func_200948_a(0f, 0f).func_235838_a_(s -> 7));
            this.setRegistryName("yellow_kyber");
        }

        /**
         * Only when the loot table yields nothing does this fall back to one YellowKyberItemItem
         * stack.
         */
        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            if(!dropsOriginal.isEmpty())
                return dropsOriginal;
            return Collections.singletonList(new ItemStack(YellowKyberItemItem.block, 1));
        }

        @Override
        @OnlyIn(Dist.CLIENT)
        public void func_180655_c(BlockState state, World world, BlockPos pos, Random random) {
            super.func_180655_c(state, world, pos, random);
            int x = pos.func_177958_n();
            int y = pos.func_177956_o();
            int z = pos.func_177952_p();

            // Four particles per call, each placed at a random point in [x, x+1) by [y, y+1) by
            // [z, z+1).
            for(int i = 0; i < 4; ++i) {
                double particleX = x + random.nextFloat();
                double particleY = y + random.nextFloat();
                double particleZ = z + random.nextFloat();
                int i1 = random.nextInt(2) * 2 - 1;
                // Each velocity component lies in [-0.25, 0.25): a draw of 0.1 gives (0.1 - 0.5) *
                // 0.5 = -0.2.
                double motionX = (random.nextFloat() - 0.5D) * 0.5D;
                double motionY = (random.nextFloat() - 0.5D) * 0.5D;
                double motionZ = (random.nextFloat() - 0.5D) * 0.5D;
                world.func_195594_a(ParticleTypes.field_197600_K, particleX, particleY, particleZ, motionX, motionY, motionZ);
            }
        }
    }

    /**
     * Appends the same ore supplier to the underground-ore stage of each loaded biome; the
     * dimension check and replacement test inside narrow where ore appears.
     */
    @SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        // Everything inside, including the read of YellowKyberBlock.block for the placed state and
        // the size argument 1, is built only when this supplier is invoked.
        event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> new OreFeature(OreFeatureConfig.field_236566_a_) {
            @Override
            public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
                // only generate in the overworld
                RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
                // A single key decides the flag, so every other dimension returns false before the
                // superclass placement runs.
                boolean dimensionCriteria = false;
                if (dimensionType == World.field_234918_g_)
                    dimensionCriteria = true;
                if (!dimensionCriteria)
                    return false;
                return super.func_241855_a(world, generator, rand, pos, config);
            }
        }.func_225566_b_(new OreFeatureConfig(new BlockMatchRuleTest(Blocks.field_150352_o.func_176223_P().func_177230_c()) {
            // blocks the ore may replace
            public boolean func_215181_a(BlockState blockAt, Random random) {
                // Compares blocks rather than full states, so any state of the seven listed blocks
                // may be replaced; the constructor's block is not consulted by this override.
                boolean blockCriteria = false;
                if (blockAt.func_177230_c() == Blocks.field_150352_o.func_176223_P().func_177230_c())
                    blockCriteria = true;
                if (blockAt.func_177230_c() == Blocks.field_150482_ag.func_176223_P().func_177230_c())
                    blockCriteria = true;
                if (blockAt.func_177230_c() == Blocks.field_150366_p.func_176223_P().func_177230_c())
                    blockCriteria = true;
                if (blockAt.func_177230_c() == Blocks.field_150365_q.func_176223_P().func_177230_c())
                    blockCriteria = true;
                if (blockAt.func_177230_c() == Blocks.field_150450_ax.func_176223_P().func_177230_c())
                    blockCriteria = true;
                if (blockAt.func_177230_c() == Blocks.field_150369_x.func_176223_P().func_177230_c())
                    blockCriteria = true;
                if (blockAt.func_177230_c() == Blocks.field_150412_bA.func_176223_P().func_177230_c())
                    blockCriteria = true;
                return blockCriteria;
            }

            protected IRuleTestType<?> func_215180_a() {
                return IRuleTestType.field_214912_c;
            }
        }, YellowKyberBlock.block.func_176223_P(), 1)).func_242733_d(12).func_242728_a().func_242731_b(16));
    }
}
