/*
 * Registers the client-side renderer for ElderTerrorEntity and defines its four-part model.
 * ModelRegisterHandler gives RenderingRegistry a factory that wraps a new Modelbird in a
 * MobRenderer with one texture. func_225597_a_ turns the head and swings the legs, and
 * func_225598_a_ draws the legs, body and head.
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

import garroza.entity.ElderTerrorEntity;

@OnlyIn(Dist.CLIENT)
public class ElderTerrorRenderer {
    /**
     * registerModels runs only once an instance of this class is registered on the event bus that
     * posts ModelRegistryEvent, since it is an instance method.
     */
    public static class ModelRegisterHandler {

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            RenderingRegistry.registerEntityRenderingHandler(ElderTerrorEntity.entity, renderManager ->
            {
                // 0.5f is the shadow size, and every entity gets the same texture from
                // func_110775_a.
                return new MobRenderer(renderManager, new Modelbird(), 0.5f) {

                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("trouble_rpg:textures/bird.png");
                    }
                };
            });
        }
    }

    /**
     * No part is nested through func_78792_a, so all four parts are drawn directly in
     * func_225598_a_.
     */
    public static class Modelbird extends EntityModel<Entity> {
        private final ModelRenderer l_leg;
        private final ModelRenderer r_leg;
        private final ModelRenderer body;
        private final ModelRenderer head;

        public Modelbird() {
            field_78090_t = 128;
            field_78089_u = 128;

            // Both legs use identical box numbers. They differ in their func_78784_a offsets and
            // in the first func_78793_a value, which is 5 for l_leg and -7 for r_leg.
            l_leg = new ModelRenderer(this);
            l_leg.func_78793_a(5.0F, 9.0F, 3.0F);
            l_leg.func_78784_a(0, 49).func_228303_a_(-1.0F, -6.1F, -5.0F, 4.0F, 11.0F, 9.0F, 0.0F, false);
            l_leg.func_78784_a(58, 15).func_228303_a_(-1.0F, 4.9F, 1.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);
            l_leg.func_78784_a(46, 30).func_228303_a_(-2.0F, 14.9F, -4.0F, 6.0F, 0.0F, 7.0F, 0.0F, false);

            r_leg = new ModelRenderer(this);
            r_leg.func_78793_a(-7.0F, 9.0F, 3.0F);
            r_leg.func_78784_a(36, 30).func_228303_a_(-1.0F, -6.1F, -5.0F, 4.0F, 11.0F, 9.0F, 0.0F, false);
            r_leg.func_78784_a(0, 0).func_228303_a_(-1.0F, 4.9F, 1.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);
            r_leg.func_78784_a(21, 30).func_228303_a_(-2.0F, 14.9F, -4.0F, 6.0F, 0.0F, 7.0F, 0.0F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 28.9F, 0.0F);
            body.func_78784_a(0, 0).func_228303_a_(-6.0F, -30.0F, -8.0F, 12.0F, 13.0F, 17.0F, 0.0F, false);
            body.func_78784_a(0, 30).func_228303_a_(-5.0F, -29.0F, 9.0F, 10.0F, 11.0F, 8.0F, 0.0F, false);

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 3.9F, -7.0F);
            head.func_78784_a(46, 50).func_228303_a_(-2.0F, -18.0F, -13.9F, 4.0F, 6.0F, 6.0F, 0.0F, false);
            head.func_78784_a(41, 0).func_228303_a_(-3.0F, -18.0F, -7.9F, 6.0F, 7.0F, 8.0F, 0.0F, false);
            head.func_78784_a(26, 50).func_228303_a_(-2.0F, -12.0F, -6.0F, 4.0F, 15.0F, 6.0F, 0.0F, false);
        }

        /**
         * Draws the four parts in a fixed order into the same stack and buffer; the colour
         * arguments are not forwarded.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            l_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            r_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Assigns all three angle fields outright, whereas func_225597_a_ below sets head's fields
         * directly instead of through this helper.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // 180/π ≈ 57.2958 converts degrees to radians, so headPitch 30 gives ≈0.5236 rad on
            // head's x field.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // l_leg always gets the negation of r_leg's value, so the legs swing opposite each
            // other, and with limbSwingAmount 0 both are 0.
            this.r_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.l_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
    }
}
