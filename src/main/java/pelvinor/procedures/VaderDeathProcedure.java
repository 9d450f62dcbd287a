/*
 * Passes a one-item SithSaberItem.block stack to the "entity" dependency's func_199701_a_. There
 * is no null or type check, so that dependency must be present.
 */
package pelvinor.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;

import pelvinor.item.SithSaberItem;

public class VaderDeathProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		entity.func_199701_a_(new ItemStack(SithSaberItem.block, 1));
	}
}
