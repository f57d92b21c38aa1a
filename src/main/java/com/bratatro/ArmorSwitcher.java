/*
 * Fabric common entry point; its initializer only logs a startup message through a shared logger
 * named by the mod id.
 */
package com.bratatro;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ArmorSwitcher implements ModInitializer {
	public static final String MOD_ID = "bratatro";
	/**
	 * Public and static, so the client initializer logs under this same name.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("[ArmorSwitcher] Mod initialized.");
	}
}
