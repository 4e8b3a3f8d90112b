// Stand-in for Minecraft's Bootstrap: registers the vanilla blocks, items and sounds before any mod loads.
package net.minecraft.util.registry;

import net.minecraft.block.Blocks;
import net.minecraft.item.Items;
import net.minecraft.util.SoundEvents;

public class Bootstrap {
	private static boolean done;

	public static synchronized void register() {
		if (done)
			return;
		done = true;
		// each class registers its entries as it initialises
		Blocks.AIR.getRegistryName();
		Items.AIR.getRegistryName();
		SoundEvents.ENTITY_ARROW_SHOOT.getRegistryName();
	}
}
