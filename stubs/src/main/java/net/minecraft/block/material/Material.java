// Stand-in for Minecraft's Material: whether a block of it is solid (stops arrows, fills the view) and opaque.
package net.minecraft.block.material;

public final class Material {
	public static final Material AIR = new Material(false, false);
	public static final Material field_151567_E = new Material(false, false);
	public static final Material field_151577_b = new Material(true, true);
	public static final Material field_151575_d = new Material(true, true);
	public static final Material field_151576_e = new Material(true, true);
	public static final Material LEAVES = new Material(true, false);
	public static final Material GOURD = new Material(true, true);

	private final boolean solid;
	private final boolean opaque;

	private Material(boolean solid, boolean opaque) {
		this.solid = solid;
		this.opaque = opaque;
	}

	public boolean isSolid() {
		return solid;
	}

	public boolean isOpaque() {
		return opaque;
	}
}
