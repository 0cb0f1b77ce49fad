/*
 * Stores teleprompter settings (font colour, font size, scroll speed and the floating window's
 * size and position) in a SharedPreferences file. Each value has its own key and a pair of static
 * get/save methods. Getters return a fixed default when the key is missing. The size-and-position
 * object is stored as a single JSON string.
 */
package com.valtaza.teleprompter.lib.util;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.valtaza.teleprompter.lib.bean.FloatSizePos;

/**
 * <pre>
 *    desc   : 存储工具类
 * </pre>
 */
@Keep
public class TpPrefUtil {

    /**
     * Shared by every accessor. Each reads and writes through its exposed sp field rather than
     * through SPUtils' own helpers.
     */
    public static final SPUtils sSpUtils = SPUtils.getInstance("teleprompter");

    public static String getFontColor() {
        return sSpUtils.sp.getString("font_color", "#FFFFFF");
    }

    public static void saveFontColor(String fontColor) {
        // apply() commits asynchronously, but a later get in the same process already sees the new
        // value.
        sSpUtils.sp.edit().putString("font_color", fontColor).apply();
    }


    public static int getFontSize() {
        // Defaults to 20 when no font size has been saved yet.
        return sSpUtils.sp.getInt("font_size", 20);
    }

    public static void saveFontSize(int fontSize) {
        sSpUtils.sp.edit().putInt("font_size", fontSize).apply();
    }

    public static int getScrollSpeed() {
        return sSpUtils.sp.getInt("scroll_speed", 20);
    }

    public static void saveScrollSpeed(int scrollSpeed) {
        sSpUtils.sp.edit().putInt("scroll_speed", scrollSpeed).apply();
    }

    /**
     * 保存大小和位置
     *
     * @param floatSizePos 大小和位置
     */
    public static void saveMainFloatSizePos(@NonNull FloatSizePos floatSizePos) {
        // The whole object is serialised with Gson, so all its fields are saved together under one
        // key.
        String s = GsonUtils.toJson(floatSizePos);
        sSpUtils.sp.edit().putString("main_float_size_pos", s).apply();
    }

    public static FloatSizePos getMainFloatSizePos() {
        // Reads back the JSON written by saveMainFloatSizePos; the default string is only used
        // before any save.
        String json = sSpUtils.sp.getString("main_float_size_pos", "");
        return GsonUtils.getGson().fromJson(json, FloatSizePos.class);
    }
}
