// Stand-in for Minecraft's GlobalEntityTypeAttributes (with Forge's map that EntityAttributeCreationEvent fills):
// the attributes that each entity type's entities are created with.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;

public class GlobalEntityTypeAttributes {
	public static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> FORGE_ATTRIBUTES = new HashMap<>();

	public static AttributeModifierMap getAttributesForEntity(EntityType<? extends LivingEntity> type) {
		// This stub reads only the Forge map, while Minecraft's falls back to vanilla attributes,
		// so vanilla types give null here.
		return FORGE_ATTRIBUTES.get(type);
	}
}
