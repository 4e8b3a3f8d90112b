/*
 * Checks the set bonuses of forest, nether and sky armour on a new server player. A full set must
 * give only its own effect, and any set missing a piece or mixed with another set must give none.
 * The effect must last while the set is worn and be gone within 200 updates once a piece comes
 * off. A hurt player in the full forest set must heal. wearing() dresses the player and runs one
 * update so that the effect can apply.
 */
package garroza.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import garroza.item.ForestArmorItem;
import garroza.item.NetherArmorItem;
import garroza.item.SkyArmorItem;
import host.Launcher;

class ArmorEffectTest {
	/**
	 * The slot order matches the piece order in sets(), boots first.
	 */
	static final EquipmentSlotType[] SLOTS = { EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD };
	/**
	 * Effect i belongs to set i in sets().
	 */
	static final Effect[] EFFECTS = { Effects.field_76428_l, Effects.field_76426_n, Effects.field_76424_c };

	@BeforeAll
	static void load() throws Exception {
		Launcher.load();
	}

	static Item[][] sets() {
		return new Item[][] { { ForestArmorItem.boots, ForestArmorItem.legs, ForestArmorItem.body, ForestArmorItem.helmet },
				{ NetherArmorItem.boots, NetherArmorItem.legs, NetherArmorItem.body, NetherArmorItem.helmet },
				{ SkyArmorItem.boots, SkyArmorItem.legs, SkyArmorItem.body, SkyArmorItem.helmet } };
	}

	static ServerPlayerEntity wearing(Item... pieces) throws Exception {
		ServerPlayerEntity player = new ServerPlayerEntity(Launcher.load().server.func_71218_a(World.field_234918_g_));
		for (int i = 0; i < 4; i++)
			player.func_184201_a(SLOTS[i], new ItemStack(pieces[i]));
		player.func_70071_h_();
		return player;
	}

	/**
	 * An effect index of -1 asserts that the player has none of the three effects.
	 */
	static void assertOnly(int effect, ServerPlayerEntity player) {
		for (int i = 0; i < EFFECTS.length; i++)
			assertEquals(i == effect, player.func_70644_a(EFFECTS[i]), EFFECTS[i].getName());
	}

	@Test
	void eachFullSetGivesItsOwnEffectAfterOneTickAndASetLackingAnyPieceNone() throws Exception {
		Item[][] sets = sets();
		for (int s = 0; s < 3; s++) {
			assertOnly(s, wearing(sets[s]));
			for (int slot = 0; slot < 4; slot++) {
				Item[] pieces = sets[s].clone();
				// Boots are emptied; any other slot takes the next set's piece. For example, s = 2
				// and slot = 3 puts the forest helmet in place of the sky helmet.
				pieces[slot] = slot == 0 ? null : sets[(s + 1) % 3][slot];
				assertOnly(-1, wearing(pieces));
			}
		}
	}

	@Test
	void theEffectLastsWhileTheSetIsWornAndRunsOutSoonOnceItIsBroken() throws Exception {
		for (int s = 0; s < 3; s++) {
			ServerPlayerEntity player = wearing(sets()[s]);
			for (int i = 0; i < 200; i++)
				player.func_70071_h_();
			assertOnly(s, player);
			// With the boots removed, 200 more updates must be enough for the effect to run out.
			player.func_184201_a(EquipmentSlotType.FEET, ItemStack.field_190927_a);
			for (int i = 0; i < 200; i++)
				player.func_70071_h_();
			assertOnly(-1, player);
		}
	}

	@Test
	void aHurtPlayerInTheFullForestSetHealsAndOneLackingAPieceDoesNot() throws Exception {
		Item[] forest = sets()[0];
		for (Item boots : new Item[] { forest[0], null }) {
			ServerPlayerEntity player = wearing(boots, forest[1], forest[2], forest[3]);
			player.func_70097_a(DamageSource.GENERIC, 10);
			for (int i = 0; i < 300; i++)
				player.func_70071_h_();
			// Over 300 updates, only the full set must raise health above 10; without boots it
			// must stay at exactly 10.
			assertTrue(boots == null ? player.getHealth() == 10 : player.getHealth() > 10, "health " + player.getHealth());
		}
	}
}
