// Stand-in for Minecraft's game window: this machine opens no GLFW window, so its handle is 0.
package com.mojang.blaze3d.platform;

public final class Window {
    public long getWindow() {
        return 0L;
    }
}
