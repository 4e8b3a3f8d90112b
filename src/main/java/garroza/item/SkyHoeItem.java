/*
 * Registers a hoe item named sky_hoe, built from an anonymous IItemTier with fixed numbers and a
 * one-item SkyBarItem ingredient. The registered instance is exposed through the static holder
 * field. Its tier numbers match the other Sky tools except the third float, which is 1 here.
 */
package garroza.item;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

import garroza.GarroZaModElements;

@GarroZaModElements.ModElement.Tag
public class SkyHoeItem extends GarroZaModElements.ModElement {
	/**
	 * Forge fills this from the registry entry whose path matches the sky_hoe name set below, and
	 * it stays null until that registration has run.
	 */
	@ObjectHolder("trouble_rpg:sky_hoe")
	public static final Item block = null;
	public SkyHoeItem(GarroZaModElements instance) {
		super(instance, 154);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 1500;
			}

			public float func_200928_b() {
				return 8.5f;
			}

			public float func_200929_c() {
				return 1f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 11;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(SkyBarItem.block, 1));
			}
		}, 0, -2f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("sky_hoe"));
	}
}
