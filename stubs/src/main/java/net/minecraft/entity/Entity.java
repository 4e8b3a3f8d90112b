// Stand-in for Minecraft's Entity: a thing in a world with a position, motion and look, that a world ticks, that
// touches the block it stands in, that keeps a portal cooldown counted down each tick, and that Forge's
// changeDimension moves into another world, where its teleporter's PortalInfo says.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.PortalInfo;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class Entity {
	private final EntityType<?> type;
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	public boolean removed;
	protected final Random rand = new Random();
	private double posX;
	private double posY;
	private double posZ;
	private Vector3d motion = Vector3d.field_186680_a;
	private boolean silent;
	private int portalCooldown;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Random getRNG() {
		return rand;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public void setPosition(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	public BlockPos getPosition() {
		return new BlockPos(posX, posY, posZ);
	}

	public Vector3d getPositionVec() {
		return new Vector3d(posX, posY, posZ);
	}

	public AxisAlignedBB getBoundingBox() {
		double half = type.getWidth() / 2;
		return new AxisAlignedBB(posX - half, posY, posZ - half, posX + half, posY + type.getHeight(), posZ + half);
	}

	public Vector3d getMotion() {
		return motion;
	}

	public void setMotion(Vector3d motion) {
		this.motion = motion;
	}

	public float func_70047_e() {
		return type.getHeight() * 0.85f;
	}

	public Vector3d func_70040_Z() {
		double pitch = Math.toRadians(field_70125_A);
		double yaw = Math.toRadians(-field_70177_z);
		return new Vector3d(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public boolean isSilent() {
		return silent;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public boolean isAlive() {
		return !removed;
	}

	public void func_70106_y() {
		removed = true;
	}

	public int getPortalCooldown() {
		return 300;
	}

	public boolean func_242280_ah() {
		return portalCooldown > 0;
	}

	public void func_242279_ag() {
		portalCooldown = getPortalCooldown();
	}

	public void func_70071_h_() {
		if (portalCooldown > 0)
			portalCooldown--;
		// Only the block at the entity's own position is touched, once per tick; Minecraft checks
		// every block the bounding box overlaps as the entity moves.
		BlockPos pos = getPosition();
		BlockState state = field_70170_p.func_180495_p(pos);
		state.func_177230_c().func_196262_a(state, field_70170_p, pos, this);
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public ItemEntity func_199701_a_(ItemStack stack) {
		if (stack.func_190926_b() || field_70170_p.field_72995_K)
			return null;
		ItemEntity item = new ItemEntity(field_70170_p, posX, posY, posZ, stack);
		field_70170_p.func_217376_c(item);
		return item;
	}

	// the stand-in has no vanilla portals for the teleporter's default to find
	public Entity changeDimension(ServerWorld destination, ITeleporter teleporter) {
		PortalInfo info = teleporter.getPortalInfo(this, destination, world -> null);
		if (info == null)
			return null;
		ServerWorld origin = (ServerWorld) field_70170_p;
		origin.removeEntity(this);
		return teleporter.placeEntity(this, origin, destination, field_70177_z, spawnPortal -> {
			setPosition(info.pos.field_72450_a, info.pos.field_72448_b, info.pos.field_72449_c);
			setMotion(info.motion);
			field_70177_z = info.rotationYaw;
			field_70125_A = info.rotationPitch;
			field_70170_p = destination;
			destination.func_217376_c(this);
			return this;
		});
	}
}
