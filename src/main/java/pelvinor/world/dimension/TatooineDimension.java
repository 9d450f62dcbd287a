/*
 * Adds a PlanetPortalBlock for pelvinor:tatooine plus the TatooineItem; the planet string sets
 * both the portal's destination world and its tatooine_portal registry name, which the holder
 * field relies on.
 */
package pelvinor.world.dimension;

import net.minecraftforge.registries.ObjectHolder;

import pelvinor.PelvinorModElements;
import pelvinor.item.TatooineItem;

@PelvinorModElements.ModElement.Tag
public class TatooineDimension extends PelvinorModElements.ModElement {
	@ObjectHolder("pelvinor:tatooine_portal")
	public static final PlanetPortalBlock portal = null;

	public TatooineDimension(PelvinorModElements instance) {
		super(instance, 122);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new PlanetPortalBlock("tatooine"));
		elements.items.add(() -> new TatooineItem().setRegistryName("tatooine"));
	}
}
