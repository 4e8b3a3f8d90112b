// Stand-in for Minecraft's EffectInstance: an effect with its remaining duration (ticks) and amplifier; regeneration
// heals its entity on each tick where the remaining duration is a multiple of 50 >> amplifier.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;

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

	// does the effect's work for this tick and counts down one tick; false once the effect has run out
	public boolean tick(LivingEntity entity) {
		int interval = 50 >> amplifier;
		if (potion == Effects.field_76428_l && (interval == 0 || duration % interval == 0))
			entity.heal(1);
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
