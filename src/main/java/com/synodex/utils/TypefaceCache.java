package com.synodex.utils;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Loads each font file from the assets once and hands the same Typeface to every view after that,
 * since every Typeface.createFromAsset call reads and parses the file again.
 */
public class TypefaceCache {

    private static final HashMap<String, Typeface> CACHE = new HashMap<>();

    /**
     * The path is relative to the assets folder, e.g. "fonts/Roboto-Light.ttf".
     */
    public static Typeface get(AssetManager manager, String path) {
        Typeface typeface = CACHE.get(path);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(manager, path);
            CACHE.put(path, typeface);
        }
        return typeface;
    }
}
