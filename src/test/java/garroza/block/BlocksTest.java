/*
 * Checks the mod's blocks in a loaded game: loot drops for every trouble_rpg block, axis placement
 * and rotation for three log-like blocks, fence connection rules, and the grim stone ore feature,
 * which runs against worlds whose block reads and writes are intercepted. turn lays a repeating
 * six-block pattern over space, and span summarises where the feature looked.
 */
package garroza.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IntSummaryStatistics;
import java.util.List;
import java.util.Random;
import java.util.function.ToIntFunction;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.Direction.Axis;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.World;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.registries.ForgeRegistries;

import garroza.world.dimension.TheElderIslesDimension;
import host.Launcher;

class BlocksTest {
	static ServerWorld overworld() throws Exception {
		return Launcher.load().server.func_71218_a(World.field_234918_g_);
	}

	/**
	 * Picks an index from 0 to 5 from the sum of the three coordinates. floorMod keeps a negative
	 * sum in range, so a sum of -1 gives 5 where % would give -1; at (1600, 5, 1601) the sum 3206
	 * gives 2.
	 */
	static int turn(BlockPos pos) {
		return Math.floorMod(pos.func_177958_n() + pos.func_177956_o() + pos.func_177952_p(), 6);
	}

	/**
	 * Formats one coordinate's minimum and maximum as "min..max"; on an empty list this would
	 * print Integer.MAX_VALUE..Integer.MIN_VALUE.
	 */
	static String span(List<BlockPos> list, ToIntFunction<BlockPos> coordinate) {
		IntSummaryStatistics span = list.stream().mapToInt(coordinate).summaryStatistics();
		return span.getMin() + ".." + span.getMax();
	}

