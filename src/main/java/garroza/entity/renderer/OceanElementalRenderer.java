/*
 * Builds the ocean elemental's client-side look: a Forge model-registry handler installs a
 * MobRenderer factory around Modelvoda and the voda.png texture. The model has seven parts and no
 * limbs: three stacked body sections, a head and three two-box layer parts. Its angle method
 * reacts only to where the entity looks, not to walking. The head turns with yaw and pitch, and
 * the three layer parts tilt with the same pitch value on a different axis field.
 */
package garroza.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import garroza.entity.OceanElementalEntity;

/**
 * This class is client-only, and referring to it from server-side code on a dedicated server would
 * fail to load.
 */
@OnlyIn(Dist.CLIENT)
public class OceanElementalRenderer {
	
	public static class ModelRegisterHandler {
		/**
		 * The method only fires when an instance of this handler is registered, because the method
		 * is not static.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each factory call makes a fresh renderer and a fresh Modelvoda, with 0.5f passed as
			// the shadow size.
			RenderingRegistry.registerEntityRenderingHandler(OceanElementalEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelvoda(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("trouble_rpg:textures/voda.png");
					}
				};
			});
		}
	}

	public static class Modelvoda extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer body2;
		private final ModelRenderer body3;
		private final ModelRenderer head;
		private final ModelRenderer layer;
		private final ModelRenderer layer2;
		private final ModelRenderer layer3;

		/**
		 * The body sections are stacked along y at 3, 10 and 15, with their boxes narrowing from
		 * 17 to 13 to 7 in the first size values. The head sits above them at -5.
		 */
		public Modelvoda() {
			field_78090_t = 128;
			field_78089_u = 128;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 3.0F, 1.0F);
			body.func_78784_a(0, 0).func_228303_a_(-8.5F, -2.7F, -8.0F, 17.0F, 6.0F, 17.0F, 0.0F, false);

			body2 = new ModelRenderer(this);
			body2.func_78793_a(0.0F, 10.0F, 1.0F);
			body2.func_78784_a(39, 34).func_228303_a_(-6.5F, -1.7F, -6.0F, 13.0F, 6.0F, 13.0F, 0.0F, false);

			body3 = new ModelRenderer(this);
			body3.func_78793_a(0.0F, 15.0F, 1.0F);
			body3.func_78784_a(0, 47).func_228303_a_(-3.5F, 1.3F, -3.0F, 7.0F, 5.0F, 7.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -5.0F, 3.0F);
			head.func_78784_a(0, 23).func_228303_a_(-6.5F, -8.0F, -8.0F, 13.0F, 11.0F, 13.0F, 0.0F, false);

			// Each layer part holds two boxes, one at negative x and one at positive x, so every
			// tilt moves both boxes together.
			layer = new ModelRenderer(this);
			layer.func_78793_a(0.0F, 24.0F, 0.0F);
			layer.func_78784_a(51, 0).func_228303_a_(-12.0F, -46.4F, -1.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			layer.func_78784_a(39, 23).func_228303_a_(7.0F, -46.4F, -1.0F, 6.0F, 5.0F, 6.0F, 0.0F, false);

			layer2 = new ModelRenderer(this);
			layer2.func_78793_a(0.0F, -9.0F, 0.0F);
			layer2.func_78784_a(22, 53).func_228303_a_(9.0F, -3.0F, 0.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			layer2.func_78784_a(0, 59).func_228303_a_(-15.0F, -5.0F, -1.4F, 5.0F, 5.0F, 5.0F, 0.0F, false);

			layer3 = new ModelRenderer(this);
			layer3.func_78793_a(0.0F, 3.0F, 0.0F);
			layer3.func_78784_a(63, 18).func_228303_a_(12.0F, -3.0F, -0.4F, 5.0F, 5.0F, 5.0F, 0.0F, false);
			layer3.func_78784_a(46, 53).func_228303_a_(-18.0F, -4.0F, -1.0F, 6.0F, 5.0F, 6.0F, 0.0F, false);
		}

		/**
		 * All seven parts are drawn in declaration order with the caller's stack, light and
		 * overlay values; the colour arguments are not forwarded.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			layer.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			layer2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			layer3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Yaw and pitch are converted from degrees by dividing by 180/π. Yaw goes into the
			// field setRotationAngle fills from y, and pitch into the one it fills from x.
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The three layer parts take the same converted pitch, but in the field
			// setRotationAngle fills from z. A headPitch of 30 gives about 0.524 on the head's x
			// field and on each layer's z field.
			layer3.field_78808_h = headPitch / (180F / (float) Math.PI);
			layer2.field_78808_h = headPitch / (180F / (float) Math.PI);
			layer.field_78808_h = headPitch / (180F / (float) Math.PI);
		}
	}

}
