// Stand-in for Minecraft's PressurePlateBlock: a plate pressed by every entity or by mobs only.
package net.minecraft.block;

public class PressurePlateBlock extends Block {
	private final Sensitivity sensitivity;

	/**
	 * This stub has no powered property and never reacts to entities, unlike Minecraft's plate.
	 */
	public PressurePlateBlock(Sensitivity sensitivity, Properties properties) {
		super(properties);
		this.sensitivity = sensitivity;
	}

	public enum Sensitivity {
		EVERYTHING, MOBS
	}
}
