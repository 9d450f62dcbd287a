/*
 * Adds the Geonosis portal block, built from the planet string geonosis, and a GeonosisItem named
 * geonosis; Forge fills the portal field through the matching geonosis_portal registry name.
 */
package pelvinor.world.dimension;

import net.minecraftforge.registries.ObjectHolder;

import pelvinor.PelvinorModElements;
import pelvinor.item.GeonosisItem;

@PelvinorModElements.ModElement.Tag
public class GeonosisDimension extends PelvinorModElements.ModElement {
	@ObjectHolder("pelvinor:geonosis_portal")
	public static final PlanetPortalBlock portal = null;

	public GeonosisDimension(PelvinorModElements instance) {
		super(instance, 120);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new PlanetPortalBlock("geonosis"));
		elements.items.add(() -> new GeonosisItem().setRegistryName("geonosis"));
	}
}
