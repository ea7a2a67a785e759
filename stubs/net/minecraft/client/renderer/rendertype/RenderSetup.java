// Stand-in for Minecraft.
package net.minecraft.client.renderer.rendertype;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public class RenderSetup {
    /**
     * Ignores all settings, unlike the game's builder.
     */
    public static RenderSetup builder(RenderPipeline pipeline) { return new RenderSetup(); }
    public RenderSetup setLayeringTransform(LayeringTransform transform) { return this; }
    public RenderSetup setOutputTarget(OutputTarget target) { return this; }
    public RenderSetup createRenderSetup() { return this; }
}
