/*
 * Holds the outline settings in one shared object that load() replaces from
 * config/carteroutline.json through Gson and save() writes back as JSON. If reading or parsing
 * throws, or yields null, load() falls back to a fresh default object. It then checks the colour
 * and stores it as upper-case "#RRGGBB", which colorRgb() depends on.
 */
package com.ellelia.outline.config;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

/** The mod's settings, kept in config/carteroutline.json. */
public final class OutlineConfig {

    private static final Path FILE = Path.of("config", "carteroutline.json");
    private static final String DEFAULT_COLOR = "#FFFFFF";
    private static final Gson GSON = new Gson();

    /**
     * Starts as defaults, so get() returns settings even before load() runs.
     */
    private static OutlineConfig instance = new OutlineConfig();

    public boolean enabled = true;
    public String color = DEFAULT_COLOR;
    public boolean outline3d = false;

    public static OutlineConfig get() {
        return instance;
    }

    public static void load() {
        // Gson builds the object through the no-argument constructor, so keys missing from the
        // file keep the defaults declared below: "{}" gives enabled, white, 2D.
        OutlineConfig cfg = null;
        try (Reader in = Files.newBufferedReader(FILE)) {
            cfg = GSON.fromJson(in, OutlineConfig.class);
        } catch (Exception ignored) {}
        if (cfg == null) cfg = new OutlineConfig();
        // An invalid colour is replaced by white while the other fields read from the file are
        // kept.
        cfg.color = isValidHex(cfg.color) ? normalizeHex(cfg.color) : DEFAULT_COLOR;
        instance = cfg;
    }

    public static void save() {
        try {
            // Creates the config folder first, since writeString fails when the parent folder is
            // missing.
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(instance));
        } catch (IOException ignored) {}
    }

    /** "#RRGGBB" or "RRGGBB", hex digits of either case. */
    public static boolean isValidHex(String text) {
        return text != null && text.matches("#?[0-9a-fA-F]{6}");
    }

    public static String normalizeHex(String text) {
        // Strips every "#" before adding one, so "ff8800" and "#ff8800" both become "#FF8800".
        return "#" + text.replace("#", "").toUpperCase();
    }

    public int colorRgb() {
        // Expects the "#RRGGBB" form load() produces: "#FF8800" parses "FF8800" to 0xFF8800.
        return Integer.parseInt(color.substring(1), 16);
    }
}
