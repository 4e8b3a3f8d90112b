/*
 * Registers the client-side renderer for EatherDeerEntity and defines its model.
 * ModelRegisterHandler gives RenderingRegistry a factory that wraps a new ModelEarth_dear in a
 * MobRenderer with one texture. The constructor builds the head, body and four legs, nesting two
 * tilted pieces under head. func_225597_a_ sets the head and leg angles, and func_225598_a_ draws
 * the six top-level parts.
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

import garroza.entity.EatherDeerEntity;

@OnlyIn(Dist.CLIENT)
public class EatherDeerRenderer {
    /**
     * registerModels is an instance method, so an instance of this class has to be registered on
     * the event bus that posts ModelRegistryEvent for it to run.
     */
    public static class ModelRegisterHandler{

        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event){
            RenderingRegistry.registerEntityRenderingHandler(EatherDeerEntity.entity,renderManager ->
            {
                // 0.5f is the shadow size, and func_110775_a ignores its argument and returns one
                // texture path in the trouble_rpg namespace.
                return new MobRenderer(renderManager,new ModelEarth_dear(),0.5f){
                    public ResourceLocation func_110775_a(Entity entity){
                        return new ResourceLocation("trouble_rpg:textures/earth_dear.png");
                    }
                };
            });
        }
    }
    public static class ModelEarth_dear extends EntityModel<Entity> {
        private final ModelRenderer head;
        private final ModelRenderer cube_r1;
        private final ModelRenderer cube_r2;
        private final ModelRenderer body;
        private final ModelRenderer r_leg;
        private final ModelRenderer rr_leg;
        private final ModelRenderer l_leg;
        private final ModelRenderer lr_leg;

        public ModelEarth_dear() {
            field_78090_t = 128;
            field_78089_u = 128;

            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, 5.0F, -9.0F);
            head.func_78784_a(39, 0).func_228303_a_(-3.0F, -13.7F, -5.4F, 6.0F, 7.0F, 7.0F, 0.0F, false);
            head.func_78784_a(48, 57).func_228303_a_(-2.0F, -10.7F, -8.4F, 4.0F, 4.0F, 3.0F, 0.0F, false);
            head.func_78784_a(48, 45).func_228303_a_(-2.0F, -7.0F, -2.4F, 4.0F, 8.0F, 4.0F, 0.0F, false);

            // cube_r1 and cube_r2 are nested under head with identical func_78793_a values and
            // opposite fixed y turns of ±0.3491 rad, about 20 degrees each. func_225597_a_ never
            // writes them, so the turns persist.
            cube_r1 = new ModelRenderer(this);
            cube_r1.func_78793_a(0.0F, 19.0F, 9.0F);
            head.func_78792_a(cube_r1);
            setRotationAngle(cube_r1, 0.0F, 0.3491F, 0.0F);
            cube_r1.func_78784_a(32, 29).func_228303_a_(-16.0F, -42.3F, -8.4F, 16.0F, 16.0F, 0.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(0.0F, 19.0F, 9.0F);
            head.func_78792_a(cube_r2);
            setRotationAngle(cube_r2, 0.0F, -0.3491F, 0.0F);
            cube_r2.func_78784_a(0, 29).func_228303_a_(0.0F, -42.7F, -8.4F, 16.0F, 16.0F, 0.0F, 0.0F, false);

            body = new ModelRenderer(this);
            body.func_78793_a(0.0F, 24.0F, 0.0F);
            body.func_78784_a(0, 0).func_228303_a_(-5.0F, -22.0F, -8.0F, 10.0F, 10.0F, 19.0F, 0.0F, false);

            // The four legs share texture offset 0, 0 and the same box sizes. The right pair
            // passes false as the last box argument and starts at -2.5, while the left pair passes
            // true and starts at -1.5. Their func_78793_a calls use -3 or 3 as the first value and
            // -6 or 10 as the third.
            r_leg = new ModelRenderer(this);
            r_leg.func_78793_a(-3.0F, 11.0F, -6.0F);
            r_leg.func_78784_a(0, 0).func_228303_a_(-2.5F, 0.0F, -1.8F, 4.0F, 13.0F, 4.0F, 0.0F, false);

            rr_leg = new ModelRenderer(this);
            rr_leg.func_78793_a(-3.0F, 11.0F, 10.0F);
            rr_leg.func_78784_a(0, 0).func_228303_a_(-2.5F, 0.0F, -1.8F, 4.0F, 13.0F, 4.0F, 0.0F, false);

            l_leg = new ModelRenderer(this);
            l_leg.func_78793_a(3.0F, 11.0F, -6.0F);
            l_leg.func_78784_a(0, 0).func_228303_a_(-1.5F, 0.0F, -1.8F, 4.0F, 13.0F, 4.0F, 0.0F, true);

            lr_leg = new ModelRenderer(this);
            lr_leg.func_78793_a(3.0F, 11.0F, 10.0F);
            lr_leg.func_78784_a(0, 0).func_228303_a_(-1.5F, 0.0F, -1.8F, 4.0F, 13.0F, 4.0F, 0.0F, true);
        }

        /**
         * Draws the six top-level parts, with cube_r1 and cube_r2 reached through head. The colour
         * arguments are not forwarded.
         */
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            r_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            rr_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            l_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            lr_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        /**
         * Assigns all three angle fields outright; the constructor uses it only on cube_r1 and
         * cube_r2.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // 180/π ≈ 57.2958, so netHeadYaw 45 becomes ≈0.7854 rad on head's y field.
            this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // The right legs get the value and the left legs get its negation, so the two sides
            // always hold opposite angles: if r_leg and rr_leg get 0.4, l_leg and lr_leg get -0.4.
            // At limbSwingAmount 0 all four are 0, and the front and rear legs on one side always
            // share a value.
            this.r_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.rr_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.l_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
            this.lr_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        }
    }
}
