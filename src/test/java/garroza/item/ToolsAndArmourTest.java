/*
 * Checks tools and armour in the trouble_rpg item registry. Every tool of five materials must
 * repair only with its own material, and only the nether tools get the func_234687_u_ flag. Armour
 * pieces must sit in their slot with a durability and protection set by piece and set, and name a
 * texture layer file that is present on the classpath. Forest, nether and sky armour and the
 * divine sword must each add one tooltip line.
 */
package garroza.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.TieredItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.registries.ForgeRegistries;

import host.Launcher;

class ToolsAndArmourTest {
	@BeforeAll
	static void load() throws Exception {
		Launcher.load();
	}

	static Item item(String name) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("trouble_rpg", name));
		assertNotNull(item, name);
		return item;
	}

	@Test
	void toolsKeepTheirTierRepairWithTheirOwnMaterialAndNetherToolsResistFire() {
		TieredItem shovel = (TieredItem) NetherShovelItem.block;
		// The nether shovel's tier must report 3, with 1500 durability and 3f from func_200894_d.
		assertEquals(3, shovel.func_200891_d().func_200925_d());
		assertEquals(1500, shovel.func_77612_l());
		assertEquals(3f, shovel.func_200894_d());
		String[] materials = { "ametrine_alloy", "forest_bar", "nether_bar", "ocean_bar", "sky_bar" };
		for (String material : materials) {
			for (String tool : new String[] { "axe", "hoe", "knife", "pickaxe", "shovel", "spear", "sword" }) {
				// Uses the first word of the material, so ametrine_alloy gives ametrine_axe and
				// forest_bar gives forest_knife.
				String name = material.split("_")[0] + "_" + tool;
				Item item = item(name);
				for (String other : materials)
					assertEquals(other.equals(material), item.getIsRepairable(new ItemStack(item), new ItemStack(item(other))), name + " with " + other);
				assertEquals(material.equals("nether_bar"), item.func_234687_u_(), name);
			}
		}
	}

	@Test
	void armourFollowsItsSlotsIndexAndTakesTheLeggingsLayerOnlyForLegsWhoseTextureShips() {
		EquipmentSlotType[] slots = { EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD };
		String[] pieces = { "boots", "leggings", "chestplate", "helmet" };
		String[] sets = { "ametrine", "goblin_steel_armor", "goblin_steel_armor_1", "forest_armor", "nether_armor", "sky_armor" };
		int[] times = { 25, 15, 16, 33, 33, 33 };
		int[][] protection = { { 3, 6, 7, 3 }, { 1, 4, 5, 2 }, { 2, 5, 6, 3 }, { 5, 8, 9, 5 } };
		for (int s = 0; s < sets.length; s++) {
			for (int i = 0; i < 4; i++) {
				ArmorItem piece = (ArmorItem) item(sets[s] + "_" + pieces[i]);
				assertEquals(slots[i], piece.getEquipmentSlot());
				// Durability is the slot's base times the set's factor. For example, ametrine
				// boots give 13 × 25 = 325, and goblin_steel_armor_1 helmets give 11 × 16 = 176.
				assertEquals(new int[] { 13, 15, 16, 11 }[i] * times[s], piece.func_77612_l(), piece.getRegistryName() + "");
				// Math.min makes forest, nether and sky (sets 3 to 5) share the last row, { 5, 8,
				// 9, 5 }.
				assertEquals(protection[Math.min(s, 3)][i], piece.func_200881_e(), piece.getRegistryName() + "");
				String texture = piece.getArmorTexture(new ItemStack(piece), null, slots[i], null);
				// Leggings (i == 1) must use layer 2 and every other piece layer 1, behind a
				// double underscore.
				assertTrue(texture.endsWith("__layer_" + (i == 1 ? 2 : 1) + ".png"), texture);
				ResourceLocation file = new ResourceLocation(texture);
				assertNotNull(getClass().getResource("/assets/" + file.getNamespace() + "/" + file.getPath()), texture);
			}
		}
	}

	@Test
	void forestNetherAndSkyArmourAndTheDivineSwordAddTheirTooltipLine() {
		Item[] items = { ForestArmorItem.helmet, ForestArmorItem.body, ForestArmorItem.legs, ForestArmorItem.boots, NetherArmorItem.helmet,
				NetherArmorItem.body, NetherArmorItem.legs, NetherArmorItem.boots, SkyArmorItem.helmet, SkyArmorItem.body, SkyArmorItem.legs,
				SkyArmorItem.boots, DivineSwordItem.block };
		String[] says = { "regeneration", "fire resistance", "speed", "powerful" };
		for (int i = 0; i < items.length; i++) {
			List<ITextComponent> tooltip = new ArrayList<>();
			items[i].func_77624_a(new ItemStack(items[i]), null, tooltip, () -> false);
			assertEquals(1, tooltip.size());
			// i / 4 groups the items four at a time. The forest pieces must say regeneration,
			// nether fire resistance, sky speed, and the sword at index 12 powerful.
			assertTrue(tooltip.get(0).getString().contains(says[i / 4]), tooltip.get(0).getString());
		}
	}
}