	@Test
	void everyBlockDropsItselfButThePortalAndADoubleSlabDropsTwo() throws Exception {
		LootContext.Builder loot = new LootContext.Builder(overworld());
		int slabs = 0;
		for (ResourceLocation name : ForgeRegistries.BLOCKS.getKeys()) {
			if (!name.getNamespace().equals("trouble_rpg"))
				continue;
			Block block = ForgeRegistries.BLOCKS.getValue(name);
			List<ItemStack> drops = block.func_220076_a(block.func_176223_P(), loot);
			if (block == TheElderIslesDimension.portal) {
				assertTrue(drops.isEmpty());
				continue;
			}
			// Every other block must drop exactly one stack of size one holding its own BlockItem;
			// a drop of any other item fails at the cast with an exception.
			assertEquals(1, drops.size(), name.toString());
			assertEquals(1, drops.get(0).func_190916_E(), name.toString());
			assertSame(block, ((BlockItem) drops.get(0).func_77973_b()).getBlock());
			// Each slab is checked again in the DOUBLE state, where its one stack must hold two,
			// and the count must reach exactly 3, so adding or removing a slab block changes this
			// test.
			if (block instanceof SlabBlock) {
				slabs++;
				assertEquals(2, block.func_220076_a(block.func_176223_P().func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE), loot).get(0)
						.func_190916_E(), name.toString());
			}
		}
		assertEquals(3, slabs);
	}

	@Test
	void logsTakeTheAxisOfTheFaceAndAQuarterTurnSwapsXAndZ() throws Exception {
		ServerWorld world = overworld();
		for (Block block : new Block[] { ElderWoodBlock.block, StrippedElderLogBlock.block, StrippedElderWoodBlock.block }) {
			for (Direction face : Direction.values()) {
				// A new player and context are made for each face at (0, 64, 0), and the placed
				// state must carry that face's axis; UP and DOWN, for example, both give Y.
				BlockState placed = block.func_196258_a(
						new BlockItemUseContext(world, new ServerPlayerEntity(world), Hand.MAIN_HAND, new BlockPos(0, 64, 0), face));
				assertSame(block, placed.func_177230_c());
				assertEquals(face.func_176740_k(), placed.func_177229_b(BlockStateProperties.field_208148_A));
			}
			// States with the same properties are one shared object, so assertSame compares axes;
			// z comes from x and differs from it only in its axis.
			BlockState x = block.func_176223_P().func_206870_a(BlockStateProperties.field_208148_A, Axis.X);
			BlockState y = x.func_206870_a(BlockStateProperties.field_208148_A, Axis.Y);
			BlockState z = x.func_206870_a(BlockStateProperties.field_208148_A, Axis.Z);
			for (Rotation quarter : new Rotation[] { Rotation.CLOCKWISE_90, Rotation.COUNTERCLOCKWISE_90 }) {
				assertSame(z, block.func_185499_a(x, quarter));
				assertSame(x, block.func_185499_a(z, quarter));
				assertSame(y, block.func_185499_a(y, quarter));
			}
			assertSame(x, block.func_185499_a(x, Rotation.CLOCKWISE_180));
		}
	}

	@Test
	void theFenceJoinsWoodenFencesGatesAcrossItAndSolidSidesButNotLeavesOrPumpkins() throws Exception {
		Launcher.load();
		FenceBlock fence = (FenceBlock) ElderWoodFenceBlock.block;
		BlockState gate = ElderWoodFenceGateBlock.block.func_176223_P().func_206870_a(FenceGateBlock.HORIZONTAL_FACING, Direction.NORTH);
		BlockState stone = Blocks.field_150348_b.func_176223_P();
		assertTrue(fence.func_220111_a(fence.func_176223_P(), false, Direction.EAST));
		// A fence made here with material field_151576_e must not join, while the mod's own fence
		// state does.
		assertFalse(fence.func_220111_a(new FenceBlock(Block.Properties.func_200945_a(Material.field_151576_e)).func_176223_P(), false, Direction.EAST));
		// The gate faces NORTH: it joins when the direction is EAST, across its width, but not
		// when the direction is NORTH.
		assertTrue(fence.func_220111_a(gate, false, Direction.EAST));
		assertFalse(fence.func_220111_a(gate, false, Direction.NORTH));
		// For stone only the second argument decides, true joins and false does not; leaves and
		// pumpkins are refused even when it is true.
		assertTrue(fence.func_220111_a(stone, true, Direction.EAST));
		assertFalse(fence.func_220111_a(stone, false, Direction.EAST));
		assertFalse(fence.func_220111_a(Blocks.OAK_LEAVES.func_176223_P(), true, Direction.EAST));
		assertFalse(fence.func_220111_a(Blocks.PUMPKIN.func_176223_P(), true, Direction.EAST));
	}

	@Test
	void grimStoneOreTurnsTheFourStonesIntoGrimStoneInVeinsBelowFourteenInTheOverworldOnly() throws Exception {
		Launcher host = Launcher.load();
		ResourceLocation name = new ResourceLocation("trouble_rpg:grim_stone");
		ConfiguredFeature<?, ?> ore = WorldGenRegistries.field_243653_e.getOrDefault(name);
		assertSame(ForgeRegistries.FEATURES.getValue(name), ore.feature);
		assertNotNull(Registry.field_218363_D.getOrDefault(new ResourceLocation("trouble_rpg:grim_stone_match")));
		// Every biome the launcher kept must list this configured ore under UNDERGROUND_ORES; the
		// biome's name is the failure message.
		for (BiomeLoadingEvent biome : host.biomes.values())
			assertTrue(biome.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).stream().anyMatch(s -> s.get() == ore),
					biome.getName().toString());
		assertEquals(30, ((OreFeatureConfig) ore.config).size);
		// Indices 0 to 3 are the four stones to be replaced, 4 is GRASS_BLOCK and 5 is grim stone,
		// and turn picks among the six.
		Block[] ground = { Blocks.field_150348_b, Blocks.field_196650_c, Blocks.field_196654_e, Blocks.field_196656_g, Blocks.GRASS_BLOCK,
				GrimStoneBlock.block };
		// Both lists are shared by the two dimension runs, so the counts and spans below cover
		// both.
		List<BlockPos> tried = new ArrayList<>(), placed = new ArrayList<>();
		for (RegistryKey<World> dimension : Arrays.asList(World.THE_NETHER, World.field_234918_g_)) {
			// the four stones, grass and grim stone in turn all through, noting where the feature looks and places
			ServerWorld world = new ServerWorld(host.server, dimension) {
				@Override
				public BlockState func_180495_p(BlockPos pos) {
					tried.add(pos);
					return ground[turn(pos)].func_176223_P();
				}

				@Override
				public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
					assertSame(GrimStoneBlock.block.func_176223_P(), state);
					return placed.add(pos);
				}
			};
			// Seed 7 makes the tried positions repeatable; success is expected only for
			// World.field_234918_g_. The origin 1600 = 100 * 16 is a chunk corner.
			assertEquals(dimension == World.field_234918_g_, ore.func_242765_a(world, null, new Random(7), new BlockPos(1600, 0, 1600)));
		}
		// 60 tries of 30 blocks, each about a spot of the chunk below height 14, which a vein reaches 2 blocks past
		assertEquals(60 * 30, tried.size());
		// The chunk spans 1600..1615 horizontally, and heights 0..13 lie below 14; a reach of 2 on
		// each side gives 1598..1617 and -2..15.
		assertEquals("1598..1617 -2..15 1598..1617",
				span(tried, BlockPos::func_177958_n) + " " + span(tried, BlockPos::func_177956_o) + " " + span(tried, BlockPos::func_177952_p));
		// Dropping the grass and grim stone spots (turn 4 and 5) leaves the stone spots, which
		// must match the writes in number and order.
		tried.removeIf(pos -> turn(pos) > 3);
		assertEquals(tried, placed);
	}
}
