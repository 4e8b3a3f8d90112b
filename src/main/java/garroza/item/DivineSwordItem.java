/*
 * Registers a sword item with a constant anonymous tier and a tooltip override that appends one
 * fixed line after the inherited tooltip lines. Construction is deferred through the supplier
 * added to the elements list.
 */
package garroza.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

import garroza.GarroZaModElements;

@GarroZaModElements.ModElement.Tag
public class DivineSwordItem extends GarroZaModElements.ModElement {
	@ObjectHolder("trouble_rpg:divine_sword")
	public static final Item block = null;
	public DivineSwordItem(GarroZaModElements instance) {
		super(instance, 70);
	}

	@Override
	public void initElements() {
		// The lambda runs only when the supplier is invoked, so the SwordItem and its tier are
		// built then and not when initElements runs; -2.4f speed on a base of 4 gives 1.6 swings
		// per second.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2500;
			}

			public float func_200928_b() {
				return 8.5f;
			}

			public float func_200929_c() {
				return 11f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 17;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Calling super first keeps the inherited lines above the added one.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a76There is a powerful power in this sword"));
			}
		}.setRegistryName("divine_sword"));
	}
}
