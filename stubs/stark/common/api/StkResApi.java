package stark.common.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * Replacement for the framework's resource API client. Each call sends a real HTTP GET for the path
 * of the address it is given, with the parameters as its query, to the resource server that the
 * system property "stk.resapi.base" names (default http://localhost:8765): the scheme and host that
 * the callers write are replaced, so their example hosts are never called. The server answers
 * {"code":0,"msg":"...","data":[...]}; the callback gets the result on the main thread unless its
 * owner is destroyed by then. The stand-in keeps no cache: the cache flag is accepted and unused.
 */
public class StkResApi {
    public static final String BASE_PROPERTY = "stk.resapi.base";
    private static final Gson GSON = new Gson();

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, boolean cache,
                                          ResultCallback<List<StkResBean>> callback) {
        request(owner, url, params, new TypeToken<List<StkResBean>>() {}.getType(), callback);
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, String> params, boolean cache,
                                       ResultCallback<List<StkTagResBean>> callback) {
        request(owner, url, params, new TypeToken<List<StkTagResBean>>() {}.getType(), callback);
    }

    private static <T> void request(LifecycleOwner owner, String url, Map<String, String> params, Type type,
                                    ResultCallback<T> callback) {
        Observable.fromCallable(() -> get(url, params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    JsonObject body = JsonParser.parseString(json).getAsJsonObject();
                    boolean success = body.get("code").getAsInt() == 0;
                    T data = success ? GSON.fromJson(body.get("data"), type) : null;
                    deliver(owner, callback, success, body.get("msg").getAsString(), data);
                }, error -> deliver(owner, callback, false, String.valueOf(error.getMessage()), null));
    }

    private static <T> void deliver(LifecycleOwner owner, ResultCallback<T> callback, boolean success, String msg, T data) {
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            callback.onResult(success, msg, data);
        }
    }

    private static String get(String url, Map<String, String> params) throws IOException {
        StringBuilder address = new StringBuilder(System.getProperty(BASE_PROPERTY, "http://localhost:8765"))
                .append(URI.create(url).getRawPath());
        char separator = '?';
        for (Map.Entry<String, String> param : params.entrySet()) {
            address.append(separator).append(URLEncoder.encode(param.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
            separator = '&';
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(address.toString()).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
