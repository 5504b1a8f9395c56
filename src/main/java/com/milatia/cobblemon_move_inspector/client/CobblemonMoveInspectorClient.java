package com.milatia.cobblemon_move_inspector.client;

import net.fabricmc.api.ClientModInitializer;

/**
 * Client entry point; registers nothing, so the tooltip relies entirely on the mixin being
 * applied.
 */
public class CobblemonMoveInspectorClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        // No specific client-side initialization needed at this point
        // The GUI changes are handled by the mixin
    }
}
