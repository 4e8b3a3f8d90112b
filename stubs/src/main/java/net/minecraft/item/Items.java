// Stand-in for Minecraft's Items: the vanilla items that the mod names, registered at bootstrap.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	/**
	 * This stub makes a plain item, while Minecraft's air item is the air block's item.
	 */
	public static final Item AIR = register("air", new Item(new Item.Properties()));
	public static final Item field_151032_g = register("arrow", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
	public static final Item field_151008_G = register("feather", new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)));

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(item.setRegistryName(name));
		return item;
	}
}
