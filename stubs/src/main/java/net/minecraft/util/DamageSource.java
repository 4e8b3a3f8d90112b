// Stand-in for Minecraft's DamageSource: what hurt an entity, and the entities behind it.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public static final DamageSource GENERIC = new DamageSource("generic", null, null);

	private final String damageType;
	private final Entity immediateSource;
	private final Entity trueSource;

	public DamageSource(String damageType, Entity immediateSource, Entity trueSource) {
		this.damageType = damageType;
		this.immediateSource = immediateSource;
		this.trueSource = trueSource;
	}

	public static DamageSource causeArrowDamage(Entity arrow, Entity shooter) {
		// A null shooter makes the arrow the true source; Minecraft leaves it null.
		return new DamageSource("arrow", arrow, shooter == null ? arrow : shooter);
	}

	public String getDamageType() {
		return damageType;
	}

	public Entity getImmediateSource() {
		return immediateSource;
	}

	public Entity getTrueSource() {
		return trueSource;
	}
}
