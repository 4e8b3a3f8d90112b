/*
 * Gives a living entity wearing the full ForestArmorItem set a 60-tick (three-second) effect at
 * amplifier 0. A missing or non-living entity in the dependencies map ends the call with nothing
 * done.
 */
package garroza.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

import garroza.item.ForestArmorItem;

public class ForestArmorEffectProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		if (!(entity instanceof LivingEntity))
			return;
		LivingEntity living = (LivingEntity) entity;
		// All four armour slots must match and the effect must be absent, so an active effect is
		// never refreshed here.
		if (living.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == ForestArmorItem.helmet
				&& living.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() == ForestArmorItem.body
				&& living.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() == ForestArmorItem.legs
				&& living.func_184582_a(EquipmentSlotType.FEET).func_77973_b() == ForestArmorItem.boots
				&& !living.func_70644_a(Effects.field_76428_l))
			living.func_195064_c(new EffectInstance(Effects.field_76428_l, 60, 0));
	}
}
