// Stand-in for Minecraft's client: whether it runs on macOS, and its game window.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

public final class Minecraft {
    public static final boolean ON_OSX = System.getProperty("os.name").startsWith("Mac");
    /**
     * This stub builds the instance when the class loads, whereas Minecraft sets its instance only
     * when the client is constructed.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    private final Window window = new Window();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public Window getWindow() {
        return window;
    }
}
