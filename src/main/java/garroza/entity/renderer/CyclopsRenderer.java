/*
 * Draws CyclopsEntity on the client. On the model registry event, the nested handler registers a
 * MobRenderer factory that pairs Modelcustom_model with a fixed texture. The model builds six
 * parts once in its constructor: head, body, two arms and two legs. func_225597_a_ writes head,
 * leg and arm angles into those parts, and func_225598_a_ draws all six with whatever angles they
 * hold.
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

import garroza.entity.CyclopsEntity;

@OnlyIn(Dist.CLIENT)
public class CyclopsRenderer {
	/**
	 * registerModels only runs if an instance of this handler, not the class, is registered on an
	 * event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(CyclopsEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelcustom_model(), 0.5f) {
						// The entity is not consulted, so every cyclops gets the same texture
						// path.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("trouble_rpg:textures/cyclop.png");
						}
					});
		}
	}

	public static class Modelcustom_model extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer l_ruka;
		private final ModelRenderer r_ruka;
		private final ModelRenderer l_leg;
		private final ModelRenderer r_leg;

		public Modelcustom_model() {
			// Set to 256 on both axes before the parts are created from this model.
			field_78090_t = 256;
			field_78089_u = 256;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -35.0F, 0.0F);
			head.func_78784_a(0, 78).func_228303_a_(-9.0F, -16.0F, -8.9F, 18.0F, 11.0F, 18.0F, 0.0F, false);
			// The two small 3x2x2 boxes start at x 5 and x -8, so they span 5..8 and -8..-5,
			// symmetric about x 0.
			head.func_78784_a(0, 0).func_228303_a_(5.0F, -7.0F, -10.9F, 3.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(0, 5).func_228303_a_(-8.0F, -7.0F, -10.9F, 3.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(69, 58).func_228303_a_(-10.0F, -5.0F, -10.9F, 20.0F, 8.0F, 20.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78784_a(0, 43).func_228303_a_(-12.0F, -56.0F, -10.0F, 24.0F, 14.0F, 20.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(-14.0F, -42.0F, -11.0F, 28.0F, 21.0F, 21.0F, 0.0F, false);

			l_ruka = new ModelRenderer(this);
			// The arm pivots are not mirrored: l_ruka sits at x 18, y -25 and r_ruka at x -15, y
			// -24, with box x offsets of -6 and -7.
			l_ruka.func_78793_a(18.0F, -25.0F, 0.0F);
			l_ruka.func_78784_a(99, 0).func_228303_a_(-6.0F, -7.0F, -5.0F, 10.0F, 34.0F, 12.0F, 0.0F, false);

			r_ruka = new ModelRenderer(this);
			r_ruka.func_78793_a(-15.0F, -24.0F, 0.0F);
			r_ruka.func_78784_a(73, 87).func_228303_a_(-7.0F, -8.0F, -6.0F, 10.0F, 34.0F, 12.0F, 0.0F, false);

			l_leg = new ModelRenderer(this);
			l_leg.func_78793_a(10.0F, 2.0F, 0.0F);
			l_leg.func_78784_a(118, 87).func_228303_a_(-6.0F, 1.0F, -6.0F, 10.0F, 21.0F, 11.0F, 0.0F, false);

			r_leg = new ModelRenderer(this);
			r_leg.func_78793_a(-9.0F, 3.0F, 0.0F);
			r_leg.func_78784_a(0, 108).func_228303_a_(-5.0F, 0.0F, -6.0F, 10.0F, 21.0F, 11.0F, 0.0F, false);
		}

		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			l_ruka.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			r_ruka.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			l_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			r_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes x, y and z into a part's three angle fields. x goes to the field that
		 * func_225597_a_ sets for limbs and pitch, so a later call here overwrites it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// netHeadYaw and headPitch are divided by 180/π to give radians; a headPitch of 45
			// becomes about 0.785.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both legs take the same helper value with opposite sign. If it returns 0.5 and
			// limbSwingAmount is 0.8, r_leg gets 0.4 and l_leg gets -0.4.
			this.r_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			this.l_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			// The arms run at limbSwing*0.6662, a different rate from the legs' limbSwing*1, and
			// r_ruka's argument is offset by π from l_ruka's.
			this.l_ruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.r_ruka.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI)
					* limbSwingAmount;
		}
	}
}
