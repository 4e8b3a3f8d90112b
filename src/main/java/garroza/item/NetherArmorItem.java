/*
 * Registers a four-piece armor set whose pieces share one material, one tooltip line and one
 * texture pair, and which is repaired with NetherBarItem.block. Each piece is built lazily by a
 * supplier queued on elements.items. Only the chestplate adds tick behaviour: on each armor tick
 * it passes the wearing player to FireArmorEffectProcedure through a string-keyed map. The static
 * holders are filled by Forge from the registry entries with matching names and read null before
 * then.
 */
package garroza.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

import garroza.GarroZaModElements;
import garroza.procedures.FireArmorEffectProcedure;

@GarroZaModElements.ModElement.Tag
public class NetherArmorItem extends GarroZaModElements.ModElement {
	/**
	 * Null until Forge injects the item registered as nether_armor_helmet.
	 */
	@ObjectHolder("trouble_rpg:nether_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("trouble_rpg:nether_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("trouble_rpg:nether_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("trouble_rpg:nether_armor_boots")
	public static final Item boots = null;
	public NetherArmorItem(GarroZaModElements instance) {
		// The number is passed unchanged to the ModElement base constructor.
		super(instance, 115);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Scales by 33: index 0 gives 13*33 = 429 and index 2 gives 16*33 = 528. The table
				// has four entries, so only indices 0..3 are valid.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 33;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Index 2 returns 9. The same slot index picks matching positions in this table
				// and the one above.
				return new int[]{5, 8, 9, 5}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 10;
			}

			@Override
			public SoundEvent func_200899_b() {
				// The location has no namespace, so the lookup targets
				// minecraft:item.armor.equip_diamond.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}

			@Override
			public Ingredient func_200898_c() {
				// Reads NetherBarItem.block at call time, so the repair ingredient uses the
				// injected item rather than the field's initial null.
				return Ingredient.func_193369_a(new ItemStack(NetherBarItem.block));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "nether_armor";
			}

			@Override
			public float func_200901_e() {
				// Returns 1f, where both goblin materials return 0.
				return 1f;
			}

			@Override
			public float func_230304_f_() {
				return 0;
			}
		};
		// All four pieces repeat the same tooltip override and texture rule, so changing the text
		// or a path means editing four places.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Calling super first keeps the lines the base item adds above the appended one.
				super.func_77624_a(itemstack, world, list, flag);
				// This line is added on every tooltip build, whatever the player is currently
				// wearing.
				list.add(new StringTextComponent("\u00A76With a full set of armor you will get the effect of fire resistance"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Returns nether__layer_2.png only when the requested slot is LEGS; any other slot
				// gets nether__layer_1.png.
				return "trouble_rpg:textures/models/armor/nether__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("nether_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A76With a full set of armor you will get the effect of fire resistance"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "trouble_rpg:textures/models/armor/nether__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			// The full-set effect is driven from the chestplate only
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				{
					// A new map is built on each tick. The procedure gets its inputs only through
					// this map, and "entity" is the only key supplied.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					// Nothing here checks the other armor slots before the call, so whether the
					// full-set promise in the tooltip holds depends on what the procedure does
					// with the entity.
					FireArmorEffectProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("nether_armor_chestplate"));
		// The leggings and boots add no tick behaviour, only the tooltip and the texture override.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A76With a full set of armor you will get the effect of fire resistance"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "trouble_rpg:textures/models/armor/nether__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("nether_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A76With a full set of armor you will get the effect of fire resistance"));
			}

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "trouble_rpg:textures/models/armor/nether__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("nether_armor_boots"));
	}
}
