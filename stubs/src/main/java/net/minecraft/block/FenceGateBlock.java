// Stand-in for Minecraft's FenceGateBlock: a gate facing one of the four horizontal directions.
package net.minecraft.block;

import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;

public class FenceGateBlock extends Block {
	public static final EnumProperty<Direction> HORIZONTAL_FACING = EnumProperty.create("facing", Direction.class, Direction.NORTH,
			Direction.EAST, Direction.SOUTH, Direction.WEST);

	public FenceGateBlock(Properties properties) {
		super(properties);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// Only facing here; Minecraft's gate also has open, powered and in_wall.
		builder.func_206894_a(HORIZONTAL_FACING);
	}

	public static boolean func_220253_a(BlockState state, Direction direction) {
		return state.func_177229_b(HORIZONTAL_FACING).func_176740_k() == direction.func_176746_e().func_176740_k();
	}
}
