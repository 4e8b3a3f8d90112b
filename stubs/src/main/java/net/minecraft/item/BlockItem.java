// Stand-in for Minecraft's BlockItem: the item that places a block, and that the block gives as its item.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		// This stub maps the block on construction, while Minecraft does so when the item is
		// registered.
		Block.BLOCK_TO_ITEM.put(block, this);
	}

	public Block getBlock() {
		return block;
	}
}
