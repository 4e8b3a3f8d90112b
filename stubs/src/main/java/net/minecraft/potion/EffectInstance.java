// Stand-in for Minecraft's EffectInstance: an effect with its remaining duration (ticks) and amplifier.
package net.minecraft.potion;

public class EffectInstance {
	private final Effect potion;
	private int duration;
	private int amplifier;

	public EffectInstance(Effect potion, int duration, int amplifier) {
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public Effect getPotion() {
		return potion;
	}

	// counts down one tick; false once the effect has run out
	public boolean tick() {
		return --duration > 0;
	}

	// a stronger effect replaces this one; one as strong lasts as long as the longer of the two
	public void combine(EffectInstance other) {
		if (other.amplifier > amplifier) {
			amplifier = other.amplifier;
			duration = other.duration;
		} else if (other.amplifier == amplifier) {
			duration = Math.max(duration, other.duration);
		}
	}
}
