// Stand-in for Minecraft's ServerWorld: a world of the server, whose tick ticks each entity in it.
package net.minecraft.world.server;

import java.util.function.BooleanSupplier;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;

public class ServerWorld extends World implements ISeedReader {
	private final MinecraftServer server;

	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension) {
		super(false, dimension);
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	@Override
	public ServerWorld func_201672_e() {
		return this;
	}

	/**
	 * Unlike Minecraft's tick, this only ticks entities and ignores hasTimeLeft; time, weather and
	 * chunks never advance.
	 */
	public void func_72835_b(BooleanSupplier hasTimeLeft) {
		for (Entity entity : getEntities()) {
			if (!entity.removed)
				entity.func_70071_h_();
		}
		entities.removeIf(entity -> entity.removed);
	}
}
