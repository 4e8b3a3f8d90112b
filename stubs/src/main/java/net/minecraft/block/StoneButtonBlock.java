// Stand-in for Minecraft's StoneButtonBlock.
package net.minecraft.block;

public class StoneButtonBlock extends Block {
	/**
	 * This stub has no face, facing or powered property, unlike Minecraft's button.
	 */
	public StoneButtonBlock(Properties properties) {
		super(properties);
	}
}
