// Stand-in for Minecraft's ChunkGenerator: what shapes the terrain; the stand-in's worlds are built block by block.
package net.minecraft.world.gen;

public abstract class ChunkGenerator {
}
