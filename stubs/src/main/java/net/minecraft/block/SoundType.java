// Stand-in for Minecraft's SoundType: the sounds of a block.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185848_a = new SoundType("wood");
	public static final SoundType field_185851_d = new SoundType("stone");

	private final String name;

	/**
	 * Holds only a name here, while Minecraft's SoundType holds volume, pitch and sound events.
	 */
	private SoundType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
