// Stand-in for Minecraft's ItemGroup: the creative tabs that the mod names.
package net.minecraft.item;

public class ItemGroup {
	public static final ItemGroup field_78030_b = new ItemGroup("buildingBlocks");
	public static final ItemGroup field_78026_f = new ItemGroup("misc");
	public static final ItemGroup field_78040_i = new ItemGroup("tools");
	public static final ItemGroup field_78037_j = new ItemGroup("combat");
	public static final ItemGroup field_78035_l = new ItemGroup("materials");

	private final String label;

	/**
	 * Private here, unlike Minecraft's, whose tabs mods subclass.
	 */
	private ItemGroup(String label) {
		this.label = label;
	}

	public String getPath() {
		return label;
	}
}
