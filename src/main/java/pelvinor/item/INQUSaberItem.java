/*
 * Registers one SwordItem built on an anonymous IItemTier with constant values, with 3 and 3.5f
 * passed to the sword constructor. Two overrides call procedures after the parent logic. A
 * right-click passes the player to INQUSaberflyProcedure. A hit passes the target's coordinates
 * and world to INQUSaberLivingEntityIsHitWithToolProcedure. In both cases the parent's result is
 * returned unchanged, so the procedures add side effects without changing what the sword itself
 * reports.
 */
package pelvinor.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import pelvinor.PelvinorModElements;
import pelvinor.itemgroup.LightsabersItemGroup;
import pelvinor.procedures.INQUSaberLivingEntityIsHitWithToolProcedure;
import pelvinor.procedures.INQUSaberflyProcedure;

@PelvinorModElements.ModElement.Tag
public class INQUSaberItem extends PelvinorModElements.ModElement {
	@ObjectHolder("pelvinor:inqu_saber")
	public static final Item block = null;

	public INQUSaberItem(PelvinorModElements instance) {
		super(instance, 18);
	}

	@Override
	public void initElements() {
		// Every tier method returns a constant, so no value depends on the stack or the wielder.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1000;
			}

			public float func_200928_b() {
				return 10f;
			}

			public float func_200929_c() {
				return 18f;
			}

			public int func_200925_d() {
				return 10;
			}

			public int func_200927_e() {
				return 0;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, 3.5f, new Item.Properties().func_200916_a(LightsabersItemGroup.tab)) {
			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// The parent runs first, and its result alone decides the returned action. The
				// procedure runs afterward whether or not the parent succeeded.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				INQUSaberflyProcedure.executeProcedure($_dependencies);
				return retval;
			}

			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The sword's own hit handling runs before the procedure sees the target.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				// The procedure receives the hit entity's coordinates and world, not the
				// attacker's.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				INQUSaberLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("inqu_saber"));
	}
}
