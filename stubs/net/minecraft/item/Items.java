// Stand-in for Minecraft 1.16.5 / Forge (the host), not the real class.
package net.minecraft.item;

public class Items {
	public static final Item field_190931_a = new Item(new Item.Properties()).setRegistryName("minecraft:air");
	public static final Item field_151042_j = new Item(new Item.Properties()).setRegistryName("minecraft:iron_ingot");
	/** The vanilla item that the spawn eggs tab shows. */
	public static final Item field_222082_mU = new Item(new Item.Properties());
}
