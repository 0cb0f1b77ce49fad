package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the framework's preferences helper: one value per type, stored as JSON (Gson) in
 * the app's SharedPreferences under the type's name. A list never stored reads as an empty, mutable
 * list; any other value never stored reads as null.
 */
public class SPUtil {
    private static final Gson GSON = new Gson();

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("SPUtil", Context.MODE_PRIVATE);
    }

    public static Object getObject(Context context, Type type) {
        String json = preferences(context).getString(type.toString(), null);
        if (json != null) {
            return GSON.fromJson(json, type);
        }
        return List.class.isAssignableFrom(TypeToken.get(type).getRawType()) ? new ArrayList<>() : null;
    }

    public static void putObject(Context context, Object value, Type type) {
        preferences(context).edit().putString(type.toString(), GSON.toJson(value, type)).apply();
    }
}
