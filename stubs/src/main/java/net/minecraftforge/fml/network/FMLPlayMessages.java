// Stand-in for Forge's FMLPlayMessages: SpawnEntity tells a client to create a modded entity.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class FMLPlayMessages {
	/**
	 * In Forge this is a message, not itself a packet.
	 */
	public static class SpawnEntity implements IPacket<SpawnEntity> {
		private final Entity entity;

		public SpawnEntity(Entity entity) {
			this.entity = entity;
		}
	}
}
