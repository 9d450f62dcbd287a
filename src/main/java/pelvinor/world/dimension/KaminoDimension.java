/*
 * Registers a PlanetPortalBlock leading to pelvinor:kamino and a KaminoItem; the portal holder
 * works only while the block's own kamino_portal name matches it.
 */
package pelvinor.world.dimension;

import net.minecraftforge.registries.ObjectHolder;

import pelvinor.PelvinorModElements;
import pelvinor.item.KaminoItem;

@PelvinorModElements.ModElement.Tag
public class KaminoDimension extends PelvinorModElements.ModElement {
	@ObjectHolder("pelvinor:kamino_portal")
	public static final PlanetPortalBlock portal = null;

	public KaminoDimension(PelvinorModElements instance) {
		super(instance, 121);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new PlanetPortalBlock("kamino"));
		elements.items.add(() -> new KaminoItem().setRegistryName("kamino"));
	}
}
