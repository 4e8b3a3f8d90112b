/*
 * Checks The Elder Isles portal and dimension in the overworld of a loaded game host. frame()
 * builds Elder Stone frames, and lit() counts the portal blocks with a given axis inside them.
 * These let the tests check the igniter item, the portal's accepted sizes and its closed-frame
 * rule. A player walking into a portal block must be sent to the isles on top of the ground there,
 * must not be sent straight back, and must return after stepping off and on again. Every biome is
 * scanned to check where the elder terror spawns.
 */
package garroza.world.dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.registries.ForgeRegistries;

import garroza.block.ElderStoneBlock;
import garroza.entity.ElderTerrorEntity;
import garroza.item.TheElderIslesItem;
import host.Launcher;

class TheElderIslesDimensionTest {
	// builds a closed Elder Stone frame round an inside w wide and h high from corner along right; gives the inside
	static List<BlockPos> frame(World world, BlockPos corner, Direction right, int w, int h) {
		List<BlockPos> inside = new ArrayList<>();
		for (int x = -1; x <= w; x++)
			for (int y = -1; y <= h; y++) {
				BlockPos at = corner.func_177967_a(right, x).func_177967_a(Direction.UP, y);
				// x and y run from -1 to w and h inclusive, so the outer ring is frame. For w = 2
				// and h = 3, there are 20 positions: 14 frame blocks and 6 inside. Inside runs
				// column by column from the bottom, so get(0) is the lowest spot next to the
				// corner and the last entry is the top far one.
				if (x < 0 || y < 0 || x == w || y == h)
					world.func_175656_a(at, ElderStoneBlock.block.func_176223_P());
				else
					inside.add(at);
			}
		return inside;
	}

	static long lit(World world, List<BlockPos> inside, Direction.Axis axis) {
		// Compares whole block states, so a portal block with any other property value is not
		// counted.
		return inside.stream().filter(p -> world.func_180495_p(p) == TheElderIslesDimension.portal.func_176223_P()
				.func_206870_a(TheElderIslesDimension.CustomPortalBlock.AXIS, axis)).count();
	}

	static ServerWorld overworld() throws Exception {
		return Launcher.load().server.func_71218_a(World.field_234918_g_);
	}

	static ActionResultType use(ServerWorld world, ServerPlayerEntity player, ItemStack stack, BlockPos clicked) {
		player.func_184201_a(EquipmentSlotType.MAINHAND, stack);
		return stack.func_77973_b().func_195939_a(new ItemUseContext(world, player, Hand.MAIN_HAND, clicked, Direction.UP));
	}

