// Stand-in for Minecraft 1.16.5 / Forge (the host), not the real class.
package net.minecraft.item;

public interface IItemProvider {
	Item func_199767_j();
}
