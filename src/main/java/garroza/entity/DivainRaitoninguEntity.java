/*
 * Declares the divain_raitoningu mob as a mod element. initElements adds a supplier of the static
 * EntityType to elements.entities, and GarroZaMod's entity handler registers it from there. The
 * constructor puts DivainRaitoninguRenderer's model handler and an attribute handler on the mod
 * event bus. CustomEntity is the creature class both factories make.
 */
package garroza.entity;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;

import garroza.GarroZaModElements;
import garroza.entity.renderer.DivainRaitoninguRenderer;

@GarroZaModElements.ModElement.Tag
public class DivainRaitoninguEntity extends GarroZaModElements.ModElement {
	/**
	 * Made once when the class loads; registration, attributes and the packet constructor all use
	 * this same object.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setCustomClientFactory(CustomEntity::new)).func_206830_a("divain_raitoningu").setRegistryName("divain_raitoningu");
	public DivainRaitoninguEntity(GarroZaModElements instance) {
		super(instance, 313);
		FMLJavaModLoadingContext.get().getModEventBus().register(new DivainRaitoninguRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Gives the type its attribute map: MobEntity.func_233666_p_() finished by
			// func_233813_a_(), with no values added in between.
			event.put(entity, MobEntity.func_233666_p_().func_233813_a_());
		}
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns Forge's spawning packet, which makes the client build the entity with the
			// packet constructor from setCustomClientFactory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
	}
}
