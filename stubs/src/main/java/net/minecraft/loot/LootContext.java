// Stand-in for Minecraft's LootContext. The stand-in server loads no loot tables, so every table gives nothing,
// as a missing table does in the game.
package net.minecraft.loot;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;

public class LootContext {
	public static class Builder {
		private final ServerWorld world;

		public Builder(ServerWorld world) {
			this.world = world;
		}

		public List<ItemStack> generate(ResourceLocation lootTable) {
			return new ArrayList<>();
		}
	}
}
