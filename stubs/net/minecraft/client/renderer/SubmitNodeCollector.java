// Stand-in for Minecraft: each outline prints one line.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SubmitNodeCollector {
    public void submitShapeOutline(Object pose, VoxelShape shape, RenderType type, int argb, float width, boolean unused) {
        System.out.printf("outline %s %s #%08X %s%n", type.name(), shape, argb, width);
    }
}
