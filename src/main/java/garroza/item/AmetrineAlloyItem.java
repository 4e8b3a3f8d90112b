/*
 * Registers one plain item, ametrine_alloy, at sort order 300 by queuing its supplier in the
 * shared item list. Forge's object holder then fills the block field with the registered
 * trouble_rpg:ametrine_alloy item.
 */
package garroza.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

import garroza.GarroZaModElements;

@GarroZaModElements.ModElement.Tag
public class AmetrineAlloyItem extends GarroZaModElements.ModElement {
	@ObjectHolder("trouble_rpg:ametrine_alloy")
	public static final Item block = null;
	public AmetrineAlloyItem(GarroZaModElements instance) {
		super(instance, 300);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)).setRegistryName("ametrine_alloy"));
	}
}
