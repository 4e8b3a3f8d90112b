// Stand-in for Minecraft's Block: its state container, default state and placement.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.state.StateContainer;
import net.minecraft.util.IItemProvider;

public class Block extends AbstractBlock implements IItemProvider {
	public static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
	protected final StateContainer<Block, BlockState> field_176227_L;
	private BlockState defaultState;

	public Block(Properties properties) {
		super(properties);
		StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
		func_206840_a(builder);
		this.field_176227_L = builder.create(BlockState::new);
		func_180632_j(field_176227_L.func_177621_b());
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
	}

	public final BlockState func_176223_P() {
		return defaultState;
	}

	protected final void func_180632_j(BlockState state) {
		this.defaultState = state;
	}

	public BlockState func_196258_a(BlockItemUseContext context) {
		return func_176223_P();
	}

	/**
	 * Only leaves and pumpkin count here; Minecraft also lists barrier, melon, carved pumpkin,
	 * jack o'lantern and shulker boxes.
	 */
	public static boolean func_220073_a(Block block) {
		return block instanceof LeavesBlock || block == Blocks.PUMPKIN;
	}

	@Override
	public Item asItem() {
		return BLOCK_TO_ITEM.getOrDefault(this, Items.AIR);
	}
}
