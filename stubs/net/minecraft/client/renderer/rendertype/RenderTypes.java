// Stand-in for Minecraft.
package net.minecraft.client.renderer.rendertype;

public final class RenderTypes {
    public static RenderType lines() { return new RenderType("lines"); }
}
