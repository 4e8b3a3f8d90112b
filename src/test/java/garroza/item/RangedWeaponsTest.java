/*
 * Exercises the Ametrine bow and the Zypher bullet from a server player, firing them with a right
 * click and then a release. Ammo is placed in set inventory slots, and each shot is checked for
 * velocity, damage, knockback, pickup status, ammo taken and durability used. Other tests advance
 * the world to see shots end in the ground or hurt a goblin, and call the static shoot helpers
 * used by mobs. All tests share one world loaded in load(), and each scenario works at its own z
 * row.
 */
package garroza.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity.PickupStatus;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import garroza.entity.GoblinEntity;
import host.Launcher;

class RangedWeaponsTest {
	/**
	 * Entities added by one test stay in this world for the others, so helpers compare entity
	 * counts instead of expecting an empty world.
	 */
	static ServerWorld world;

	@BeforeAll
	static void load() throws Exception {
		world = Launcher.load().server.func_71218_a(World.field_234918_g_);
	}

	// a player in the Overworld at (0.5, 100, z + 0.5) looking along +x, the weapon in its main hand
	static ServerPlayerEntity player(Item weapon, int z) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.setPosition(0.5, 100, z + 0.5);
		player.field_70177_z = -90;
		player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(weapon));
		return player;
	}

	// right click then release: the entity the release put into the player's world, or null
	static AbstractArrowEntity fire(ServerPlayerEntity player) {
		List<Entity> before = player.field_70170_p.getEntities();
		// Both the item's use call and the entity lists go through the player's current world, so
		// pointing field_70170_p at another world changes where the shot would appear.
		player.func_184586_b(Hand.MAIN_HAND).func_77973_b().func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		player.stopActiveHand();
		List<Entity> after = player.field_70170_p.getEntities();
		// Takes the last entity in the list as the shot. The cast throws if that entity is not an
		// arrow.
		return after.size() > before.size() ? (AbstractArrowEntity) after.get(after.size() - 1) : null;
	}

	static List<ItemStack> slots(ServerPlayerEntity player) {
		return player.field_71071_by.field_70462_a;
	}

	static void assertShot(AbstractArrowEntity shot, ServerPlayerEntity player, double speed, double damage) {
		// The expected motion is the look vector scaled by speed. For the bow, a speed of 2
		// doubles each component.
		Vector3d look = player.func_70040_Z().scale(speed);
		assertEquals(look.field_72450_a, shot.getMotion().field_72450_a, 1e-6);
		assertEquals(look.field_72448_b, shot.getMotion().field_72448_b, 1e-6);
		assertEquals(look.field_72449_c, shot.getMotion().field_72449_c, 1e-6);
		assertEquals(damage, shot.getDamage());
		// Knockback must equal the damage cut to an int: 5 for the bow and 1 for the gun.
		assertEquals((int) damage, shot.getKnockbackStrength());
		assertTrue(shot.isSilent());
		assertFalse(shot.getIsCritical());
		assertEquals(PickupStatus.ALLOWED, shot.field_70251_a);
	}

	@Test
	void releasingTheAmetrineBowShootsAnArrowAlongTheLook() {
		ServerPlayerEntity player = player(AmetrineBowsItem.block, 0);
		ItemStack bow = player.func_184586_b(Hand.MAIN_HAND);
		slots(player).set(3, new ItemStack(Items.field_151032_g, 2));
		player.field_70125_A = -20;
		AmetrineBowsItem.block.func_77659_a(world, player, Hand.MAIN_HAND);
		assertEquals(UseAction.BOW, bow.func_77973_b().func_77661_b(bow));
		// The use count right after starting must still be the full 72000.
		assertEquals(72000, player.getItemInUseCount());
		int before = world.getEntities().size();
		player.stopActiveHand();
		// The shot is the first entity added after the count was taken.
		AbstractArrowEntity shot = (AbstractArrowEntity) world.getEntities().get(before);
		assertTrue(shot instanceof AmetrineBowsItem.ArrowCustomEntity);
		assertShot(shot, player, 2, 5);
		// Of the two arrows in slot 3, one is used and one is left. The bow itself takes 1 damage.
		assertEquals(1, slots(player).get(3).func_190916_E());
		assertEquals(1, bow.func_77952_i());
	}

	@Test
	void theBowTakesHeldArrowsFirstThenTheFirstStackAndDropsUsedUpStacks() {
		ServerPlayerEntity player = player(AmetrineBowsItem.block, 0);
		slots(player).set(2, new ItemStack(ZypherSoulsItem.block, 2));
		slots(player).set(3, new ItemStack(Items.field_151032_g));
		slots(player).set(5, new ItemStack(Items.field_151032_g, 2));
		fire(player);
		// Slot 3's single arrow is used before slot 5, and slot 2's ZypherSouls are not used. The
		// used-up slot must hold the shared empty-stack instance itself.
		assertSame(ItemStack.field_190927_a, slots(player).get(3));
		assertEquals(2, slots(player).get(2).func_190916_E());
		assertEquals(2, slots(player).get(5).func_190916_E());
		player.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_151032_g));
		// An arrow held in the off hand is taken before slot 5, which stays at 2.
		fire(player);
		assertSame(ItemStack.field_190927_a, player.func_184586_b(Hand.OFF_HAND));
		assertEquals(2, slots(player).get(5).func_190916_E());
	}

	@Test
	void theBowShootsFreeInCreativeAndNotAtAllWithoutArrowsOrOnTheClient() {
		ServerPlayerEntity player = player(AmetrineBowsItem.block, 0);
		ItemStack bow = player.func_184586_b(Hand.MAIN_HAND);
		// With no ammo, nothing is fired and the bow takes no damage.
		assertNull(fire(player));
		assertEquals(0, bow.func_77952_i());
		player.field_71075_bZ.field_75098_d = true;
		// Creative mode fires even with no arrows, and the shot can be picked up only in creative.
		assertEquals(PickupStatus.CREATIVE_ONLY, fire(player).field_70251_a);
		slots(player).set(3, new ItemStack(Items.field_151032_g));
		assertNotNull(fire(player));
		// Creative mode does not use up the arrow in slot 3.
		assertEquals(1, slots(player).get(3).func_190916_E());
		player.field_70170_p = new ClientWorld(World.field_234918_g_);
		player.field_71075_bZ.field_75098_d = false;
		// On a ClientWorld, outside creative, nothing fires and the arrow stays in slot 3.
		assertNull(fire(player));
		assertEquals(1, slots(player).get(3).func_190916_E());
	}

	@Test
	void theZypherBulletFiresZypherSoulsWeakerAndIsInNoTab() {
		Item gun = ZypherBulletItem.block;
		ServerPlayerEntity player = player(gun, 0);
		assertEquals(UseAction.NONE, gun.func_77661_b(new ItemStack(gun)));
		assertNull(gun.getGroup());
		slots(player).set(3, new ItemStack(Items.field_151032_g, 2));
		// Plain arrows in slot 3 do not feed the gun; it fires only once ZypherSouls are in slot
		// 4, and it uses one of them.
		assertNull(fire(player));
		slots(player).set(4, new ItemStack(ZypherSoulsItem.block, 2));
		AbstractArrowEntity shot = fire(player);
		assertTrue(shot instanceof ZypherBulletItem.ArrowCustomEntity);
		assertShot(shot, player, 1.6, 1);
		assertEquals(1, slots(player).get(4).func_190916_E());
		assertEquals(2, slots(player).get(3).func_190916_E());
	}

	@Test
	void shotsVanishInTheGroundAndHurtWhatTheyHitLeavingNoArrowInIt() {
		// z moves by 2 for each scenario: 1000 and 1002 for the bow, then 1004 and 1006 for the
		// gun. This keeps the blocks and goblins of each scenario apart.
		int z = 1000;
		for (Item weapon : new Item[] { AmetrineBowsItem.block, ZypherBulletItem.block }) {
			ServerPlayerEntity player = player(weapon, z);
			player.field_71075_bZ.field_75098_d = true;
			// The block sits in the shot's path along +x from the player at x 0.5. The shot must
			// survive one world call and be removed within the next four.
			world.func_175656_a(new BlockPos(6, 101, z), Blocks.field_150348_b.func_176223_P());
			AbstractArrowEntity shot = fire(player);
			world.func_72835_b(() -> true);
			assertFalse(shot.removed);
			for (int i = 0; i < 4; i++)
				world.func_72835_b(() -> true);
			assertTrue(shot.removed);
			player = player(weapon, z += 2);
			player.field_71075_bZ.field_75098_d = true;
			LivingEntity goblin = (LivingEntity) GoblinEntity.entity.func_200721_a(world);
			// The goblin stands 5 blocks along +x, in the same row as the new player.
			goblin.setPosition(5.5, 101, z + 0.5);
			world.func_217376_c(goblin);
			shot = fire(player);
			for (int i = 0; i < 4; i++)
				world.func_72835_b(() -> true);
			assertTrue(goblin.getHealth() < 10, weapon + " hurts");
			// The count read by func_85035_bI must stay 0 after the hit.
			assertEquals(0, goblin.func_85035_bI());
			// Removed so that the next scenario's shots cannot hit it.
			world.removeEntity(goblin);
			z += 2;
		}
	}

	@Test
	void mobsShootTowardTheirTarget() {
		LivingEntity goblin = (LivingEntity) GoblinEntity.entity.func_200721_a(world);
		LivingEntity target = (LivingEntity) GoblinEntity.entity.func_200721_a(world);
		goblin.setPosition(0, 100, 2000);
		target.setPosition(10, 100, 1990);
		// Each helper must add its shot to the world and return it. With the target 10 along +x
		// and 10 along -z, both motion parts must pass 0.3 in those directions.
		for (AbstractArrowEntity shot : new AbstractArrowEntity[] { AmetrineBowsItem.shoot(goblin, target), ZypherBulletItem.shoot(goblin, target) }) {
			assertTrue(world.getEntities().contains(shot));
			assertTrue(shot.getMotion().field_72450_a > 0.3 && shot.getMotion().field_72449_c < -0.3, shot.getMotion().field_72450_a + "");
			world.removeEntity(shot);
		}
	}
}
