// Stand-in for NeoForge's loader: the sides a mod may load on.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
