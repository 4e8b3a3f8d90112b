// Stand-in for Minecraft's Effects: the vanilla effects that the mod gives.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76424_c = new Effect("speed");
	public static final Effect field_76428_l = new Effect("regeneration");
	public static final Effect field_76426_n = new Effect("fire_resistance");
}
