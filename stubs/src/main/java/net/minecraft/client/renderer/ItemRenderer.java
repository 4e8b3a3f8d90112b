// Stand-in for Minecraft's ItemRenderer: the client's drawer of items.
package net.minecraft.client.renderer;

/**
 * This stub draws nothing, unlike Minecraft's ItemRenderer.
 */
public class ItemRenderer {
}
