// Stand-in for Minecraft's PlayerInventory: the main inventory with its selected slot, the armour and the offhand.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	public final List<ItemStack> field_70462_a = slots(36);
	public final List<ItemStack> armorInventory = slots(4);
	public final List<ItemStack> offHandInventory = slots(1);
	public final PlayerEntity player;
	public int currentItem;

	public PlayerInventory(PlayerEntity player) {
		this.player = player;
	}

	private static List<ItemStack> slots(int size) {
		List<ItemStack> slots = new ArrayList<>();
		for (int i = 0; i < size; i++)
			slots.add(ItemStack.field_190927_a);
		return slots;
	}

	public ItemStack getCurrentItem() {
		return field_70462_a.get(currentItem);
	}

	public void func_184437_d(ItemStack stack) {
		for (List<ItemStack> list : Arrays.asList(field_70462_a, armorInventory, offHandInventory)) {
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i) == stack)
					list.set(i, ItemStack.field_190927_a);
			}
		}
	}

	public void tick() {
		// Only worn armour is ticked; Minecraft also gives every stack in the inventory its
		// inventory tick.
		for (ItemStack stack : armorInventory) {
			if (!stack.func_190926_b())
				stack.func_77973_b().onArmorTick(stack, player.field_70170_p, player);
		}
	}
}
