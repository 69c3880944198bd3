/*
 * Runs the stub client start with MacFix as its only mod, then checks that FieldEditorStub.install
 * gets the game window once on each of the 20 ticks. The second test checks only that install
 * returns without throwing, for both a null window and a window whose handle is 0.
 */
package com.alrodor.macfix;

import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.times;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;
import org.mockito.MockedStatic;

class MacFixTest {
    @Test
    void clientStartHandsTheGameWindowToInstallEveryTick() throws Exception {
        try (MockedStatic<FieldEditorStub> stub = mockStatic(FieldEditorStub.class)) {
            Main.main(new String[] {MacFix.class.getName()});
            stub.verify(() -> FieldEditorStub.install(Minecraft.getInstance().getWindow()), times(20));
        }
    }

    @Test
    void installOffMacOsLeavesCocoaAlone() {
        FieldEditorStub.install(null);
        FieldEditorStub.install(Minecraft.getInstance().getWindow());
    }
}
