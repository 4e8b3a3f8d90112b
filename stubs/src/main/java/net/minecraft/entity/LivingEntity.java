// Stand-in for Minecraft's LivingEntity: attributes from its type, health, healing, hurt and death, potion effects that
// run out, equipment slots and hands, the item in use, and the arrows stuck in it.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final AttributeModifierMap attributes;
	private final Map<Effect, EffectInstance> activeEffects = new HashMap<>();
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
	private float health;
	private boolean dead;
	private int arrowCount;
	protected Hand activeHand;
	protected ItemStack activeItemStack = ItemStack.field_190927_a;
	protected int activeItemStackUseCount;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		this.attributes = GlobalEntityTypeAttributes.getAttributesForEntity(type);
		this.health = (float) getAttributeValue(Attributes.field_233818_a_);
	}

	public double getAttributeValue(Attribute attribute) {
		// An attribute the entity lacks gives its default value here; Minecraft throws for an
		// attribute the entity doesn't have.
		return attributes != null && attributes.hasAttribute(attribute) ? attributes.getValue(attribute) : attribute.getDefaultValue();
	}

	public float getHealth() {
		return health;
	}

	// heals by amount, never past the maximum health
	public void heal(float amount) {
		health = Math.min(health + amount, (float) getAttributeValue(Attributes.field_233818_a_));
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		for (Iterator<EffectInstance> it = activeEffects.values().iterator(); it.hasNext();) {
			if (!it.next().tick(this))
				it.remove();
		}
		livingTick();
	}

	protected void livingTick() {
	}

	/**
	 * Always returns true; Minecraft returns false when the effect can't apply to this entity or
	 * adds nothing to the active one.
	 */
	public boolean func_195064_c(EffectInstance effect) {
		EffectInstance active = activeEffects.get(effect.getPotion());
		if (active == null)
			activeEffects.put(effect.getPotion(), effect);
		else
			active.combine(effect);
		return true;
	}

	public boolean func_70644_a(Effect effect) {
		return activeEffects.containsKey(effect);
	}

	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack func_184586_b(Hand hand) {
		return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && !isHandActive()) {
			activeItemStack = stack;
			activeItemStackUseCount = stack.getUseDuration();
			activeHand = hand;
		}
	}

	public Hand func_184600_cs() {
		return activeHand == null ? Hand.MAIN_HAND : activeHand;
	}

	public boolean isHandActive() {
		return activeHand != null;
	}

	public int getItemInUseCount() {
		return activeItemStackUseCount;
	}

	// releases the item in use, as letting go of the use key does
	public void stopActiveHand() {
		if (!activeItemStack.func_190926_b())
			activeItemStack.func_77973_b().func_77615_a(activeItemStack, field_70170_p, this, activeItemStackUseCount);
		activeHand = null;
		activeItemStack = ItemStack.field_190927_a;
		activeItemStackUseCount = 0;
	}

	// the break animation is drawn by clients, which the stand-in has none of
	public void func_213334_d(Hand hand) {
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		this.arrowCount = count;
	}

	protected SoundEvent func_184601_bQ(DamageSource source) {
		return SoundEvents.ENTITY_GENERIC_HURT;
	}

	protected SoundEvent func_184615_bR() {
		return SoundEvents.ENTITY_GENERIC_DEATH;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.field_72995_K || dead)
			return false;
		// The full amount comes off and health may go below zero; Minecraft applies armour and the
		// hurt cooldown, and keeps health at zero or more.
		health -= amount;
		if (health <= 0)
			onDeath(source);
		return true;
	}

	public void onDeath(DamageSource source) {
		if (dead)
			return;
		dead = true;
		// Looting is always 0 here, and a recent hit means only that a player is the true source;
		// Minecraft reads looting from the killer.
		func_213333_a(source, 0, source.getTrueSource() instanceof PlayerEntity);
	}

	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}
}
