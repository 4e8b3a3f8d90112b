// The stand-in host's launcher: does Forge's part in loading the mod and no more. It reads mods.toml from the
// class path, scans the mod's classes for annotations, builds the @Mod class with its namespace active, posts the
// registry events (filling @ObjectHolder fields after each) and the setup events on the mod bus, then starts the
// server side: a world for each dimension, and BiomeLoadingEvent on the game bus for each biome, reading the mod's
// data files only where its resources hold a pack.mcmeta.
package host;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Bootstrap;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public final class Launcher {
	/**
	 * Only these four vanilla biomes get a BiomeLoadingEvent here; Forge fires one for every biome
	 * loaded.
	 */
	static final List<String> VANILLA_BIOMES = Collections.unmodifiableList(
			Arrays.asList("minecraft:plains", "minecraft:forest", "minecraft:desert", "minecraft:nether_wastes"));
	private static Launcher loaded;
	private static Object unsafe;

	public final String modId;
	public final Object mod;
	public final MinecraftServer server;
	public final EntityRendererManager renderManager = new EntityRendererManager();
	public final Map<ResourceLocation, BiomeLoadingEvent> biomes = new LinkedHashMap<>();

	private Launcher() throws Exception {
		ClassLoader loader = Launcher.class.getClassLoader();
		URL toml = loader.getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/mods.toml on the class path");
		String text;
		try (InputStream in = toml.openStream()) {
			text = new String(readAll(in), StandardCharsets.UTF_8);
		}
		// Only the first modId is read; Forge loads every mod that mods.toml lists.
		Matcher id = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
		if (!id.find())
			throw new IllegalStateException("mods.toml names no modId");
		modId = id.group(1);

		ModFileScanData scan = new ModFileScanData();
		walk(new URL(toml, ".."), (path, relative) -> {
			if (relative.endsWith(".class"))
				scanClass(Files.readAllBytes(path), scan);
		});
		ModList.get().addScanData(scan);

		Bootstrap.register();
		IEventBus modBus = new EventBus();
		ModLoadingContext.get().setActiveContainer(modId, new FMLJavaModLoadingContext(modBus));
		try {
			mod = Class.forName(modClassName(scan), true, loader).newInstance();
			// Register events go only to these four registries; Forge fires one for every
			// registry, so a mod's handlers for sounds, effects or other registries never run
			// here.
			for (IForgeRegistry<?> registry : Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES,
					ForgeRegistries.FEATURES)) {
				modBus.post(new RegistryEvent.Register<>(registry));
				applyObjectHolders(scan, registry);
			}
			modBus.post(new EntityAttributeCreationEvent(GlobalEntityTypeAttributes.FORGE_ATTRIBUTES));
			modBus.post(new FMLCommonSetupEvent());
			modBus.post(new ModelRegistryEvent());
			RenderingRegistry.loadEntityRenderers(renderManager);
		} finally {
			ModLoadingContext.get().setActiveContainer(null, null);
		}

		// Forge loads a mod's resources as a pack, only where it holds a pack.mcmeta
		boolean pack = loader.getResource("pack.mcmeta") != null;
		if (!pack)
			System.err.println("fml.modloading.brokenresources: " + modId + " has no pack.mcmeta; none of its resources are loaded");
		List<RegistryKey<World>> dimensions = new ArrayList<>();
		// Only the overworld, the nether and data-file dimensions get a world; Minecraft also
		// creates the end.
		dimensions.add(World.field_234918_g_);
		dimensions.add(World.THE_NETHER);
		if (pack)
			for (ResourceLocation name : dataFiles(loader, "dimension"))
				dimensions.add(RegistryKey.func_240903_a_(Registry.field_239699_ae_, name));
		server = new MinecraftServer(dimensions);
		List<ResourceLocation> biomeNames = VANILLA_BIOMES.stream().map(ResourceLocation::new).collect(Collectors.toList());
		if (pack)
			biomeNames.addAll(dataFiles(loader, "worldgen/biome"));
		for (ResourceLocation name : biomeNames) {
			BiomeLoadingEvent event = new BiomeLoadingEvent(name);
			MinecraftForge.EVENT_BUS.post(event);
			biomes.put(name, event);
		}
	}

	// loads the mod once; later calls give the same host
	public static synchronized Launcher load() throws Exception {
		if (loaded == null)
			loaded = new Launcher();
		return loaded;
	}

	private static void scanClass(byte[] bytes, ModFileScanData scan) {
		new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
			private Type clazz;

			@Override
			public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
				clazz = Type.getObjectType(name);
			}

			@Override
			public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
				return record(scan, descriptor, ElementType.TYPE, clazz, clazz.getClassName());
			}

			@Override
			public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
				return new FieldVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
						return record(scan, annotation, ElementType.FIELD, clazz, name);
					}
				};
			}
		}, ClassReader.SKIP_CODE);
	}

	private static AnnotationVisitor record(ModFileScanData scan, String descriptor, ElementType target, Type clazz, String member) {
		Map<String, Object> values = new HashMap<>();
		scan.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, clazz, member, values));
		return new AnnotationVisitor(Opcodes.ASM9) {
			@Override
			public void visit(String name, Object value) {
				values.put(name, value);
			}
		};
	}

	private String modClassName(ModFileScanData scan) {
		for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
			if (data.getAnnotationType().equals(Type.getType(Mod.class)) && modId.equals(data.getAnnotationData().get("value")))
				return data.getClassType().getClassName();
		}
		throw new IllegalStateException("No @Mod(\"" + modId + "\") class among the mod's classes");
	}

	private static void applyObjectHolders(ModFileScanData scan, IForgeRegistry<?> registry) throws Exception {
		for (ModFileScanData.AnnotationData data : scan.getAnnotations()) {
			// Only field annotations are applied; Forge also fills the public static final fields
			// of a class annotated @ObjectHolder.
			if (data.getTargetType() != ElementType.FIELD || !data.getAnnotationType().equals(Type.getType(ObjectHolder.class)))
				continue;
			Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
			Object value = registry.getValue(new ResourceLocation((String) data.getAnnotationData().get("value")));
			if (field.getType().isInstance(value))
				setStaticFinal(field, value);
		}
	}

	// sets a static final field through sun.misc.Unsafe, as Forge does
	private static void setStaticFinal(Field field, Object value) throws Exception {
		if (unsafe == null) {
			Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			unsafe = theUnsafe.get(null);
		}
		Class<?> unsafeClass = unsafe.getClass();
		Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
		Object offset = unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
		unsafeClass.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
	}

	// the names of the data files data/<namespace>/<kind>/<name>.json on the class path
	private static Set<ResourceLocation> dataFiles(ClassLoader loader, String kind) throws IOException, URISyntaxException {
		Set<ResourceLocation> names = new TreeSet<>();
		for (Enumeration<URL> roots = loader.getResources("data"); roots.hasMoreElements();) {
			URL root = roots.nextElement();
			walk(root, (path, relative) -> {
				Matcher file = Pattern.compile("([^/]+)/" + kind + "/([^/]+)\\.json").matcher(relative);
				if (file.matches())
					names.add(new ResourceLocation(file.group(1), file.group(2)));
			});
		}
		return names;
	}

	private interface PathAction {
		void accept(Path path, String relative) throws IOException;
	}

	private static void walk(URL url, PathAction action) throws IOException, URISyntaxException {
		URI uri = url.toURI().normalize();
		Path root;
		if ("jar".equals(uri.getScheme())) {
			try {
				FileSystems.newFileSystem(uri, Collections.<String, Object>emptyMap());
			} catch (FileSystemAlreadyExistsException e) {
				// opened by an earlier walk
			}
			root = FileSystems.getFileSystem(uri).provider().getPath(uri);
		} else {
			root = Paths.get(uri);
		}
		List<Path> files;
		try (Stream<Path> stream = Files.walk(root)) {
			files = stream.filter(Files::isRegularFile).collect(Collectors.toList());
		}
		for (Path file : files)
			action.accept(file, root.relativize(file).toString().replace('\\', '/'));
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) > 0;)
			out.write(buffer, 0, n);
		return out.toByteArray();
	}

	private static String names(Set<ResourceLocation> keys, String namespace) {
		List<String> names = keys.stream().filter(key -> key.getNamespace().equals(namespace)).map(ResourceLocation::getPath).sorted()
				.collect(Collectors.toList());
		return names.size() + " " + names;
	}

	public static void main(String[] args) throws Exception {
		Launcher host = load();
		Set<ResourceLocation> rendered = host.renderManager.renderers.keySet().stream().map(EntityType::getRegistryName).collect(Collectors.toSet());
		System.out.println("blocks: " + names(ForgeRegistries.BLOCKS.getKeys(), host.modId));
		System.out.println("items: " + names(ForgeRegistries.ITEMS.getKeys(), host.modId));
		System.out.println("entity types: " + names(ForgeRegistries.ENTITIES.getKeys(), host.modId));
		System.out.println("features: " + names(ForgeRegistries.FEATURES.getKeys(), host.modId));
		System.out.println("renderers: " + names(rendered, host.modId));
	}
}
