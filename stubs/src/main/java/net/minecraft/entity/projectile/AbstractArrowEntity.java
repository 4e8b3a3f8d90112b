// Stand-in for Minecraft's AbstractArrowEntity: an arrow that flies under gravity, sticks in the first solid block
// it enters, and hurts the first living entity in its way (damage times speed), adding an arrow to its count.
package net.minecraft.entity.projectile;

import java.util.Optional;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends ProjectileEntity {
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	protected boolean field_70254_i;
	private double damage = 2.0;
	private int knockbackStrength;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		setPosition(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		setShooter(shooter);
		if (shooter instanceof PlayerEntity)
			field_70251_a = PickupStatus.ALLOWED;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double getDamage() {
		return damage;
	}

	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	public int getKnockbackStrength() {
		return knockbackStrength;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public boolean getIsCritical() {
		return critical;
	}

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity living) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i || removed)
			return;
		Vector3d from = getPositionVec();
		Vector3d to = from.add(getMotion().field_72450_a, getMotion().field_72448_b, getMotion().field_72449_c);
		LivingEntity hit = null;
		double nearest = Double.MAX_VALUE;
		for (Entity entity : field_70170_p.getEntities()) {
			// Only living entities other than the shooter can be hit here; Minecraft arrows also
			// strike other entities, such as boats and minecarts.
			if (!(entity instanceof LivingEntity) || entity == func_234616_v_() || !entity.isAlive())
				continue;
			Optional<Vector3d> point = entity.getBoundingBox().grow(0.3).rayTrace(from, to);
			double distance = point.isPresent() ? point.get().add(-from.field_72450_a, -from.field_72448_b, -from.field_72449_c).length() : nearest;
			if (distance < nearest) {
				nearest = distance;
				hit = (LivingEntity) entity;
			}
		}
		if (hit != null) {
			onEntityHit(hit);
			return;
		}
		setPosition(to.field_72450_a, to.field_72448_b, to.field_72449_c);
		if (field_70170_p.func_180495_p(getPosition()).func_185904_a().isSolid()) {
			field_70254_i = true;
			setMotion(Vector3d.field_186680_a);
		} else {
			// Gravity is added with no drag; Minecraft also slows an arrow by a factor each tick,
			// and slows it more in water.
			setMotion(getMotion().add(0, -0.05, 0));
		}
	}

	private void onEntityHit(LivingEntity target) {
		int amount = (int) Math.ceil(Math.max(getMotion().length() * damage, 0));
		if (critical)
			amount += rand.nextInt(amount / 2 + 2);
		if (!target.func_70097_a(DamageSource.causeArrowDamage(this, func_234616_v_()), amount)) {
			setMotion(getMotion().scale(-0.1));
			return;
		}
		target.func_85034_r(target.func_85035_bI() + 1);
		Vector3d push = new Vector3d(getMotion().field_72450_a, 0, getMotion().field_72449_c).normalize().scale(knockbackStrength * 0.6);
		if (knockbackStrength > 0)
			target.setMotion(target.getMotion().add(push.field_72450_a, 0.1, push.field_72449_c));
		func_184548_a(target);
		func_70106_y();
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
