/*
 * Loads the mod through the test launcher and checks that registry lookups under trouble_rpg
 * return the very objects held in the mod's static fields: a block, its block item, an entity type
 * and that type's spawn egg.
 */
package garroza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.item.BlockItem;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import garroza.block.GrimStoneBlock;
import garroza.entity.GoblinEntity;
import host.Launcher;

class GarroZaModTest {
	@Test
	void loadingRegistersEachElementsContentAndFillsObjectHolders() throws Exception {
		assertTrue(Launcher.load().mod instanceof GarroZaMod);
		ResourceLocation grimStone = new ResourceLocation("trouble_rpg:grim_stone");
		// assertSame rather than assertEquals: the registry entry and GrimStoneBlock.block have to
		// be one and the same object.
		assertSame(ForgeRegistries.BLOCKS.getValue(grimStone), GrimStoneBlock.block);
		// The item registered under the block's name has to be a BlockItem; any other item fails
		// at the cast before the comparison.
		assertSame(GrimStoneBlock.block, ((BlockItem) ForgeRegistries.ITEMS.getValue(grimStone)).getBlock());
		assertSame(GoblinEntity.entity, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("trouble_rpg:goblin")));
		assertEquals(GoblinEntity.entity, ((SpawnEggItem) ForgeRegistries.ITEMS
				.getValue(new ResourceLocation("trouble_rpg:goblin_spawn_egg"))).getType());
	}
}
