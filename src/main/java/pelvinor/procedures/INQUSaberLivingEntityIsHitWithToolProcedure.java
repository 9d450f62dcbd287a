/*
 * Passes its dependency map unchanged to LightsaberhitProcedure, so hits behave exactly as they do
 * there.
 */
package pelvinor.procedures;

import java.util.Map;

public class INQUSaberLivingEntityIsHitWithToolProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		LightsaberhitProcedure.executeProcedure(dependencies);
	}
}
