// Stand-in for Minecraft 1.16.5 / Forge (the host), not the real class.
package net.minecraft.entity.ai.goal;

/** A goal of a mob's AI. The stand-in keeps every goal; only those that override shouldExecute run. */
public abstract class Goal {
	public boolean func_75250_a() {
		return false;
	}

	public boolean func_75253_b() {
		return func_75250_a();
	}

	public void func_75249_e() {
	}

	public void func_75251_c() {
	}

	public void func_75246_d() {
	}
}
