// Stand-in for Minecraft's LeavesBlock.
package net.minecraft.block;

/**
 * This stub adds no distance or persistent property, unlike Minecraft's LeavesBlock, so its leaves
 * never decay.
 */
public class LeavesBlock extends Block {
	public LeavesBlock(Properties properties) {
		super(properties);
	}
}
