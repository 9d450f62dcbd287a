// Stand-in for Minecraft 1.16.5 / Forge (the host), not the real class.
package net.minecraft.world.gen.feature;

/** A configured structure; the stand-in does not generate structures. */
public class StructureFeature<FC, S> {
}
