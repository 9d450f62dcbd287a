// Stand-in for Minecraft 1.16.5 / Forge (the host), not the real class.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

/** Runs while the mob has a live target: every maxAttackTime ticks it shoots at a target within reach. */
public class RangedAttackGoal extends Goal {
	private final MobEntity entityHost;
	private final IRangedAttackMob rangedAttackEntityHost;
	private final int maxRangedAttackTime;
	private final float attackRadius;
	private int rangedAttackTime = -1;

	/**
	 * The moveSpeed argument is ignored and sight is never checked here: this stub never walks the
	 * mob toward its target, while Minecraft's goal moves it within range at that speed and shoots
	 * only at a target it can see.
	 */
	public RangedAttackGoal(IRangedAttackMob attacker, double moveSpeed, int maxAttackTime, float maxAttackDistance) {
		if (!(attacker instanceof LivingEntity))
			throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
		this.rangedAttackEntityHost = attacker;
		this.entityHost = (MobEntity) attacker;
		this.maxRangedAttackTime = maxAttackTime;
		this.attackRadius = maxAttackDistance;
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity target = entityHost.func_70638_az();
		return target != null && target.func_70089_S();
	}

	@Override
	public void func_75251_c() {
		rangedAttackTime = -1;
	}

	@Override
	public void func_75246_d() {
		LivingEntity target = entityHost.func_70638_az();
		double dx = target.func_226277_ct_() - entityHost.func_226277_ct_(), dy = target.func_226278_cu_() - entityHost.func_226278_cu_(),
				dz = target.func_226281_cx_() - entityHost.func_226281_cx_();
		float distance = (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (--rangedAttackTime == 0) {
			if (distance > attackRadius)
				return;
			rangedAttackEntityHost.func_82196_d(target, Math.max(0.1F, Math.min(1.0F, distance / attackRadius)));
			rangedAttackTime = maxRangedAttackTime;
		} else if (rangedAttackTime < 0) {
			rangedAttackTime = maxRangedAttackTime;
		}
	}
}
