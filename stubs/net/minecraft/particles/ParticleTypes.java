// Stand-in for Minecraft 1.16.5 / Forge (the host), not the real class.
package net.minecraft.particles;

public class ParticleTypes {
	public static final IParticleData field_197600_K = new IParticleData() {
	};
}
