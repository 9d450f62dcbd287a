// Stand-in for Minecraft 1.16.5 / Forge (the host), not the real class.
package net.minecraft.network;

public interface IPacket<T> {
}
