// Stand-in for Minecraft 1.16.5 / Forge (the host), not the real class.
package net.minecraft.entity;

public interface IRangedAttackMob {
	void func_82196_d(LivingEntity target, float distanceFactor);
}
