// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1.level;

import java.util.ArrayList;
import java.util.function.BiPredicate;
import net.minecraft.client.renderer.state.level.BlockOutlineRenderState;

public final class LevelRenderEvents {
    public static final Event BEFORE_BLOCK_OUTLINE = new Event();

    /**
     * Plain list, unlike Fabric API's invoker-based Event.
     */
    public static final class Event extends ArrayList<BiPredicate<LevelRenderContext, BlockOutlineRenderState>> {
        public void register(BiPredicate<LevelRenderContext, BlockOutlineRenderState> listener) { add(listener); }
    }
}