	@Test
	void igniterOnFrameFloorLightsInsideAndLosesOneUse() throws Exception {
		ServerWorld world = overworld();
		List<BlockPos> inside = frame(world, new BlockPos(0, 64, 0), Direction.EAST, 2, 3);
		ItemStack igniter = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("trouble_rpg:the_elder_isles")));
		assertSame(TheElderIslesItem.block, igniter.func_77973_b());
		// (1, 63, 0) is the frame floor under the second inside column. All 2 × 3 inside spots
		// must light along X, and the igniter takes 1 damage.
		assertEquals(ActionResultType.SUCCESS, use(world, new ServerPlayerEntity(world), igniter, new BlockPos(1, 63, 0)));
		assertEquals(6, lit(world, inside, Direction.Axis.X));
		assertEquals(1, igniter.func_77952_i());
	}

	@Test
	void igniterFailsOnBlockedSpotOrWithoutEditRight() throws Exception {
		ServerWorld world = overworld();
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		ItemStack igniter = new ItemStack(TheElderIslesItem.block);
		List<BlockPos> blocked = frame(world, new BlockPos(100, 64, 0), Direction.EAST, 2, 3);
		world.func_175656_a(blocked.get(0), Blocks.field_150348_b.func_176223_P());
		// With a field_150348_b block in the first inside spot, clicking the floor below it fails
		// and leaves that block in place.
		assertEquals(ActionResultType.FAIL, use(world, player, igniter, blocked.get(0).func_177977_b()));
		assertSame(Blocks.field_150348_b, world.func_180495_p(blocked.get(0)).func_177230_c());
		List<BlockPos> inside = frame(world, new BlockPos(200, 64, 0), Direction.EAST, 2, 3);
		player.field_71075_bZ.allowEdit = false;
		// An intact frame still fails when the player's allowEdit is false.
		assertEquals(ActionResultType.FAIL, use(world, player, igniter, inside.get(0).func_177977_b()));
		// Neither frame may be lit, and the igniter may not have taken damage.
		assertEquals(0, lit(world, blocked, Direction.Axis.X) + lit(world, inside, Direction.Axis.X) + igniter.func_77952_i());
	}

	@Test
	void portalSpawnFollowsTheFrameRules() throws Exception {
		ServerWorld world = overworld();
		TheElderIslesDimension.CustomPortalBlock portal = TheElderIslesDimension.portal;
		List<BlockPos> inside = frame(world, new BlockPos(0, 64, 100), Direction.SOUTH, 2, 3);
		// A SOUTH frame must light along Z. Index 4 is the middle row of the second column.
		portal.portalSpawn(world, inside.get(4));
		assertEquals(6, lit(world, inside, Direction.Axis.Z));
		inside = frame(world, new BlockPos(0, 64, 200), Direction.EAST, 21, 21);
		portal.portalSpawn(world, inside.get(inside.size() - 1));
		// 21 × 21 is accepted in full: 441 portal blocks, spawned from the top far spot.
		assertEquals(21 * 21, lit(world, inside, Direction.Axis.X));
		// The sizes are 1 × 3 (too narrow), 22 × 3 (too wide), 2 × 2 (too low), 2 × 22 (too high),
		// and 3 × 3, which is in range but opened below. Corners lie 100 apart along x, from 300
		// to 700.
		int[][] refused = { { 1, 3 }, { 22, 3 }, { 2, 2 }, { 2, 22 }, { 3, 3 } };
		for (int i = 0; i < refused.length; i++) {
			BlockPos corner = new BlockPos(300 + 100 * i, 64, 300);
			inside = frame(world, corner, Direction.EAST, refused[i][0], refused[i][1]);
			if (i == 4) // unclosed: a gap in the left side
				world.func_175656_a(corner.add(-1, 1, 0), Blocks.AIR.func_176223_P());
			portal.portalSpawn(world, inside.get(0));
			assertEquals(0, lit(world, inside, Direction.Axis.X) + lit(world, inside, Direction.Axis.Z), "frame " + i);
		}
	}

	@Test
	void playerWalkingIntoPortalLandsOnElderIslesGroundIsNotBouncedAndGoesBackOnceCooledDown() throws Exception {
		ServerWorld world = overworld();
		ServerWorld isles = Launcher.load().server.func_71218_a(TheElderIslesDimension.type);
		world.func_175656_a(new BlockPos(0, 64, 500), TheElderIslesDimension.portal.func_176223_P());
		// This column tops out at y 69, so the expected landing spot is y 70 above it.
		for (int y = 0; y < 70; y++)
			isles.func_175656_a(new BlockPos(0, y, 500), Blocks.field_150348_b.func_176223_P());
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.setPosition(0.5, 64, 500.5);
		world.func_217376_c(player);
		// One world call must move the player out of the overworld's entity list and into the
		// isles'.
		world.func_72835_b(() -> true);
		assertSame(isles, player.field_70170_p);
		assertTrue(isles.getEntities().contains(player) && !world.getEntities().contains(player));
		assertEquals(new BlockPos(0, 70, 500), player.getPosition());
		// Standing in a portal block in the isles for 20 calls must not send the player back.
		isles.func_175656_a(player.getPosition(), TheElderIslesDimension.portal.func_176223_P());
		for (int i = 0; i < 20; i++)
			isles.func_72835_b(() -> true);
		assertSame(isles, player.field_70170_p);
		player.setPosition(2.5, 70, 500.5);
		for (int i = 0; i < 10; i++)
			isles.func_72835_b(() -> true);
		// After 10 calls off the portal at x 2.5, stepping back on returns the player within one
		// call.
		player.setPosition(0.5, 70, 500.5);
		isles.func_72835_b(() -> true);
		assertSame(world, player.field_70170_p);
		assertTrue(world.getEntities().contains(player) && !isles.getEntities().contains(player));
	}

	@Test
	void elderTerrorSpawnsInPlainsElderIslesOnly() throws Exception {
		ResourceLocation isles = new ResourceLocation("trouble_rpg:plains_elder_isles");
		// Any elder terror spawner found, in any biome and classification, must be in
		// plains_elder_isles as a CREATURE with weight 1 and a count of 1 to 3.
		for (BiomeLoadingEvent biome : Launcher.load().biomes.values())
			for (EntityClassification kind : EntityClassification.values())
				for (MobSpawnInfo.Spawners s : biome.getSpawns().getSpawner(kind))
					if (s.type == ElderTerrorEntity.entity)
						assertTrue(biome.getName().equals(isles) && kind == EntityClassification.CREATURE && s.itemWeight == 1
								&& s.minCount == 1 && s.maxCount == 3, biome.getName() + " " + kind);
		// Requires at least one such spawner, so the loop above cannot pass with none.
		assertTrue(Launcher.load().biomes.get(isles).getSpawns().getSpawner(EntityClassification.CREATURE).stream()
				.anyMatch(s -> s.type == ElderTerrorEntity.entity));
	}
}
