package com.alrodor.macfix;

import ca.weblite.objc.Proxy;

import com.mojang.blaze3d.platform.Window;
import com.sun.jna.Callback;
import com.sun.jna.CallbackReference;
import com.sun.jna.Pointer;

import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;

import org.lwjgl.glfw.GLFWNativeCocoa;
import org.lwjgl.system.macosx.ObjCRuntime;

/**
 * macOS: adds {@code windowWillReturnFieldEditor:toObject:} to the class of the NSWindowDelegate
 * that GLFW installs, when that delegate does not already respond to it.
 *
 * <p>The added method returns {@code nil}, meaning "no custom field editor", so AppKit uses the
 * window's default field editor.
 */
public final class FieldEditorStub {
    // Keyed weakly on the GLFW window; the value keeps the native callback reachable.
    private static final WeakHashMap<Window, Callback> INSTALLED = new WeakHashMap<>();

    private FieldEditorStub() {}

    /** Idempotently add the stub to {@code window}'s NSWindowDelegate. Main thread only. */
    public static void install(Window window) {
        // Cocoa calls apply only on macOS; an already handled window is skipped.
        if (!Minecraft.ON_OSX || window == null || INSTALLED.containsKey(window)) {
            return;
        }
        long cocoaWindow = GLFWNativeCocoa.glfwGetCocoaWindow(window.getWindow());
        if (cocoaWindow == 0L) {
            MacFix.LOGGER.warn("macfix: GLFW returned no Cocoa window");
            return;
        }

        Proxy nsWindow = new Proxy(new Pointer(cocoaWindow));
        Proxy delegate = nsWindow.sendProxy("delegate");
        if (delegate == null) {
            // Nothing is recorded, so a later call tries again.
            MacFix.LOGGER.warn("macfix: NSWindow has no delegate yet");
            return;
        }
        if (delegate.sendBoolean("respondsToSelector:", "windowWillReturnFieldEditor:toObject:")) {
            return; // the delegate already implements it
        }

        // Must reference the Callback (not just its function pointer) so it isn't garbage collected;
        // the delegate invokes it across FFI.
        Callback stub = new Callback() {
            // JNA calls this single public method reflectively; no Java code calls it.
            @SuppressWarnings("unused")
            public Pointer windowWillReturnFieldEditor(Pointer self, Pointer sel, Pointer sender, Pointer client) {
                // JNA passes null back as nil.
                return null;
            }
        };
        // Adds to the delegate's class, so every window sharing it gets the stub; returns false if
        // that class already defines the selector. Encoding "@@:@@" means an object result, then
        // self, the selector and two objects, matching the four Pointer parameters.
        boolean added = ObjCRuntime.class_addMethod(
                ObjCRuntime.object_getClass(Pointer.nativeValue(delegate.getPeer())),
                ObjCRuntime.sel_registerName("windowWillReturnFieldEditor:toObject:"),
                Pointer.nativeValue(CallbackReference.getFunctionPointer(stub)),
                "@@:@@");
        if (added) {
            // Recorded only on success, so a failed add is retried on the next call.
            INSTALLED.put(window, stub);
            MacFix.LOGGER.info("macfix: installed windowWillReturnFieldEditor stub");
        } else {
            MacFix.LOGGER.warn("macfix: failed to add windowWillReturnFieldEditor stub");
        }
    }
}
