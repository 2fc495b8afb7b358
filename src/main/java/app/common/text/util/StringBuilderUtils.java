/*
 * Small stateless helpers: string concatenation, filling a String-to-Integer map four pairs at a
 * time, StringBuilder factories, reading an ObservableField that must hold a value, and an ARouter
 * navigation that carries two string extras. Several methods are plain aliases of the others.
 */
package app.common.text.util;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

/**
 * The small string and builder helpers the code shares: concatenation, the layout tag table,
 * non-null reads of observable fields and a two-extra navigation.
 */
public final class StringBuilderUtils {

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * Each string argument becomes a key mapped to the int before it. If a string repeats, the
     * later pair overwrites the earlier one.
     */
    public static void putPairs(int k1, HashMap<String, Integer> map, String v1, int k2, String v2, int k3, String v3, int k4, String v4) {
        map.put(v1, k1);
        map.put(v2, k2);
        map.put(v3, k3);
        map.put(v4, k4);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilderWithChar(char c) {
        return new StringBuilder().append(c);
    }

    public static StringBuilder builderStartingWith(char c) {
        return newBuilderWithChar(c);
    }

    public static StringBuilder builderStartingWithText(String text) {
        return newBuilder(text);
    }

    /**
     * Throws a NullPointerException with the caller's message when the field is empty, so callers
     * never get null back.
     */
    public static Object requireValue(ObservableField<?> field, String message) {
        Object value = field.get();
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static Object getNonNull(ObservableField<?> field, String message) {
        return requireValue(field, message);
    }

    public static void navigate(String path, String k1, String v1, String k2, String v2) {
        ARouter.getInstance().build(path).withString(k1, v1).withString(k2, v2).navigation();
    }
}
