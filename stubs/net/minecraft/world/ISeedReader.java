// Stand-in for Minecraft 1.16.5 / Forge (the host), not the real class.
package net.minecraft.world;

import net.minecraft.world.server.ServerWorld;

public interface ISeedReader extends IServerWorld, IWorldWriter {
	ServerWorld func_201672_e();
}
