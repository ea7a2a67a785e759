// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1.level;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.state.level.LevelRenderState;

public record LevelRenderContext(Object poseStack, SubmitNodeCollector submitNodeCollector, LevelRenderState levelState) {}
