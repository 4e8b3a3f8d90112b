/*
 * Draws AureusSparkEntity on the client. On the model registry event, the nested handler registers
 * a MobRenderer factory built around ModelAureusSpark with one fixed texture. The model builds its
 * four parts once in its constructor. func_225597_a_ writes head and arm angles into those parts,
 * and func_225598_a_ then draws the same four part objects, so those angles are shared state
 * between the two calls.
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

import garroza.entity.AureusSparkEntity;

@OnlyIn(Dist.CLIENT)
public class AureusSparkRenderer {
	/**
	 * As an instance method, registerModels takes effect only if an instance of this handler is
	 * registered on an event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(AureusSparkEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelAureusSpark(), 0.5f) {
						// The entity argument is ignored, so every AureusSpark shares one texture
						// path; a new ResourceLocation is made on each call.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("trouble_rpg:textures/aureusspark.png");
						}
					});
		}
	}

	public static class ModelAureusSpark extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer rightArm;
		private final ModelRenderer leftArm;

		public ModelAureusSpark() {
			// Both values are set to 64 before any part is created from this model.
			field_78090_t = 64;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78784_a(0, 18).func_228303_a_(-4.5F, -23.0F, -3.0F, 9.0F, 14.0F, 7.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -1.0F, 0.0F);
			// The head boxes form mirrored pairs: each of the four boxes at x -6.5 has a
			// counterpart at x 4.5 with the same y, z and size, on either side of the central
			// 9x9x9 box at x -4.5.
			head.func_78784_a(36, 0).func_228303_a_(-6.5F, -13.0F, -4.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
			head.func_78784_a(32, 26).func_228303_a_(-6.5F, -13.0F, -2.0F, 2.0F, 2.0F, 3.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(-6.5F, -13.0F, 1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);
			head.func_78784_a(42, 26).func_228303_a_(-6.5F, -9.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(-4.5F, -8.0F, -4.0F, 9.0F, 9.0F, 9.0F, 0.0F, false);
			head.func_78784_a(44, 0).func_228303_a_(4.5F, -13.0F, -4.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);
			head.func_78784_a(15, 39).func_228303_a_(4.5F, -13.0F, -2.0F, 2.0F, 2.0F, 3.0F, 0.0F, false);
			head.func_78784_a(27, 0).func_228303_a_(4.5F, -13.0F, 1.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);
			head.func_78784_a(46, 30).func_228303_a_(4.5F, -9.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

			rightArm = new ModelRenderer(this);
			// The arm pivots sit at x -6 and 6, and their boxes mirror: rightArm's boxes span
			// -4.5..0.5 and -6.5..0.5, leftArm's span -0.5..4.5 and -0.5..6.5.
			rightArm.func_78793_a(-6.0F, 4.0F, 0.0F);
			rightArm.func_78784_a(20, 47).func_228303_a_(-4.5F, 2.0F, -2.0F, 5.0F, 11.0F, 5.0F, 0.0F, false);
			rightArm.func_78784_a(25, 32).func_228303_a_(-6.5F, -6.0F, -3.0F, 7.0F, 8.0F, 7.0F, 0.0F, false);

			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(6.0F, 4.0F, 0.0F);
			leftArm.func_78784_a(0, 39).func_228303_a_(-0.5F, 2.0F, -2.0F, 5.0F, 11.0F, 5.0F, 0.0F, false);
			leftArm.func_78784_a(32, 11).func_228303_a_(-0.5F, -6.0F, -3.0F, 7.0F, 8.0F, 7.0F, 0.0F, false);
		}

		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Copies x, y and z into the three angle fields of the given part. Here x lands in the
		 * field that func_225597_a_ fills from headPitch and limb swing, and y in the one it fills
		 * from netHeadYaw.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Dividing by 180/π converts the degree value to radians, so a netHeadYaw of 90 gives
			// 90 / 57.2958 ≈ 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The right arm's argument is offset by π from the left arm's, and both are scaled by
			// limbSwingAmount, so a limbSwingAmount of 0 leaves both arms at angle 0.
			this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI)
					* limbSwingAmount;
			this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
