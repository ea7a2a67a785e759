/*
 * Replaces the game's block outline while the config is enabled: init() registers a listener that
 * returns true to leave vanilla drawing in place, or false after submitting its own lines. draw()
 * moves the targeted block's shape into camera-relative space and submits it with the standard
 * lines type at high alpha. In 3D mode it first submits the same shape through a lazily built type
 * whose depth test always passes, at lower alpha, so edges behind faces show faintly. The colour
 * is read from the config on each call.
 */
package com.ellelia.outline.render;

import com.ellelia.outline.config.OutlineConfig;
import com.mojang.blaze3d.pipeline.DepthStencilState;
import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.platform.CompareOp;

import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderEvents;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.rendertype.LayeringTransform;
import net.minecraft.client.renderer.rendertype.OutputTarget;
import net.minecraft.client.renderer.rendertype.RenderSetup;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.state.level.BlockOutlineRenderState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Draws block outlines using the block's outline shape.
 * An optional "pass-through" layer draws the hidden back edges (3D mode).
 */
public final class OutlineRenderer {

    // width of the outlines - fixed, defined here (not in the config)
    private static final float LINE_WIDTH = 2.5F;
    /**
     * Alpha is shifted into the top byte of the colour; for example, rgb 0x6BCBFF gives 0xEB6BCBFF
     * for the main lines.
     */
    private static final int MAIN_ALPHA = 0xEB;
    private static final int HIDDEN_ALPHA = 0x5A;

    /**
     * Built on the first 3D draw and reused for every later one.
     */
    private static RenderType seeThroughLines;

    private OutlineRenderer() {}

    public static void init() {
        LevelRenderEvents.BEFORE_BLOCK_OUTLINE.register((ctx, state) -> {
            if (!OutlineConfig.get().enabled) return true; // let vanilla draw
            draw(ctx, state);
            return false; // we drew the replacement
        });
    }

    /** Lines that draw on top of everything, used to show hidden edges. */
    private static RenderType seeThroughLines() {
        if (seeThroughLines == null) {
            // The pipeline always passes the depth test, and the false flag keeps depth writes
            // off, so these lines draw over any geometry without hiding what comes after them.
            RenderPipeline pipeline = RenderPipeline.builder(RenderPipelines.LINES_SNIPPET)
                    .withLocation("pipeline/carteroutline_lines_see_through")
                    .withDepthStencilState(new DepthStencilState(CompareOp.ALWAYS_PASS, false))
                    .build();
            RenderSetup setup = RenderSetup.builder(pipeline)
                    .setLayeringTransform(LayeringTransform.VIEW_OFFSET_Z_LAYERING)
                    .setOutputTarget(OutputTarget.ITEM_ENTITY_TARGET)
                    .createRenderSetup();
            seeThroughLines = RenderType.create("carteroutline_lines_see_through", setup);
        }
        return seeThroughLines;
    }

    private static void draw(LevelRenderContext ctx, BlockOutlineRenderState state) {
        try {
            // The listener returns false after draw() in every case, so any early return here
            // leaves the block with no outline at all.
            if (state == null || ctx.poseStack() == null || ctx.submitNodeCollector() == null) return;
            VoxelShape shape = state.shape();
            if (shape == null || shape.isEmpty()) return;

            OutlineConfig cfg = OutlineConfig.get();
            Vec3 cam = ctx.levelState().cameraRenderState.pos;
            // This is the block origin relative to the camera; for example, a block at x 10 seen
            // from camera x 9.5 gives 0.5.
            double x = state.pos().getX() - cam.x;
            double y = state.pos().getY() - cam.y;
            double z = state.pos().getZ() - cam.z;

            int rgb = cfg.colorRgb();
            VoxelShape translated = shape.move(x, y, z);

            // The hidden-edge layer is submitted before the main lines, which then draw over it
            // where edges are visible.
            if (cfg.outline3d) {
                ctx.submitNodeCollector().submitShapeOutline(ctx.poseStack(), translated,
                        seeThroughLines(), (HIDDEN_ALPHA << 24) | rgb, LINE_WIDTH, false);
            }
            ctx.submitNodeCollector().submitShapeOutline(ctx.poseStack(), translated,
                    RenderTypes.lines(), (MAIN_ALPHA << 24) | rgb, LINE_WIDTH, false);
        } catch (Throwable ignored) {}
    }
}
