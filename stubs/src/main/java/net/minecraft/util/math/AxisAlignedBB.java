// Stand-in for Minecraft's AxisAlignedBB: a box, grown and hit by a segment.
package net.minecraft.util.math;

import java.util.Optional;

import net.minecraft.util.math.vector.Vector3d;

public class AxisAlignedBB {
	public final double minX, minY, minZ, maxX, maxY, maxZ;

	public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	public AxisAlignedBB grow(double value) {
		return new AxisAlignedBB(minX - value, minY - value, minZ - value, maxX + value, maxY + value, maxZ + value);
	}

	// the first point of the segment from..to inside the box
	public Optional<Vector3d> rayTrace(Vector3d from, Vector3d to) {
		double[] origin = { from.field_72450_a, from.field_72448_b, from.field_72449_c };
		double[] delta = { to.field_72450_a - origin[0], to.field_72448_b - origin[1], to.field_72449_c - origin[2] };
		double[] min = { minX, minY, minZ };
		double[] max = { maxX, maxY, maxZ };
		// A segment starting inside the box gives its start here; Minecraft's rayTrace finds only
		// a hit entering through a face, so it gives empty.
		double enter = 0, leave = 1;
		for (int i = 0; i < 3; i++) {
			if (delta[i] == 0) {
				if (origin[i] < min[i] || origin[i] > max[i])
					return Optional.empty();
				continue;
			}
			double t1 = (min[i] - origin[i]) / delta[i];
			double t2 = (max[i] - origin[i]) / delta[i];
			enter = Math.max(enter, Math.min(t1, t2));
			leave = Math.min(leave, Math.max(t1, t2));
		}
		if (enter > leave)
			return Optional.empty();
		return Optional.of(new Vector3d(origin[0] + delta[0] * enter, origin[1] + delta[1] * enter, origin[2] + delta[2] * enter));
	}
}
