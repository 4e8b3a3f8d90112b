/*
 * Adds the zypher_souls item with sortid 306 through a queued supplier of a basic Item; the static
 * block field receives trouble_rpg:zypher_souls after item registration.
 */
package garroza.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

import garroza.GarroZaModElements;

@GarroZaModElements.ModElement.Tag
public class ZypherSoulsItem extends GarroZaModElements.ModElement {
	@ObjectHolder("trouble_rpg:zypher_souls")
	public static final Item block = null;
	public ZypherSoulsItem(GarroZaModElements instance) {
		super(instance, 306);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)).setRegistryName("zypher_souls"));
	}
}
