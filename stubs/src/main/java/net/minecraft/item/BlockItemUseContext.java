// Stand-in for Minecraft's BlockItemUseContext: a block item placed against a face of a block.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItemUseContext extends ItemUseContext {
	/**
	 * This stub keeps the clicked position; Minecraft's context moves to the adjacent block unless
	 * the clicked one is replaceable.
	 */
	public BlockItemUseContext(World world, PlayerEntity player, Hand hand, BlockPos pos, Direction face) {
		super(world, player, hand, pos, face);
	}
}
