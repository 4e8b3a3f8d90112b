/*
 * Checks the mod's mobs on a loaded game host. Nine entity types must be registered under
 * trouble_rpg and built with a follow range of 16. Goblin, hob goblin and elder terror must have
 * set attribute values, goal lists, spawn eggs and sounds. The elder terror must drop one item
 * when it dies and must pass its spawn placement check only over grass with open space above.
 * Every entity is created through its registered EntityType, so the registry path and the class's
 * static entity field have to name the same object.
 */
package garroza.entity;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

import host.Launcher;

class MobsTest {
	@Test
	void nineNewMobsAreRegisteredAndCreatedWithTheirAttributes() throws Exception {
		World world = Launcher.load().server.func_71218_a(World.field_234918_g_);
		for (Class<?> c : new Class<?>[] { AureusSparkEntity.class, CyclopsEntity.class, DeadScreamerEntity.class, DivainRaitoninguEntity.class,
				EatherDeerEntity.class, OceanElementalEntity.class, ShroomixEntity.class, WariorGoblinEntity.class, ZypherElementalEntity.class }) {
			// Puts an underscore before each capital except the first, then drops "_Entity" and
			// lowercases. For example, DeadScreamerEntity becomes Dead_Screamer_Entity, then
			// Dead_Screamer, then dead_screamer.
			String name = c.getSimpleName().replaceAll("(?<=.)([A-Z])", "_$1").replace("_Entity", "").toLowerCase();
			EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("trouble_rpg", name));
			// Reads the public static field "entity" reflectively with a null target, so it must
			// be static. The check needs the very instance held by the registry, not an equal one.
			assertSame(c.getField("entity").get(null), type, name);
			assertEquals(16, ((LivingEntity) type.func_200721_a(world)).getAttributeValue(Attributes.FOLLOW_RANGE), name);
		}
		MobEntity terror = (MobEntity) ElderTerrorEntity.entity.func_200721_a(world);
		// Takes the first entry of field_70715_bh. The cast throws unless that entry is a
		// NearestAttackableTargetGoal.
		NearestAttackableTargetGoal<?> goal = (NearestAttackableTargetGoal<?>) terror.field_70715_bh.getGoals().get(0).getGoal();
		// Passes if the goal's target class is AureusSparkEntity or any supertype of it.
		assertTrue(goal.targetClass.isInstance(AureusSparkEntity.entity.func_200721_a(world)));
	}

	@Test
	void goblinHobGoblinAndElderTerrorHaveTheirAttributesGoalsEggsAndSounds() throws Exception {
		World world = Launcher.load().server.func_71218_a(World.field_234918_g_);
		// Each row holds the registry path, then the five attribute values in the order of the
		// stream below, then the egg's two colours, then the expected goals() strings for
		// field_70714_bg and field_70715_bh.
		Object[][] rows = {
				{ "goblin", new double[] { 0.4, 10, 0, 2, 0 }, -8802250, -11643886, "1 MeleeAttack 4 RandomWalking 6 LookRandomly 7 Swim",
						"2 PlayerEntity 3 ServerPlayerEntity 5 HurtByTarget" },
				{ "hob_goblin", new double[] { 0.2, 25, 6, 6, 1 }, -12291440, -13941885, "1 MeleeAttack 5 RandomWalking 7 LookRandomly 8 Swim",
						"2 AnimalEntity 3 PlayerEntity 4 ServerPlayerEntity 6 HurtByTarget" },
				{ "elder_terror", new double[] { 0.2, 25, 6, 6, 3 }, -12291440, -16737895, "1 MeleeAttack 4 RandomWalking 6 LookRandomly 7 Swim",
						"2 CustomEntity 3 ServerPlayerEntity 5 HurtByTarget" } };
		for (Object[] row : rows) {
			EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("trouble_rpg", (String) row[0]));
			MobEntity mob = (MobEntity) type.func_200721_a(world);
			// Each attribute is compared within 1e-9, so a value such as 0.4 passes even if it was
			// computed rather than written out.
			assertArrayEquals((double[]) row[1], Stream.of(Attributes.field_233821_d_, Attributes.field_233818_a_, Attributes.field_233826_i_,
					Attributes.field_233823_f_, Attributes.field_233824_g_).mapToDouble(mob::getAttributeValue).toArray(), 1e-9);
			assertEquals(row[4], goals(mob.field_70714_bg));
			assertEquals(row[5], goals(mob.field_70715_bh));
			assertTrue(mob.isNoDespawnRequired());
			assertFalse(mob.func_213397_c(1e6));
			SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("trouble_rpg", row[0] + "_spawn_egg"));
			assertSame(type, egg.getType());
			// The int colour is boxed to an Integer, so it is equal to the Integer in the row only
			// when the numbers match exactly.
			assertEquals(row[2], egg.getColor(0));
			assertEquals(row[3], egg.getColor(1));
			// getMethod finds only public methods, so both sound methods must be public somewhere
			// in the mob's class hierarchy.
			assertSame(SoundEvents.ENTITY_GENERIC_HURT, mob.getClass().getMethod("func_184601_bQ", DamageSource.class).invoke(mob, DamageSource.GENERIC));
			assertSame(SoundEvents.ENTITY_GENERIC_DEATH, mob.getClass().getMethod("func_184615_bR").invoke(mob));
		}
	}

	/**
	 * Renders each goal as "priority name", joined by single spaces in the selector's own order. A
	 * name is the goal class's simple name with "Goal" removed, so MeleeAttackGoal at priority 1
	 * gives "1 MeleeAttack". A NearestAttackableTargetGoal is shown by its target class instead,
	 * so priority 2 aimed at PlayerEntity gives "2 PlayerEntity".
	 */
	private static String goals(GoalSelector selector) {
		return selector.getGoals().stream().map(g -> g.getPriority() + " " + (g.getGoal() instanceof NearestAttackableTargetGoal
				? ((NearestAttackableTargetGoal<?>) g.getGoal()).targetClass : g.getGoal().getClass()).getSimpleName().replace("Goal", ""))
				.collect(Collectors.joining(" "));
	}

	@Test
	void elderTerrorDropsAFeatherOnDeathAndSpawnsOnlyOnLitGrass() throws Exception {
		// A new ServerWorld is used rather than the server's own, so the empty-entities check
		// below starts from nothing.
		ServerWorld world = new ServerWorld(Launcher.load().server, World.field_234918_g_);
		LivingEntity terror = (LivingEntity) ElderTerrorEntity.entity.func_200721_a(world);
		// The call with 24 alone must leave the world empty. Adding 1 more must put exactly one
		// ItemEntity holding Items.field_151008_G into it.
		terror.func_70097_a(DamageSource.GENERIC, 24);
		assertTrue(world.getEntities().isEmpty());
		terror.func_70097_a(DamageSource.GENERIC, 1);
		assertEquals(1, world.getEntities().size());
		assertSame(Items.field_151008_G, ((ItemEntity) world.getEntities().get(0)).getItem().func_77973_b());

		BlockPos pos = new BlockPos(0, 64, 0);
		world.func_175656_a(pos.func_177977_b(), Blocks.GRASS_BLOCK.func_176223_P());
		assertTrue(canSpawn(world, pos));
		// With grass below, a field_150348_b block three above pos is enough to make the check
		// fail.
		world.func_175656_a(pos.add(0, 3, 0), Blocks.field_150348_b.func_176223_P());
		assertFalse(canSpawn(world, pos));
		// The block above is cleared first, so the third case fails only because of the
		// field_150348_b block underneath.
		world.func_175656_a(pos.add(0, 3, 0), Blocks.AIR.func_176223_P());
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		assertFalse(canSpawn(world, pos));
	}

	private static boolean canSpawn(ServerWorld world, BlockPos pos) {
		// Each call gets a new unseeded Random, so the asserted results hold only if the placement
		// rule gives the same answer for any random value.
		return EntitySpawnPlacementRegistry.canSpawnEntity(ElderTerrorEntity.entity, world, SpawnReason.NATURAL, pos, new Random());
	}
}
