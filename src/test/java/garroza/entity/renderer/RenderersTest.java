/*
 * Checks the renderer of every entity type registered under trouble_rpg. Types drawn as sprites
 * must show the expected item. Every other type must return a texture named in a fixed table, and
 * that texture file must be present on the classpath. Its model's full render must produce as many
 * vertices as its parts rendered one at a time. A second test poses the goblin model three ways
 * and reports which 8-vertex groups moved. draw() captures vertex positions through a stub
 * IVertexBuilder over an identity MatrixStack.
 */
package garroza.entity.renderer;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

import garroza.entity.GoblinEntity;
import garroza.item.AmetrineBowsItem;
import garroza.item.ZypherSoulsItem;
import host.Launcher;

@SuppressWarnings({ "rawtypes", "unchecked" })
class RenderersTest {
	@Test
	void eachEntityTypeGetsItsRendererWithAShippedTextureDrawingEveryBox() throws Exception {
		Launcher host = Launcher.load();
		World world = host.server.func_71218_a(World.field_234918_g_);
		// The list holds registry paths, each followed by its texture file name. For example,
		// hob_goblin maps to hobgoblin, which gives trouble_rpg:textures/hobgoblin.png.
		List<String> files = Arrays.asList(("goblin goblin hob_goblin hobgoblin elder_terror bird aureus_spark aureusspark cyclops cyclop "
				+ "dead_screamer dead_screamer divain_raitoningu divineraitoningu2 eather_deer earth_dear ocean_elemental voda shroomix shroomix "
				+ "warior_goblin goblin_warior zypher_elemental zephyrelemental").split(" "));
		int rendered = 0;
		for (ResourceLocation name : ForgeRegistries.ENTITIES.getKeys()) {
			EntityType<?> type = ForgeRegistries.ENTITIES.getValue(name);
			EntityRenderer renderer = host.renderManager.renderers.get(type);
			if (!name.getNamespace().equals("trouble_rpg"))
				continue;
			// Counts only trouble_rpg types; the total must come to 14 at the end.
			rendered++;
			Entity entity = type.func_200721_a(world);
			if (renderer instanceof SpriteRenderer) {
				assertSame(Minecraft.func_71410_x().func_175599_af(), ((SpriteRenderer) renderer).getItemRenderer());
				// Every sprite-rendered type other than AmetrineBowsItem.arrow must render as the
				// ZypherSoulsItem item.
				assertSame(type == AmetrineBowsItem.arrow ? Items.field_151032_g : ZypherSoulsItem.block,
						((IRendersAsItem) entity).func_184543_l().func_77973_b());
				continue;
			}
			ResourceLocation texture = renderer.func_110775_a(entity);
			// A path missing from the table gives indexOf -1 and so reads entry 0. It then expects
			// goblin.png.
			assertEquals(new ResourceLocation("trouble_rpg:textures/" + files.get(files.indexOf(name.getPath()) + 1) + ".png"), texture);
			assertNotNull(getClass().getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()), texture.toString());
			EntityModel model = ((MobRenderer) renderer).getEntityModel();
			List<ModelRenderer> parts = new ArrayList<>();
			// getDeclaredFields sees only fields declared on the model's own class. setAccessible
			// reaches private ones; parts held by a superclass are not collected.
			for (Field field : model.getClass().getDeclaredFields()) {
				field.setAccessible(true);
				if (field.get(model) instanceof ModelRenderer)
					parts.add((ModelRenderer) field.get(model));
			}
			int vertices = 0;
			for (ModelRenderer part : parts) {
				// Only the current part stays visible. Child parts that are also fields are then
				// not drawn again through their parent, so each one is counted once.
				parts.forEach(other -> other.showModel = other == part);
				vertices += draw((stack, buffer) -> part.func_228308_a_(stack, buffer, 0, 0)).size();
			}
			// Visibility must be restored before the full render, and also because the model
			// belongs to the shared renderer that the other test uses.
			parts.forEach(part -> part.showModel = true);
			// Equal counts mean the model's full render draws every collected part, and nothing
			// beyond them.
			assertEquals(vertices, draw((stack, buffer) -> model.func_225598_a_(stack, buffer, 0, 0, 1, 1, 1, 1)).size(), name.toString());
		}
		assertEquals(14, rendered);
	}

	@Test
	void modelTurnsItsHeadByTheHeadAnglesAndSwingsItsLimbsByTheWalk() throws Exception {
		EntityModel model = ((MobRenderer) Launcher.load().renderManager.renderers.get(GoblinEntity.entity)).getEntityModel();
		BiConsumer<MatrixStack, IVertexBuilder> render = (stack, buffer) -> model.func_225598_a_(stack, buffer, 0, 0, 1, 1, 1, 1);
		// The first pose passes all zeros. The second passes 90 and -90 as the last two arguments.
		// The third passes 1 as the third argument only.
		model.func_225597_a_(null, 0, 0, 0, 0, 0);
		List<double[]> rest = draw(render);
		model.func_225597_a_(null, 0, 0, 0, 90, -90);
		List<double[]> turned = draw(render);
		model.func_225597_a_(null, 0, 1, 0, 0, 0);
		List<double[]> stride = draw(render);
		// body, head and its ears, arms, legs
		assertEquals("01110000", moved(rest, turned));
		// In the "01110000" above, characters 1 to 3 mark the only groups that the 90/-90 pose
		// changed. This one expects only the last four groups to change.
		assertEquals("00001111", moved(rest, stride));
		// Index 8 is the first vertex of the second group, expected at (0.375, 0.75, 0.28125).
		assertArrayEquals(new double[] { 6 / 16.0, 12 / 16.0, 4.5 / 16.0 }, turned.get(8), 1e-6);
	}

	// Gives one character per consecutive group of 8 vertices: '0' if the group is unchanged, '1'
	// if not. Both lists must have the same size, which must be a multiple of 8, or subList
	// throws.
	private static String moved(List<double[]> from, List<double[]> to) {
		assertEquals(from.size(), to.size());
		StringBuilder boxes = new StringBuilder();
		for (int i = 0; i < from.size(); i += 8)
			boxes.append(Arrays.deepEquals(from.subList(i, i + 8).toArray(), to.subList(i, i + 8).toArray()) ? '0' : '1');
		return boxes.toString();
	}

	private static List<double[]> draw(BiConsumer<MatrixStack, IVertexBuilder> render) {
		List<double[]> vertices = new ArrayList<>();
		// Only positions are recorded, in call order. func_181675_d does nothing, so any other
		// vertex data is dropped.
		render.accept(new MatrixStack(), new IVertexBuilder() {
			public IVertexBuilder func_225582_a_(double x, double y, double z) {
				vertices.add(new double[] { x, y, z });
				return this;
			}

			public void func_181675_d() {
			}
		});
		return vertices;
	}
}
