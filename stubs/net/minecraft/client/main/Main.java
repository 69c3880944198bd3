// Stand-in for the client's start: loads the named client mods, then runs one second of client ticks.
package net.minecraft.client.main;

import java.util.Arrays;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

public final class Main {
    public static void main(String[] args) throws Exception {
        for (String name : args) {
            Class<?> mod = Class.forName(name);
            if (Arrays.asList(mod.getAnnotation(Mod.class).dist()).contains(Dist.CLIENT)) {
                // Each mod gets a new bus that nothing here posts to, unlike NeoForge's
                // loader-driven mod bus. Only a constructor taking just an IEventBus is tried.
                mod.getConstructor(IEventBus.class).newInstance(BusBuilder.builder().build());
            }
        }
        for (int tick = 0; tick < 20; tick++) {
            NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
        }
    }
}
