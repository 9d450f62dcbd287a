// Stand-in for Minecraft 1.16.5 / Forge (the host), not the real class.
package net.minecraft.entity.ai.goal;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
	/** Each goal with its priority, in the order added. */
	public final Map<Goal, Integer> goals = new LinkedHashMap<>();
	private final Set<Goal> running = new HashSet<>();

	public void func_75776_a(int priority, Goal goal) {
		goals.put(goal, priority);
	}

	/** Starts the goals that should run, ticks the running ones and stops those that should not continue. */
	public void func_75774_a() {
		for (Goal goal : goals.keySet()) {
			if (running.contains(goal) ? goal.func_75253_b() : goal.func_75250_a()) {
				if (running.add(goal))
					goal.func_75249_e();
				goal.func_75246_d();
			} else if (running.remove(goal)) {
				goal.func_75251_c();
			}
		}
	}
}
