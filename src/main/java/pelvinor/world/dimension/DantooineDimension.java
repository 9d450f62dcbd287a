/*
 * Registers the Dantooine portal block and the DantooineItem; the holder name
 * pelvinor:dantooine_portal must keep matching the dantooine_portal name that PlanetPortalBlock
 * gives itself, or the portal field stays null.
 */
package pelvinor.world.dimension;

import net.minecraftforge.registries.ObjectHolder;

import pelvinor.PelvinorModElements;
import pelvinor.item.DantooineItem;

@PelvinorModElements.ModElement.Tag
public class DantooineDimension extends PelvinorModElements.ModElement {
	@ObjectHolder("pelvinor:dantooine_portal")
	public static final PlanetPortalBlock portal = null;

	public DantooineDimension(PelvinorModElements instance) {
		super(instance, 119);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new PlanetPortalBlock("dantooine"));
		elements.items.add(() -> new DantooineItem().setRegistryName("dantooine"));
	}
}
