// Stand-in for Minecraft 1.16.5 / Forge (the host), not the real class.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76431_k = new Effect("nausea");
	public static final Effect field_188424_y = new Effect("levitation");
}
