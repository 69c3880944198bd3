package com.alrodor.macfix;

import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

// Client-only: the mod is not loaded on a dedicated server.
@Mod(value = MacFix.MOD_ID, dist = Dist.CLIENT)
public final class MacFix {
    public static final String MOD_ID = "macfix";
    /**
     * Package-private so FieldEditorStub logs through this logger.
     */
    static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Registers no listeners on the mod event bus.
     */
    public MacFix(IEventBus modEventBus) {
        LOGGER.info("macfix {} loaded (client-only macOS fixes)", "0.1.0");
        // Every client tick, on the main thread, until install holds; listens on the game's bus.
        NeoForge.EVENT_BUS.addListener(ClientTickEvent.Post.class,
                event -> FieldEditorStub.install(Minecraft.getInstance().getWindow()));
    }
}
