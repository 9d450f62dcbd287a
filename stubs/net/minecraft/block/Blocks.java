// Stand-in for Minecraft 1.16.5 / Forge (the host), not the real class.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = block("air", Material.field_151579_a);
	public static final Block field_150349_c = block("grass_block", Material.field_151577_b);
	public static final Block field_150348_b = block("stone", Material.field_151576_e);
	public static final Block field_150354_m = block("sand", Material.field_151595_p);
	public static final Block field_150355_j = block("water", Material.field_151586_h);
	public static final Block field_150434_aF = block("cactus", Material.field_151570_A);
	public static final Block field_150339_S = block("iron_block", Material.field_151573_f);
	public static final Block field_150352_o = block("gold_ore", Material.field_151576_e);
	public static final Block field_150366_p = block("iron_ore", Material.field_151576_e);
	public static final Block field_150365_q = block("coal_ore", Material.field_151576_e);
	public static final Block field_150369_x = block("lapis_ore", Material.field_151576_e);
	public static final Block field_150482_ag = block("diamond_ore", Material.field_151576_e);
	public static final Block field_150450_ax = block("redstone_ore", Material.field_151576_e);
	public static final Block field_150412_bA = block("emerald_ore", Material.field_151576_e);
	/** The block under Tatooine's sand. */
	public static final Block field_196580_bH = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));

	/**
	 * Every block here is a plain Block with just a material, unlike Minecraft, where sand falls,
	 * water flows and cactus hurts through their own block classes.
	 */
	private static Block block(String name, Material material) {
		return new Block(AbstractBlock.Properties.func_200945_a(material)).setRegistryName("minecraft:" + name);
	}
}
