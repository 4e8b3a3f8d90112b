// Stand-in for Minecraft's Blocks: the vanilla blocks that the mod and its jobs meet, registered at bootstrap.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block AIR = register("air", new Block(AbstractBlock.Properties.func_200945_a(Material.AIR)));
	/**
	 * These rock blocks get hardness and resistance 0 and need no tool here; Minecraft gives 1.5
	 * and 6 and requires a tool.
	 */
	public static final Block field_150348_b = register("stone", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
	public static final Block field_196650_c = register("granite", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
	public static final Block field_196654_e = register("diorite", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
	public static final Block field_196656_g = register("andesite", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)));
	public static final Block GRASS_BLOCK = register("grass_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151577_b)));
	public static final Block OAK_LEAVES = register("oak_leaves", new LeavesBlock(AbstractBlock.Properties.func_200945_a(Material.LEAVES)));
	public static final Block PUMPKIN = register("pumpkin", new Block(AbstractBlock.Properties.func_200945_a(Material.GOURD)));

	private static Block register(String name, Block block) {
		ForgeRegistries.BLOCKS.register(block.setRegistryName(name));
		return block;
	}
}
