/*
 * Registers, on the client, a renderer for the elemental entity type and defines its box model as
 * one tree rooted at the torso. At model registration a mob renderer is built with this model, a
 * fixed texture and a 0.5 shadow. Drawing renders only the root, which carries two angled side
 * blocks and a two-segment tail as children. The pose step swings the tail segments sideways as
 * the entity walks.
 */
package garroza.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import garroza.entity.ZypherElementalEntity;

@OnlyIn(Dist.CLIENT)
public class ZypherElementalRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(ZypherElementalEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelZephyrElemental(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("trouble_rpg:textures/zephyrelemental.png");
						}
					});
		}
	}

	public static class ModelZephyrElemental extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer body_r1;
		private final ModelRenderer body_r2;
		private final ModelRenderer tail;
		private final ModelRenderer tail2;

		public ModelZephyrElemental() {
			// The texture sheet is 128 by 128, which offsets such as (72, 86) rely on.
			field_78090_t = 128;
			field_78089_u = 128;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 23.0F, 0.0F);
			// With pivot y 23, box y -19 and height 18, the main block spans y 4 to 22, and two
			// 10-wide blocks sit below it on either side.
			body.func_78784_a(0, 0).func_228303_a_(-11.5F, -19.0F, 0.0F, 23.0F, 18.0F, 23.0F, 0.0F, false);
			body.func_78784_a(31, 86).func_228303_a_(3.5F, -8.0F, -2.0F, 10.0F, 9.0F, 10.0F, 0.0F, false);
			body.func_78784_a(0, 75).func_228303_a_(-13.5F, -8.0F, -2.0F, 10.0F, 9.0F, 10.0F, 0.0F, false);

			body_r1 = new ModelRenderer(this);
			body_r1.func_78793_a(0.5F, 0.0F, 0.0F);
			// A child is drawn by its parent's draw call with the parent's transforms applied;
			// since only body is drawn, a part not linked into this tree would never appear.
			body.func_78792_a(body_r1);
			// Tilts the block 0.6109 rad, about 35 degrees, around z; body_r2 uses the negative
			// angle to mirror it on the other side.
			setRotationAngle(body_r1, 0.0F, 0.0F, 0.6109F);
			body_r1.func_78784_a(65, 42).func_228303_a_(-14.4F, 0.6F, 10.0F, 8.0F, 8.0F, 12.0F, 0.0F, false);

			body_r2 = new ModelRenderer(this);
			body_r2.func_78793_a(0.5F, -10.0F, 23.0F);
			body.func_78792_a(body_r2);
			setRotationAngle(body_r2, 0.0F, 0.0F, -0.6109F);
			body_r2.func_78784_a(70, 0).func_228303_a_(-0.1358F, 8.1915F, -13.0F, 8.0F, 8.0F, 12.0F, 0.0F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, -13.0F, 22.0F);
			// The tail pivot sits at the back of the block (z 22), so yaw swings the tail about
			// that point rather than the body's center.
			body.func_78792_a(tail);
			tail.func_78784_a(0, 42).func_228303_a_(-7.5F, -4.0F, 1.0F, 15.0F, 15.0F, 17.0F, 0.0F, false);

			tail2 = new ModelRenderer(this);
			tail2.func_78793_a(0.0F, 5.0F, 18.0F);
			// tail2 hangs off tail, so it turns along with tail and its own angle adds on top of
			// tail's.
			tail.func_78792_a(tail2);
			tail2.func_78784_a(54, 64).func_228303_a_(-5.5F, -6.0F, 2.0F, 11.0F, 10.0F, 11.0F, 0.0F, false);
			tail2.func_78784_a(72, 86).func_228303_a_(-3.5F, -5.0F, 15.0F, 7.0F, 7.0F, 7.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Used while building to fix the side-block tilts; the pose method changes only the tails'
		 * yaw, so these tilts stay as set.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Both tail segments get the same yaw, and because tail2 is a child, its tip turns by
			// twice that angle relative to the body. At limbSwing 0 and amount 1, cos(pi) = -1, so
			// tail sits at -1 rad and tail2 at -2 rad in total; at amount 0 both return to 0.
			this.tail2.field_78796_g = MathHelper.func_76134_b(limbSwing * (0.6662F) + (float) Math.PI) * limbSwingAmount;
			this.tail.field_78796_g = MathHelper.func_76134_b(limbSwing * (0.6662F) + (float) Math.PI) * limbSwingAmount;
		}
	}
}
