/*
 * Contributes the forest_bar item at sort position 301: initElements queues a supplier for a basic
 * Item in the given creative tab, and block is filled from trouble_rpg:forest_bar once registered.
 */
package garroza.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

import garroza.GarroZaModElements;

@GarroZaModElements.ModElement.Tag
public class ForestBarItem extends GarroZaModElements.ModElement {
	@ObjectHolder("trouble_rpg:forest_bar")
	public static final Item block = null;
	public ForestBarItem(GarroZaModElements instance) {
		super(instance, 301);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)).setRegistryName("forest_bar"));
	}
}
