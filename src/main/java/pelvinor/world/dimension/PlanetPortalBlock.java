/*
 * The planet name picks both the destination world and the registry name in the constructor.
 * Touching the block then sends an entity across, and an inline teleporter lands it on the surface
 * at its own x and z with its motion cleared.
 */
package pelvinor.world.dimension;

import java.util.function.Function;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.PortalInfo;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;

/** The portal that a hyperdrive opens: it sends whoever walks in to its planet, and from the planet back to the overworld. */
public class PlanetPortalBlock extends Block {
	private final RegistryKey<World> planet;

	public PlanetPortalBlock(String planet) {
		// Because the block does not block movement, entities can step inside it, and that is what
		// triggers the collision handler below.
		super(AbstractBlock.Properties.func_200945_a(Material.field_151567_E).func_200942_a());
		this.planet = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("pelvinor", planet));
		setRegistryName(planet + "_portal");
	}

	public void portalSpawn(World world, BlockPos pos) {
		world.func_175656_a(pos, func_176223_P());
	}

	@Override
	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
		if (!entity.func_184218_aH() && !entity.func_184207_aI() && !world.func_201670_d()) {
			// From this portal's own planet the portal leads to the overworld, and from anywhere
			// else, including another planet, it leads here: a kamino portal touched in the
			// tatooine world goes to kamino.
			RegistryKey<World> destination = world.func_234923_W_() == planet ? World.field_234918_g_ : planet;
			entity.changeDimension(world.func_73046_m().func_71218_a(destination), new ITeleporter() {
				@Override
				public PortalInfo getPortalInfo(Entity entity, ServerWorld destWorld, Function<ServerWorld, PortalInfo> defaultPortalInfo) {
					// The entity lands on top of the destination column: standing at x 12.3, z
					// -5.8 gives block 12, -6, so if the heightmap gives y 64 there, the entity
					// arrives at 12.5, 64, -5.5.
					BlockPos top = destWorld.func_205770_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, entity.func_233580_cy_());
					return new PortalInfo(new Vector3d(top.func_177958_n() + 0.5, top.func_177956_o(), top.func_177952_p() + 0.5), Vector3d.field_186680_a,
							entity.field_70177_z, entity.field_70125_A);
				}
			});
		}
	}
}
