/*
 * Client startup loads the saved outline settings first, then installs the hook that redraws block
 * outlines using them.
 */
package com.ellelia.outline;

import com.ellelia.outline.config.OutlineConfig;
import com.ellelia.outline.render.OutlineRenderer;

import net.fabricmc.api.ClientModInitializer;

public final class CarterOutlineClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        OutlineConfig.load();
        OutlineRenderer.init();
    }
}
