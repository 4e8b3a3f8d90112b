// Stand-in for Forge's ModLoadingContext: the mod being loaded, whose namespace new registry names take.
package net.minecraftforge.fml;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	private String activeNamespace = "minecraft";
	private Object extension;

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	public String getActiveNamespace() {
		return activeNamespace;
	}

	@SuppressWarnings("unchecked")
	public <T> T extension() {
		return (T) extension;
	}

	/**
	 * Takes a namespace string here, not Forge's mod container.
	 */
	public void setActiveContainer(String namespace, Object extension) {
		this.activeNamespace = namespace == null ? "minecraft" : namespace;
		this.extension = extension;
	}
}
