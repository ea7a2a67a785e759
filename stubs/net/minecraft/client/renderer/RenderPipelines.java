// Stand-in for Minecraft.
package net.minecraft.client.renderer;

public final class RenderPipelines {
    public static final Object LINES_SNIPPET = new Object();
}
