/*
 * Fabric common entry point that holds a shared logger and the mod identifier string; its
 * initializer runs no code, so all visible behavior comes from the client mixin.
 */
package com.milatia.cobblemon_move_inspector;

import net.fabricmc.api.ModInitializer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CobblemonMoveInspectorMod implements ModInitializer {
	public static final Logger LOGGER = LogManager.getLogger(CobblemonMoveInspectorMod.class);
	public static final String MODID = "cobblemon_move_inspector";

	@Override
	public void onInitialize() {
		// No specific server-side initialization needed at this point
	}
}
