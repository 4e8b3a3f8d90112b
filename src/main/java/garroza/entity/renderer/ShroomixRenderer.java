/*
 * Defines how the shroomix is drawn on the client: a Forge model-registry handler registers a
 * MobRenderer factory that pairs ModelShroomix with shroomix.png. The model has five parts, a
 * two-box body plus two legs and two arms, built once in the constructor. func_225597_a_ sets only
 * limb angles from the walk values, and func_225598_a_ draws the parts. Look direction is never
 * written to any part, so the model's pose depends on walking alone.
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

import garroza.entity.ShroomixEntity;

/**
 * As a client-only class it is removed from dedicated servers, so server code must not reference
 * it.
 */
@OnlyIn(Dist.CLIENT)
public class ShroomixRenderer {

	public static class ModelRegisterHandler {
		/**
		 * Because this subscriber is an instance method, it needs a registered instance of the
		 * handler to receive the event.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each time the factory runs it pairs a new MobRenderer with a new ModelShroomix and a
			// 0.5f shadow size.
			RenderingRegistry.registerEntityRenderingHandler(ShroomixEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelShroomix(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("trouble_rpg:textures/shroomix.png");
					}
				};
			});
		}
	}

	public static class ModelShroomix extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer rightLeg;
		private final ModelRenderer leftLeg;
		private final ModelRenderer rightArm;
		private final ModelRenderer leftArm;

		/**
		 * The body holds two boxes that always move as one. The legs sit at x -3 and 3 with y 17,
		 * and the arms at x -5 and 5 with y 8.
		 */
		public ModelShroomix() {
			field_78090_t = 128;
			field_78089_u = 128;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78784_a(0, 50).func_228303_a_(-5.0F, -19.0F, -4.0F, 10.0F, 12.0F, 8.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(-14.0F, -39.0F, -14.0F, 28.0F, 21.0F, 28.0F, 0.0F, false);

			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(-3.0F, 17.0F, 0.0F);
			rightLeg.func_78784_a(58, 62).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 7.0F, 4.0F, 0.0F, false);

			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(3.0F, 17.0F, 0.0F);
			leftLeg.func_78784_a(58, 50).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 7.0F, 4.0F, 0.0F, false);

			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(-5.0F, 8.0F, 0.0F);
			rightArm.func_78784_a(37, 50).func_228303_a_(-5.0F, -2.0F, -2.0F, 5.0F, 14.0F, 5.0F, 0.0F, false);

			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(5.0F, 8.0F, 0.0F);
			leftArm.func_78784_a(0, 0).func_228303_a_(0.0F, -2.0F, -2.0F, 5.0F, 14.0F, 5.0F, 0.0F, false);
		}

		/**
		 * Draws body, legs, then arms with the shared stack and light values; the colour
		 * parameters are not forwarded to the parts.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Three limbs share the value v from func_76134_b(limbSwing): the right leg gets v *
			// amount, while the left leg and left arm both get -v * amount. The left arm and left
			// leg therefore always hold equal angles, opposite to the right leg.
			this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// The right arm is the only limb on the 0.6662 rate, with its argument shifted by π.
			// With limbSwingAmount 0, every angle written here is 0.
			this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}

}
