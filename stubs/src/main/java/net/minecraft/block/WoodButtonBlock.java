// Stand-in for Minecraft's WoodButtonBlock.
package net.minecraft.block;

public class WoodButtonBlock extends Block {
	/**
	 * This stub has no face, facing or powered property, unlike Minecraft's button.
	 */
	public WoodButtonBlock(Properties properties) {
		super(properties);
	}
}
