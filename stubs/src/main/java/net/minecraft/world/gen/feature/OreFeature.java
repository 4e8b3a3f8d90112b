// Stand-in for Minecraft's OreFeature: a vein of up to size blocks around a position, each replacing a block that
// passes the config's rule test.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class OreFeature extends Feature<OreFeatureConfig> {
	public OreFeature(Codec<OreFeatureConfig> codec) {
		super(codec);
	}

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
		int radius = (int) Math.ceil(Math.cbrt(config.size) / 2);
		boolean placed = false;
		for (int i = 0; i < config.size; i++) {
			BlockPos at = pos.add(rand.nextInt(2 * radius + 1) - radius, rand.nextInt(2 * radius + 1) - radius, rand.nextInt(2 * radius + 1) - radius);
			if (config.target.func_215181_a(world.func_180495_p(at), rand)) {
				world.func_180501_a(at, config.state, 2);
				placed = true;
			}
		}
		return placed;
	}
}
