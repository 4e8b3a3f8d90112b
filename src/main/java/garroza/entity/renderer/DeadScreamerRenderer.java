/*
 * Draws DeadScreamerEntity on the client. The nested handler registers a MobRenderer factory
 * pairing Modeldead_screamer with a fixed texture. The model builds a body and attaches two legs
 * to it in its constructor. func_225597_a_ sets leg and body angles from limbSwing, and
 * func_225598_a_ draws through body alone.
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

import garroza.entity.DeadScreamerEntity;

@OnlyIn(Dist.CLIENT)
public class DeadScreamerRenderer {
	/**
	 * registerModels needs an instance of this handler to be registered on an event bus before it
	 * runs.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(DeadScreamerEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modeldead_screamer(), 0.5f) {
						// Every dead screamer shares this texture path regardless of the entity
						// passed in.
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("trouble_rpg:textures/dead_screamer.png");
						}
					});
		}
	}

	public static class Modeldead_screamer extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer leftLeg;
		private final ModelRenderer rightLeg;

		public Modeldead_screamer() {
			field_78090_t = 64;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 14.0F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(-4.0F, -27.0F, -1.5F, 8.0F, 27.0F, 4.0F, 0.0F, false);

			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(3.0F, 1.0F, 0.0F);
			body.func_78792_a(leftLeg);
			// The legs mirror each other: leftLeg's pivot at x 3 with a box at -2 spans 1..4, and
			// rightLeg's pivot at -3 with a box at -1 spans -4..-1.
			leftLeg.func_78784_a(25, 0).func_228303_a_(-2.0F, -1.0F, -1.0F, 3.0F, 10.0F, 3.0F, 0.0F, false);

			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(-3.0F, 1.0F, 0.0F);
			body.func_78792_a(rightLeg);
			rightLeg.func_78784_a(25, 14).func_228303_a_(-1.0F, -1.0F, -1.0F, 3.0F, 10.0F, 3.0F, 0.0F, false);
		}

		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// the legs are children of body and are rendered with it
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Stores x, y, z into a part's angle fields; x goes to the field that func_225597_a_
		 * overwrites on every animation call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// rightLeg and body get the same value and leftLeg gets its negative. With a helper
			// value of 0.5 and limbSwingAmount of 0.8, that is 0.4, -0.4 and 0.4, and a
			// limbSwingAmount of 0 zeroes all three.
			this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			this.body.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
		}
	}
}
