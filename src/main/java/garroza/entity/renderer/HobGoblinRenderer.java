/*
 * Registers and defines the hob goblin's client-side renderer in the same way as the goblin one: a
 * Forge model-registry handler installs a MobRenderer factory, and ModelHobGoblin supplies six
 * final parts. The constructor builds those parts once. func_225597_a_ sets head and limb angles
 * on them, and func_225598_a_ draws them in a fixed order. The two methods share only the part
 * fields, so the angles drawn are those from the most recent angle call.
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

import garroza.entity.HobGoblinEntity;

/**
 * This class exists only on the physical client, so code that also runs on a dedicated server must
 * not load it.
 */
@OnlyIn(Dist.CLIENT)
public class HobGoblinRenderer {

	public static class ModelRegisterHandler {
		/**
		 * The method is non-static, so an instance of this handler must be registered for the
		 * event to reach it.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory is invoked with a render manager and returns a new MobRenderer holding a
			// new ModelHobGoblin, with a shadow size of 0.5f.
			RenderingRegistry.registerEntityRenderingHandler(HobGoblinEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelHobGoblin(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("trouble_rpg:textures/hobgoblin.png");
					}
				};
			});
		}
	}

	public static class ModelHobGoblin extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer rightArm;
		private final ModelRenderer leftArm;
		private final ModelRenderer rightLeg;
		private final ModelRenderer leftLeg;

		/**
		 * The two 128 values are set before any part is created, and each part is then built
		 * against this model. Unlike the goblin, the right arm and right leg sit at positive x (10
		 * and 5) and the left ones at negative x (-10 and -5).
		 */
		public ModelHobGoblin() {
			field_78090_t = 128;
			field_78089_u = 128;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(-9.0F, -30.0F, -3.0F, 18.0F, 18.0F, 11.0F, 0.0F, false);

			// The head gets four boxes, more than any other part here, and all of them follow the
			// head's yaw and pitch as one piece.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -4.0F, 0.0F);
			head.func_78784_a(48, 54).func_228303_a_(-5.0F, -9.0F, -8.0F, 10.0F, 10.0F, 10.0F, 0.0F, false);
			head.func_78784_a(0, 4).func_228303_a_(-9.0F, -6.0F, -2.0F, 4.0F, 3.0F, 0.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(5.0F, -6.0F, -2.0F, 4.0F, 3.0F, 0.0F, 0.0F, false);
			head.func_78784_a(22, 30).func_228303_a_(-2.0F, -5.0F, -10.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);

			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(10.0F, -3.0F, 4.0F);
			rightArm.func_78784_a(29, 30).func_228303_a_(-1.0F, -3.0F, -5.0F, 7.0F, 26.0F, 7.0F, 0.0F, false);

			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(-10.0F, -3.0F, 4.0F);
			leftArm.func_78784_a(0, 30).func_228303_a_(-6.0F, -3.0F, -5.0F, 7.0F, 26.0F, 7.0F, 0.0F, false);

			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(5.0F, 12.0F, 3.0F);
			rightLeg.func_78784_a(58, 25).func_228303_a_(-3.0F, -1.0F, -3.0F, 6.0F, 13.0F, 6.0F, 0.0F, false);

			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(-5.0F, 12.0F, 3.0F);
			leftLeg.func_78784_a(59, 0).func_228303_a_(-3.0F, -1.0F, -3.0F, 6.0F, 13.0F, 6.0F, 0.0F, false);
		}

		/**
		 * Parts are drawn body, head, arms, then legs, all with the caller's stack and light
		 * values; the colour arguments are left unused by this method.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Degrees become radians by dividing by 180/π: a headPitch of -45 gives about -0.785,
			// stored in the field that setRotationAngle fills from its x argument.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both legs take the same func_76134_b(limbSwing) result: the right leg negates it and
			// the left keeps its sign, so they mirror each other. Each limb value is scaled by
			// limbSwingAmount, so all four are 0 when that amount is 0.
			this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The arms run on limbSwing * 0.6662, a different rate from the legs, and the left
			// arm's argument is offset by π from the right arm's.
			this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}

}
