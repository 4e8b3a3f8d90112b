/*
 * Registers four armor pieces that share one IArmorMaterial built in initElements. Per-slot values
 * come from four-entry tables indexed by slot.func_188454_b(). Each piece picks its texture from
 * the slot argument passed to getArmorTexture, and Forge injects the registered pieces into the
 * four static fields by name.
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
public class AmetrineItem extends GarroZaModElements.ModElement {
	/**
	 * Each of these four fields stays null until Forge fills it with the item registered under the
	 * matching trouble_rpg name.
	 */
	@ObjectHolder("trouble_rpg:ametrine_helmet")
	public static final Item helmet = null;
	@ObjectHolder("trouble_rpg:ametrine_chestplate")
	public static final Item body = null;
	@ObjectHolder("trouble_rpg:ametrine_leggings")
	public static final Item legs = null;
	@ObjectHolder("trouble_rpg:ametrine_boots")
	public static final Item boots = null;
	public AmetrineItem(GarroZaModElements instance) {
		super(instance, 49);
	}

	public void initElements() {
		// One material instance is created per initElements call and captured by all four
		// suppliers, so every piece shares the values below.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Picks a base by slot index and multiplies it by 25, e.g. index 1 gives 15 * 25 =
				// 375; an index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}
			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing with no multiplier, e.g. index 2 returns 7.
				return new int[]{3, 6, 7, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				// Looks the sound up by name in Forge's SOUND_EVENTS registry on every call.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
			}

			public Ingredient func_200898_c() {
				// AmetrineAlloyItem.block is read at call time, so that holder must already be
				// filled.
				return Ingredient.func_193369_a(new ItemStack(AmetrineAlloyItem.block));
			}

			@OnlyIn(value = Dist.CLIENT)
			public String func_200897_d() {
				return "ametrine";
			}

			public float func_200901_e() {
				return 1f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// All four pieces use the same rule: the slot argument, not the piece's own slot, picks
		// layer 2 for LEGS and layer 1 otherwise, e.g. LEGS yields
		// trouble_rpg:textures/models/armor/ametrine__layer_2.png.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "trouble_rpg:textures/models/armor/ametrine__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ametrine_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "trouble_rpg:textures/models/armor/ametrine__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ametrine_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "trouble_rpg:textures/models/armor/ametrine__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ametrine_leggings"));
		// By that rule the boots resolve to layer 1 when asked with FEET.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "trouble_rpg:textures/models/armor/ametrine__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ametrine_boots"));
	}
}
