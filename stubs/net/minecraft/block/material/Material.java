// Stand-in for Minecraft 1.16.5 / Forge (the host), not the real class.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material("air");
	public static final Material field_151577_b = new Material("organic");
	public static final Material field_151576_e = new Material("rock");
	public static final Material field_151573_f = new Material("iron");
	public static final Material field_151586_h = new Material("water");
	public static final Material field_151567_E = new Material("portal");
	public static final Material field_151570_A = new Material("cactus");
	public static final Material field_151595_p = new Material("sand");
	/**
	 * A material is only a name here; Minecraft's materials also carry solidity, flammability and
	 * map colour.
	 */
	private final String name;

	public Material(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
