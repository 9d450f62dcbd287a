package pelvinor;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** The mod as the host loads it (once, on the client side), with fresh worlds and players to play it in. */
final class Host {
	/**
	 * A load failure becomes unchecked, so providers and static helpers can call this without
	 * declaring throws.
	 */
	static PelvinorMod mod() {
		try {
			return (PelvinorMod) ModLoader.load(Dist.CLIENT);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** An empty overworld of the loaded server. */
	static ServerWorld world() {
		mod();
		// Each call gives a new world so entities from one test never show up in another. The
		// server itself is shared.
		return new ServerWorld(ModLoader.server, World.field_234918_g_, null);
	}

	static ServerPlayerEntity player(ServerWorld world, ItemStack held) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		// The held stack is set before the player joins the world.
		player.func_184611_a(Hand.MAIN_HAND, held);
		world.func_217376_c(player);
		return player;
	}
}
