// Stand-in for Minecraft.
package com.mojang.blaze3d.pipeline;

public class RenderPipeline {
    /**
     * Ignores all arguments, unlike the game's builder.
     */
    public static RenderPipeline builder(Object snippet) { return new RenderPipeline(); }
    public RenderPipeline withLocation(String location) { return this; }
    public RenderPipeline withDepthStencilState(DepthStencilState state) { return this; }
    public RenderPipeline build() { return this; }
}
