/*
 * Defines a creature entity type with its spawn egg, its attribute values and a natural spawn rule
 * for a single biome. The static entity type is built when the class loads, and initElements hands
 * it to the mod's element lists as suppliers. The constructor puts a renderer handler and the
 * attribute handler on the mod event bus, and puts this element on the Forge event bus so that
 * addFeatureToBiomes receives biome loading. During common setup, init registers a placement
 * predicate, while the nested CustomEntity gives each spawned instance its goals, drops and
 * sounds.
 */
package garroza.entity;

import net.minecraft.block.material.Material;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import garroza.GarroZaModElements;
import garroza.entity.renderer.ElderTerrorRenderer;

@GarroZaModElements.ModElement.Tag
public class ElderTerrorEntity extends GarroZaModElements.ModElement {
	/**
	 * Built once at class load and shared by every supplier and handler in this file. The custom
	 * client factory makes the client create instances through the packet constructor, which pairs
	 * with the spawning packet that CustomEntity sends. Tracking range 10 and update interval 3
	 * control how far away and how often Forge syncs the entity to clients.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(10).setUpdateInterval(3)
			.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 2f)).func_206830_a("elder_terror")
					.setRegistryName("elder_terror");
	public ElderTerrorEntity(GarroZaModElements instance) {
		super(instance, 295);
		// Both handlers go on the mod bus because model registration and attribute creation are
		// mod-lifecycle events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ElderTerrorRenderer.ModelRegisterHandler());
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		// Registering on the Forge event bus is what delivers BiomeLoadingEvent to
		// addFeatureToBiomes; without this call the biome spawn entry is never added.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Entries are suppliers, so the entity and the egg are created only when the element lists
		// are read. The egg supplier reads the static entity field, which class loading has
		// already filled by then.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -12291440, -16737895, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("elder_terror_spawn_egg"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A biome matches only by exact registry name; every other biome returns without change.
		boolean biomeCriteria = false;
		if (new ResourceLocation("trouble_rpg:plains_elder_isles").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a creature spawn entry with weight 1 and groups of 1 to 3 of this entity.
		event.getSpawns().getSpawner(EntityClassification.CREATURE)
				.add(new MobSpawnInfo.Spawners(entity, 1, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Natural spawns of this type are placed on the ground at the height-map surface. The
		// predicate passes only when both checks hold: the material test on the block at
		// pos.func_177977_b(), and func_226659_b_(pos, 0) being above 8. For example, a value of
		// exactly 8 fails.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}
	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Starts from the base MobEntity attribute map and overrides five values. Each call
			// returns the builder, so reassigning ammma keeps the chain.
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
			ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
			ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 25.0);
			ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 6);
			ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
			ammma = ammma.func_233815_a_(Attributes.field_233824_g_,3);
			// Registers the finished map for this entity type.
			event.put(entity, ammma.func_233813_a_());
		}
	}


	public static class CustomEntity extends CreatureEntity {
		/**
		 * This is the client path used by the custom client factory. The packet contents are
		 * ignored and the shared static type is used instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Runs for both server-built and client-built instances, so on every instance
			// field_70728_aV becomes 10 and then func_94061_f(false) and func_110163_bv() are
			// called.
			field_70728_aV = 10;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet so the client builds the entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Within each selector, a lower priority number wins when goals compete. Target goals
			// go into field_70715_bh and action goals into field_70714_bg, so priorities are
			// compared only within the same selector.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0, true));
			// AureusSparkEntity creatures are considered as targets before players, who come at
			// priority 3.
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, AureusSparkEntity.CustomEntity.class, false, true));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, true));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.8));
			// Retaliates against whatever hurt it; the goal is configured with this entity's own
			// class.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Ignores distanceToClosestPlayer and returns false in every case.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Calls super first so the normal drop handling still runs. It then always adds one
			// stack of Items.field_151008_G, whatever the looting level or recent-hit flag.
			super.func_213333_a(source, looting, recentlyHitIn);
			func_199701_a_(new ItemStack(Items.field_151008_G));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks the sound up by registry name on each call. The damage source is not
			// consulted, so every kind of damage gives the same sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}
}
