// Stand-in for Minecraft's ConfiguredFeature: a feature with its config, and the placements that decorate it
// (count, square, range), each run on the positions that the one added after it gives.
package net.minecraft.world.gen.feature;

import java.util.List;
import java.util.Random;
import java.util.function.BiFunction;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
	public final F feature;
	public final FC config;
	private final ConfiguredFeature<FC, F> decorated;
	private final BiFunction<Random, BlockPos, Stream<BlockPos>> placement;

	public ConfiguredFeature(F feature, FC config) {
		this(feature, config, null, null);
	}

	private ConfiguredFeature(F feature, FC config, ConfiguredFeature<FC, F> decorated, BiFunction<Random, BlockPos, Stream<BlockPos>> placement) {
		this.feature = feature;
		this.config = config;
		this.decorated = decorated;
		this.placement = placement;
	}

	public boolean func_242765_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos) {
		if (decorated == null)
			return feature.func_241855_a(world, generator, rand, pos, config);
		boolean placed = false;
		List<BlockPos> positions = placement.apply(rand, pos).collect(Collectors.toList());
		for (BlockPos at : positions)
			placed |= decorated.func_242765_a(world, generator, rand, at);
		return placed;
	}

	/**
	 * The copy keeps this feature and config in its public fields, unlike Minecraft, where a
	 * placement yields a decorated feature whose config holds this one.
	 */
	private ConfiguredFeature<FC, F> decorate(BiFunction<Random, BlockPos, Stream<BlockPos>> placement) {
		return new ConfiguredFeature<>(feature, config, this, placement);
	}

	public ConfiguredFeature<?, ?> func_242733_d(int maxY) {
		return decorate((rand, pos) -> Stream.of(new BlockPos(pos.func_177958_n(), rand.nextInt(maxY), pos.func_177952_p())));
	}

	public ConfiguredFeature<?, ?> func_242728_a() {
		return decorate((rand, pos) -> Stream.of(pos.add(rand.nextInt(16), 0, rand.nextInt(16))));
	}

	public ConfiguredFeature<?, ?> func_242731_b(int count) {
		return decorate((rand, pos) -> IntStream.range(0, count).mapToObj(i -> pos));
	}
}
