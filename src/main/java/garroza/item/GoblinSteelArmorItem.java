/*
 * Registers a second four-piece goblin steel armor set with its own material values and registry
 * names. It uses the same repair item and the same goblin_steel__layer_ texture files as
 * GoblinSteelArmor1Item. Each piece is built lazily by a supplier queued on elements.items, and
 * the pieces share one material instance. Unlike that set, every piece's properties receive
 * ItemGroup.field_78037_j. Forge fills the four holders from the registry entries with matching
 * names.
 */
package garroza.item;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import garroza.GarroZaModElements;

@GarroZaModElements.ModElement.Tag
public class GoblinSteelArmorItem extends GarroZaModElements.ModElement {
	/**
	 * Forge fills this from the item registered as goblin_steel_armor_helmet; until then it is
	 * null.
	 */
	@ObjectHolder("trouble_rpg:goblin_steel_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("trouble_rpg:goblin_steel_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("trouble_rpg:goblin_steel_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("trouble_rpg:goblin_steel_armor_boots")
	public static final Item boots = null;
	public GoblinSteelArmorItem(GarroZaModElements instance) {
		// The number is passed unchanged to the ModElement base constructor.
		super(instance, 185);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Uses the same four-entry table as the other goblin set but scales by 15 instead
				// of 16. Index 1 gives 15*15 = 225 and index 3 gives 11*15 = 165; only indices
				// 0..3 are valid.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 15;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Each entry is one lower than in GoblinSteelArmor1Item's table; for example,
				// index 2 returns 5 here and 6 there.
				return new int[]{1, 4, 5, 2}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
			}

			@Override
			public Ingredient func_200898_c() {
				// The field is read at call time, as in the other set, so the repair ingredient
				// reflects the injected GoblinSteelItem.block.
				return Ingredient.func_193369_a(new ItemStack(GoblinSteelItem.block));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// This string differs from the other set's goblin_steel_armor_1, even though both
				// sets' texture overrides return the same files.
				return "goblin_steel_armor";
			}

			@Override
			public float func_200901_e() {
				return 0;
			}

			@Override
			public float func_230304_f_() {
				return 0;
			}
		};
		// The texture choice depends only on whether the requested slot is LEGS, never on which
		// piece is asking.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "trouble_rpg:textures/models/armor/goblin_steel__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("goblin_steel_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "trouble_rpg:textures/models/armor/goblin_steel__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("goblin_steel_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "trouble_rpg:textures/models/armor/goblin_steel__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("goblin_steel_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The path is rebuilt on every call. A HEAD, CHEST or FEET request returns
				// goblin_steel__layer_1.png.
				return "trouble_rpg:textures/models/armor/goblin_steel__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("goblin_steel_armor_boots"));
	}
}
