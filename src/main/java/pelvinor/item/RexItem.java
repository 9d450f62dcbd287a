/*
 * Defines the four rex armour pieces on one shared anonymous IArmorMaterial. initElements builds
 * the material, then adds one supplier per slot to elements.items. Each supplier creates an
 * ArmorItem that resolves its texture from the slot being drawn. The static holders are filled by
 * ObjectHolder injection once the matching rex_* registry names are registered, and are null
 * before that.
 */
package pelvinor.item;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import pelvinor.PelvinorModElements;
import pelvinor.itemgroup.ArmorItemGroup;

@PelvinorModElements.ModElement.Tag
public class RexItem extends PelvinorModElements.ModElement {
	/**
	 * Each holder string must equal "pelvinor:" plus the registry name given in initElements, or
	 * the field is never filled.
	 */
	@ObjectHolder("pelvinor:rex_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pelvinor:rex_chestplate")
	public static final Item body = null;
	@ObjectHolder("pelvinor:rex_leggings")
	public static final Item legs = null;
	@ObjectHolder("pelvinor:rex_boots")
	public static final Item boots = null;
	public RexItem(PelvinorModElements instance) {
		super(instance, 36);
	}

	@Override
	public void initElements() {
		// One material object is shared by all four suppliers, so these values hold for the whole
		// set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexes the base table by the slot's func_188454_b value and scales it by 30.
				// For example, index 0 gives 13 * 30 = 390 and index 2 gives 16 * 30 = 480.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Every entry is 10, so the table only enforces the 0..3 index range; any other
				// index throws.
				return new int[]{10, 10, 10, 10}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Builds the ingredient from two alternative stacks of count 1, so either listed
				// item matches.
				return Ingredient.func_193369_a(new ItemStack(Blocks.field_150339_S, 1), new ItemStack(Items.field_151042_j, 1));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "rex";
			}

			public float func_200901_e() {
				return 3F;
			}

			public float func_230304_f_() {
				return 0F;
			}
		};
		// The items are built only when the supplier is called, not during initElements.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The path depends on the slot being rendered: LEGS gives rex__layer_2.png and
				// every other slot gives rex__layer_1.png, for all four pieces.
				return "pelvinor:textures/models/armor/rex__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("rex_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelvinor:textures/models/armor/rex__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("rex_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelvinor:textures/models/armor/rex__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("rex_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ArmorItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pelvinor:textures/models/armor/rex__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("rex_boots"));
	}
}
