// Stand-in for Minecraft.
package net.minecraft.client.renderer.rendertype;

public record RenderType(String name) {
    /**
     * Ignores setup, unlike the game.
     */
    public static RenderType create(String name, RenderSetup setup) { return new RenderType(name); }
}
