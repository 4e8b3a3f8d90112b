// Stand-in for Minecraft's StairsBlock, with Forge's constructor taking the state the stairs are modelled on.
package net.minecraft.block;

import java.util.function.Supplier;

public class StairsBlock extends Block {
	private final Supplier<BlockState> stateSupplier;

	/**
	 * This stub adds no facing, half, shape or waterlogged property, unlike Minecraft's stairs.
	 */
	public StairsBlock(Supplier<BlockState> state, Properties properties) {
		super(properties);
		this.stateSupplier = state;
	}
}
