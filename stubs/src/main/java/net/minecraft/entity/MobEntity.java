// Stand-in for Minecraft's MobEntity: a mob with its goals and target goals, experience, AI switch and persistence.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	public final GoalSelector field_70714_bg = new GoalSelector();
	public final GoalSelector field_70715_bh = new GoalSelector();
	protected int field_70728_aV;
	private boolean noAI;
	private boolean persistenceRequired;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		if (world != null && !world.field_72995_K)
			func_184651_r();
	}

	protected void func_184651_r() {
	}

	public static AttributeModifierMap.MutableAttribute func_233666_p_() {
		return new AttributeModifierMap.MutableAttribute().func_233815_a_(Attributes.field_233818_a_, Attributes.field_233818_a_.getDefaultValue())
				.func_233815_a_(Attributes.field_233821_d_, Attributes.field_233821_d_.getDefaultValue())
				.func_233815_a_(Attributes.field_233826_i_, Attributes.field_233826_i_.getDefaultValue())
				.func_233815_a_(Attributes.FOLLOW_RANGE, 16.0).func_233815_a_(Attributes.field_233824_g_, 0);
	}

	public void func_94061_f(boolean disable) {
		// The flag is only stored here; in Minecraft a mob with its AI off stops running its goals
		// and moving.
		this.noAI = disable;
	}

	public void func_110163_bv() {
		this.persistenceRequired = true;
	}

	public boolean isNoDespawnRequired() {
		return persistenceRequired;
	}

	public boolean func_213397_c(double distanceToClosestPlayer) {
		return true;
	}
}
