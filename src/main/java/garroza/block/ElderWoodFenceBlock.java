/*
 * Adds a FenceBlock subclass and its item to the mod's element lists. It overrides func_220111_a
 * to decide which neighbouring states it joins: fences with a matching func_185904_a() value,
 * gates that pass FenceGateBlock.func_220253_a for the face, or any block that func_220073_a does
 * not reject when checkattach is set. Flammability is 5, and drops fall back to the fence itself.
 * As in the other elements, the item supplier requires the @ObjectHolder field to be filled first.
 */
package garroza.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

import garroza.GarroZaModElements;

@GarroZaModElements.ModElement.Tag
public class ElderWoodFenceBlock extends GarroZaModElements.ModElement {
	@ObjectHolder("trouble_rpg:elder_wood_fence")
	public static final Block block = null;
	public ElderWoodFenceBlock(GarroZaModElements instance) {
		super(instance, 240);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 10f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE)
					.func_235861_h_());
			setRegistryName("elder_wood_fence");
		}

		@Override
		public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
			// Matches any FenceBlock whose func_185904_a() equals this block's field_149764_J, not
			// only this fence class.
			boolean isSameFence = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == this.field_149764_J;
			// A gate whose func_220253_a(state, face) is false fails this term. It can still
			// connect through the first term of the return expression.
			boolean isFenceGate = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// The result is true if checkattach is set and func_220073_a rejects the neighbour's
			// block, or if either check above holds. For example, with checkattach false, a
			// non-fence, non-gate neighbour never connects.
			return (!func_220073_a(state.func_177230_c()) && checkattach) || isSameFence || isFenceGate;
		}

		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 5;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Falls back to one fence stack only when the inherited list is empty.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
