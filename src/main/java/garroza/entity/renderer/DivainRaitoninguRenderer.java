/*
 * Registers the client-side renderer for DivainRaitoninguEntity and defines the model it draws. On
 * ModelRegistryEvent, ModelRegisterHandler gives RenderingRegistry a factory that wraps a new
 * Modeldivineraitoning2 in a MobRenderer bound to one texture. The model builds its part tree once
 * in the constructor and fixes some tilts there with setRotationAngle. func_225597_a_ rewrites the
 * head, wing and tail angles from look and movement input. func_225598_a_ draws the seven
 * top-level parts, and the nested parts are reached only through them.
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

import garroza.entity.DivainRaitoninguEntity;

@OnlyIn(Dist.CLIENT)
public class DivainRaitoninguRenderer  {
    /**
     * registerModels is an instance method, so it runs only if an instance of this class is
     * registered on the event bus that posts ModelRegistryEvent.
     */
    public static class ModelRegisterHandler{
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event){
            // RenderingRegistry calls this factory with the render manager, and each call builds a
            // new model and renderer.
            RenderingRegistry.registerEntityRenderingHandler(DivainRaitoninguEntity.entity,renderManager ->
            {
                // 0.5f is the shadow size, and func_110775_a returns the same texture for every
                // entity, with trouble_rpg as the namespace.
                return new MobRenderer(renderManager, new Modeldivineraitoning2(), 0.5f) {
                    public ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("trouble_rpg:textures/divineraitoningu2.png");
                    }
                };
            });
        }
    }

    public static class Modeldivineraitoning2 extends EntityModel<Entity> {
        private final ModelRenderer Head;
        private final ModelRenderer Head_r1;
        private final ModelRenderer Body;
        private final ModelRenderer LeftLeg;
        private final ModelRenderer RightLeg;
        private final ModelRenderer tail;
        private final ModelRenderer LeftWing;
        private final ModelRenderer LeftWing_r1;
        private final ModelRenderer LeftWing2;
        private final ModelRenderer LeftWing2_r1;
        private final ModelRenderer RightWing;
        private final ModelRenderer RightWing_r1;
        private final ModelRenderer RightWing2;
        private final ModelRenderer RightWing2_r1;

        public Modeldivineraitoning2() {
            field_78090_t = 512;
            field_78089_u = 512;

            // Every part is built the same way: create it on this model, call func_78793_a once,
            // then chain func_78784_a and func_228303_a_ once per box. All boxes here pass 0.0F
            // and false as the last two arguments.
            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, -24.0F, -27.0F);
            Head.func_78784_a(145, 269).func_228303_a_(-7.0F, -9.0F, -46.0F, 14.0F, 18.0F, 46.0F, 0.0F, false);
            Head.func_78784_a(328, 0).func_228303_a_(-11.0F, 0.0F, -77.0F, 22.0F, 12.0F, 31.0F, 0.0F, false);
            Head.func_78784_a(158, 0).func_228303_a_(-9.0F, -10.0F, -73.0F, 18.0F, 10.0F, 27.0F, 0.0F, false);
            Head.func_78784_a(90, 68).func_228303_a_(5.0F, -3.0F, -46.0F, 4.0F, 4.0F, 13.0F, 0.0F, false);
            Head.func_78784_a(47, 0).func_228303_a_(-9.0F, -3.0F, -46.0F, 4.0F, 4.0F, 13.0F, 0.0F, false);

            // Head_r1 is passed to Head.func_78792_a and given a fixed x angle of 0.1309 rad,
            // about 7.5 degrees (0.1309 × 57.2958). func_225597_a_ never writes it, so the tilt
            // stays.
            Head_r1 = new ModelRenderer(this);
            Head_r1.func_78793_a(0.0F, 48.0F, 27.0F);
            Head.func_78792_a(Head_r1);
            setRotationAngle(Head_r1, 0.1309F, 0.0F, 0.0F);
            Head_r1.func_78784_a(0, 56).func_228303_a_(-9.1F, -67.2F, -66.0F, 6.0F, 6.0F, 18.0F, 0.0F, false);
            Head_r1.func_78784_a(0, 56).func_228303_a_(3.1F, -67.2F, -66.0F, 6.0F, 6.0F, 18.0F, 0.0F, false);

            Body = new ModelRenderer(this);
            Body.func_78793_a(0.0F, 7.0F, 0.0F);
            Body.func_78784_a(230, 230).func_228303_a_(-18.0F, -40.0F, -27.0F, 36.0F, 40.0F, 39.0F, 0.0F, false);
            Body.func_78784_a(269, 151).func_228303_a_(-12.0F, -40.0F, 12.0F, 24.0F, 32.0F, 34.0F, 0.0F, false);
            Body.func_78784_a(227, 0).func_228303_a_(-5.0F, -6.0F, -19.0F, 10.0F, 10.0F, 10.0F, 0.0F, false);

            // The legs get a fixed x angle of 0.6981 rad, about 40 degrees. func_225597_a_ never
            // touches LeftLeg or RightLeg, so they hold this angle and do not swing.
            LeftLeg = new ModelRenderer(this);
            LeftLeg.func_78793_a(13.0F, -10.0F, 34.0F);
            setRotationAngle(LeftLeg, 0.6981F, 0.0F, 0.0F);
            LeftLeg.func_78784_a(115, 334).func_228303_a_(-10.0F, -13.4604F, -17.0127F, 15.0F, 35.0F, 30.0F, 0.0F, false);
            LeftLeg.func_78784_a(33, 30).func_228303_a_(-7.0F, 15.5396F, 4.9873F, 9.0F, 29.0F, 14.0F, 0.0F, false);
            LeftLeg.func_78784_a(86, 21).func_228303_a_(-8.0F, 39.5396F, -1.0127F, 11.0F, 7.0F, 17.0F, 0.0F, false);
            LeftLeg.func_78784_a(125, 68).func_228303_a_(-9.0F, 38.5396F, -5.0127F, 13.0F, 8.0F, 4.0F, 0.0F, false);
            LeftLeg.func_78784_a(49, 74).func_228303_a_(-9.0F, 38.5396F, -1.0127F, 13.0F, 3.0F, 3.0F, 0.0F, false);

            RightLeg = new ModelRenderer(this);
            RightLeg.func_78793_a(-8.0F, -10.0F, 34.0F);
            setRotationAngle(RightLeg, 0.6981F, 0.0F, 0.0F);
            RightLeg.func_78784_a(325, 68).func_228303_a_(-10.0F, -13.4604F, -17.0127F, 15.0F, 35.0F, 30.0F, 0.0F, false);
            RightLeg.func_78784_a(0, 0).func_228303_a_(-7.0F, 15.5396F, 4.9873F, 9.0F, 29.0F, 14.0F, 0.0F, false);
            RightLeg.func_78784_a(86, 21).func_228303_a_(-8.0F, 39.5396F, -1.0127F, 11.0F, 7.0F, 17.0F, 0.0F, false);
            RightLeg.func_78784_a(125, 68).func_228303_a_(-9.0F, 38.5396F, -5.0127F, 13.0F, 8.0F, 4.0F, 0.0F, false);
            RightLeg.func_78784_a(49, 74).func_228303_a_(-9.0F, 38.5396F, -1.0127F, 13.0F, 3.0F, 3.0F, 0.0F, false);

            tail = new ModelRenderer(this);
            tail.func_78793_a(0.0F, -26.0F, 46.0F);
            tail.func_78784_a(253, 0).func_228303_a_(-7.0F, -7.0F, 0.0F, 14.0F, 21.0F, 46.0F, 0.0F, false);
            tail.func_78784_a(90, 0).func_228303_a_(-3.0F, -5.0F, 46.0F, 6.0F, 12.0F, 55.0F, 0.0F, false);

            // LeftWing has no boxes of its own. LeftWing_r1 and LeftWing2, which holds
            // LeftWing2_r1, are handed to it by func_78792_a, so drawing LeftWing is the only path
            // to this wing chain. RightWing is built the same way.
            LeftWing = new ModelRenderer(this);
            LeftWing.func_78793_a(18.0F, -28.0F, -15.0F);


            LeftWing_r1 = new ModelRenderer(this);
            LeftWing_r1.func_78793_a(-51.0F, -17.0F, 15.0F);
            LeftWing.func_78792_a(LeftWing_r1);
            // 1.5708 is π/2, a quarter turn about z, and the right-wing pieces use -1.5708, the
            // same turn the other way.
            setRotationAngle(LeftWing_r1, 0.0F, 0.0F, 1.5708F);
            LeftWing_r1.func_78784_a(90, 90).func_228303_a_(17.0F, -146.0F, -6.0F, 0.0F, 89.0F, 89.0F, 0.0F, false);
            LeftWing_r1.func_78784_a(327, 309).func_228303_a_(12.0F, -146.0F, -25.0F, 11.0F, 95.0F, 19.0F, 0.0F, false);

            LeftWing2 = new ModelRenderer(this);
            LeftWing2.func_78793_a(94.0F, 0.0F, 0.0F);
            LeftWing.func_78792_a(LeftWing2);


            LeftWing2_r1 = new ModelRenderer(this);
            LeftWing2_r1.func_78793_a(-145.0F, -17.0F, 15.0F);
            LeftWing2.func_78792_a(LeftWing2_r1);
            setRotationAngle(LeftWing2_r1, 0.0F, 0.0F, 1.5708F);
            LeftWing2_r1.func_78784_a(0, 197).func_228303_a_(17.0F, -224.0F, -9.0F, 0.0F, 78.0F, 72.0F, 0.0F, false);
            LeftWing2_r1.func_78784_a(0, 348).func_228303_a_(13.0F, -224.0F, -23.0F, 9.0F, 78.0F, 14.0F, 0.0F, false);

            RightWing = new ModelRenderer(this);
            RightWing.func_78793_a(-19.0F, -28.0F, -15.0F);


            RightWing_r1 = new ModelRenderer(this);
            RightWing_r1.func_78793_a(52.0F, -17.0F, 15.0F);
            RightWing.func_78792_a(RightWing_r1);
            setRotationAngle(RightWing_r1, 0.0F, 0.0F, -1.5708F);
            RightWing_r1.func_78784_a(0, 0).func_228303_a_(-17.0F, -146.0F, -6.0F, 0.0F, 89.0F, 89.0F, 0.0F, false);
            RightWing_r1.func_78784_a(266, 310).func_228303_a_(-23.0F, -146.0F, -25.0F, 11.0F, 95.0F, 19.0F, 0.0F, false);

            RightWing2 = new ModelRenderer(this);
            RightWing2.func_78793_a(-94.0F, 0.0F, 0.0F);
            RightWing.func_78792_a(RightWing2);


            RightWing2_r1 = new ModelRenderer(this);
            RightWing2_r1.func_78793_a(146.0F, -17.0F, 15.0F);
            RightWing2.func_78792_a(RightWing2_r1);
            setRotationAngle(RightWing2_r1, 0.0F, 0.0F, -1.5708F);
            RightWing2_r1.func_78784_a(180, 0).func_228303_a_(-17.0F, -224.0F, -9.0F, 0.0F, 78.0F, 72.0F, 0.0F, false);
            RightWing2_r1.func_78784_a(206, 334).func_228303_a_(-22.0F, -224.0F, -23.0F, 9.0F, 78.0F, 14.0F, 0.0F, false);
        }

        /**
         * Draws in a fixed order into one matrix stack and buffer. Only light and overlay are
         * forwarded, so the red, green, blue and alpha arguments change nothing here.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            Head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            Body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            RightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            LeftWing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            RightWing.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Assigns all three angle fields outright rather than adding to them, so a part ends with
         * exactly x, y and z.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Dividing by 180/π (≈57.2958) turns degrees into radians: netHeadYaw 90 gives ≈1.5708
            // on the y field, and headPitch -30 gives ≈-0.5236 on x.
            this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // Each wing and tail angle is MathHelper.func_76134_b of a phase times
            // limbSwingAmount. At limbSwingAmount 0 all five are 0, which is the pose the
            // constructor built for these parts. RightWing, RightWing2 and tail share one
            // expression, with tail using its y field instead of z.
            this.RightWing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.RightWing2.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            // LeftWing2 uses rate 1.0 and a negated result, while LeftWing uses 0.6662 and
            // RightWing adds π to that same phase, so the left outer section has its own formula.
            this.LeftWing2.field_78808_h = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            this.LeftWing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }
}
