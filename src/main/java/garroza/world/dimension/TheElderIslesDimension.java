/*
 * Links the Elder Isles world, keyed by type, with the overworld through a portal block;
 * initElements only queues suppliers for that block and for TheElderIslesItem. portalSpawn finds
 * the bottom corner of an upright opening around a position, measures it, has isFramed check its
 * Elder Stone border and fills it with portal states on the axis found. Touching a portal block on
 * the server sends the entity across.
 */
package garroza.world.dimension;

import java.util.function.Function;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.PortalInfo;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.Property;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.registries.ObjectHolder;

import garroza.GarroZaModElements;
import garroza.block.ElderStoneBlock;
import garroza.item.TheElderIslesItem;

@GarroZaModElements.ModElement.Tag
public class TheElderIslesDimension extends GarroZaModElements.ModElement {
	@ObjectHolder("trouble_rpg:the_elder_isles_portal")
	public static final CustomPortalBlock portal = null;
	public static final RegistryKey<World> type = RegistryKey.func_240903_a_(Registry.field_239699_ae_,
			new ResourceLocation("trouble_rpg:the_elder_isles"));
	public TheElderIslesDimension(GarroZaModElements instance) {
		super(instance, 320);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock());
		elements.items.add(() -> new TheElderIslesItem().setRegistryName("the_elder_isles"));
	}

	public static class CustomPortalBlock extends Block {
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;
		public CustomPortalBlock() {
			// Entities pass through the block, hardness -1 leaves it unbreakable as in Minecraft,
			// and every state gives light level 11.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151567_E).func_200942_a().func_200948_a(-1f, 0f).func_235838_a_(s -> 11));
			setRegistryName("the_elder_isles_portal");
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(new Property[] { AXIS });
		}

		// lights the inside of a closed upright frame of Elder Stone around pos, on the X axis, else on the Z axis
		public void portalSpawn(World world, BlockPos pos) {
			// The X axis is tried first; the first axis whose opening passes every check is
			// filled, and if neither passes nothing is placed.
			for (Direction.Axis axis : new Direction.Axis[] { Direction.Axis.X, Direction.Axis.Z }) {
				Direction right = axis == Direction.Axis.X ? Direction.EAST : Direction.SOUTH;
				BlockPos corner = pos;
				// Step down, then against right (west or north), while the next block is air or
				// portal, at most 21 times each, to reach the opening's bottom corner.
				for (int i = 0; i < 21 && isInside(world, corner.func_177977_b()); i++)
					corner = corner.func_177977_b();
				for (int i = 0; i < 21 && isInside(world, corner.func_177972_a(right.func_176734_d())); i++)
					corner = corner.func_177972_a(right.func_176734_d());
				int width = 0;
				while (width <= 21 && isInside(world, corner.func_177967_a(right, width)))
					width++;
				int height = 0;
				while (height <= 21 && isInside(world, corner.func_177967_a(Direction.UP, height)))
					height++;
				// Openings must be 2 to 21 wide and 3 to 21 tall; a count of 22 from the loops
				// above means the opening is too big. For example, a 2 by 3 opening stops width at
				// 2 and height at 3, both in range.
				if (width < 2 || width > 21 || height < 3 || height > 21 || !isFramed(world, corner, right, width, height))
					continue;
				for (int w = 0; w < width; w++) {
					for (int h = 0; h < height; h++)
						world.func_180501_a(corner.func_177967_a(right, w).func_177967_a(Direction.UP, h), func_176223_P().func_206870_a(AXIS, axis), 18);
				}
				return;
			}
		}

		/**
		 * Checks a grid one larger on every side than the opening, skipping its four outer
		 * corners: border positions must be Elder Stone, inner ones air or portal. A 2 by 3
		 * opening gives 16 checks, 10 frame and 6 inner.
		 */
		private boolean isFramed(World world, BlockPos corner, Direction right, int width, int height) {
			for (int w = -1; w <= width; w++) {
				for (int h = -1; h <= height; h++) {
					boolean side = w == -1 || w == width;
					boolean end = h == -1 || h == height;
					BlockPos at = corner.func_177967_a(right, w).func_177967_a(Direction.UP, h);
					if (side && end)
						continue;
					if (side || end ? world.func_180495_p(at).func_177230_c() != ElderStoneBlock.block : !isInside(world, at))
						return false;
				}
			}
			return true;
		}

		private boolean isInside(World world, BlockPos pos) {
			return world.func_175623_d(pos) || world.func_180495_p(pos).func_177230_c() == this;
		}

		@Override
		public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
			if (world.field_72995_K)
				return;
			// An entity still on portal cooldown only has the cooldown renewed and stays, so it
			// does not travel again at once; otherwise the cooldown is set first.
			if (entity.func_242280_ah()) {
				entity.func_242279_ag();
				return;
			}
			entity.func_242279_ag();
			// From the Elder Isles this leads to the overworld, and from any other world to the
			// Elder Isles; if that world is not loaded, the lookup gives null and nothing travels.
			ServerWorld destination = world.func_73046_m().func_71218_a(world.func_234923_W_() == type ? World.field_234918_g_ : type);
			if (destination != null)
				entity.changeDimension(destination, new ITeleporter() {
					@Override
					public PortalInfo getPortalInfo(Entity entity, ServerWorld destWorld, Function<ServerWorld, PortalInfo> defaultPortalInfo) {
						// Landing keeps the entity's x, z, yaw and pitch, clears its velocity, and
						// takes y from the top motion-blocking, non-leaf block in the portal's
						// column in the destination.
						BlockPos ground = destWorld.func_205770_a(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, pos);
						return new PortalInfo(new Vector3d(entity.func_226277_ct_(), ground.func_177956_o(), entity.func_226281_cx_()), Vector3d.field_186680_a,
								entity.field_70177_z, entity.field_70125_A);
					}
				});
		}
	}
}
