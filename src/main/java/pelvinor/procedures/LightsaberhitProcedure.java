/*
 * Looks up the sound "entity.player.attack.sweep" in the registry and plays it in the NEUTRAL
 * category at 1 and 1, with a null first argument, at the block built from the x, y and z
 * dependencies. The int casts truncate toward zero, so z of -2.5 gives block -2, not -3.
 */
package pelvinor.procedures;

import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class LightsaberhitProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundCategory.NEUTRAL, 1, 1);
	}
}
