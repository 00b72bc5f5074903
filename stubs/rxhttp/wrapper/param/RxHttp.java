// Stand-in for RxHttp's RxHttp request class (not served by any registry): real HTTP via OkHttp, Gson parsing, RxJava 3 results, network-failed-read-cache.
package rxhttp.wrapper.param;

import android.util.Log;

import com.drareren.ueesu.co.entity.ApiConfig;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;

public class RxHttp {
    private static final String TAG = "RxHttp";
    private static final Gson GSON = new Gson();
    private static OkHttpClient client;
    private static boolean debug;
    private static boolean segmentPrint;

    final String url;
    final Map<String, Object> params = new LinkedHashMap<>();

    RxHttp(String url) {
        this.url = url;
    }

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void setDebug(boolean debug, boolean segmentPrint) {
        RxHttp.debug = debug;
        RxHttp.segmentPrint = segmentPrint;
    }

    public static RxHttpFormParam postForm(String url, Object... formatArgs) {
        boolean format = formatArgs != null && formatArgs.length > 0;
        return new RxHttpFormParam(format ? String.format(url, formatArgs) : url);
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> GSON.fromJson(execute(), type)).subscribeOn(Schedulers.io());
    }

    Request buildRequest(String fullUrl) {
        return new Request.Builder().url(fullUrl).get().build();
    }

    private String execute() throws IOException {
        String fullUrl = url.startsWith("http") ? url : ApiConfig.baseUrl + url;
        Request request = buildRequest(fullUrl);
        File cacheFile = cacheFile(fullUrl);
        log("--> " + request.method() + " " + fullUrl + " " + params);
        try {
            OkHttpClient http = client != null ? client : (client = new OkHttpClient());
            try (Response response = http.newCall(request).execute()) {
                ResponseBody body = response.body();
                String text = body == null ? "" : body.string();
                log("<-- " + response.code() + " " + fullUrl + "\n" + text);
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + response.message() + " for " + fullUrl);
                }
                if (cacheFile != null) {
                    writeCache(cacheFile, text);
                }
                return text;
            }
        } catch (IOException e) {
            if (cacheFile != null && cacheFile.isFile()) {
                log("<-- network failed (" + e.getMessage() + "), read cache " + cacheFile.getName());
                try (BufferedSource source = Okio.buffer(Okio.source(cacheFile))) {
                    return source.readUtf8();
                }
            }
            throw e;
        }
    }

    private File cacheFile(String fullUrl) {
        File dir = RxHttpPlugins.getCacheDir();
        if (dir == null || RxHttpPlugins.getCacheMode() != CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE) {
            return null;
        }
        StringBuilder key = new StringBuilder(fullUrl);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (!RxHttpPlugins.getExcludeCacheKeys().contains(entry.getKey())) {
                key.append('&').append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        return new File(dir, ByteString.encodeUtf8(key.toString()).md5().hex());
    }

    private static void writeCache(File file, String text) {
        File dir = file.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        long used = 0;
        File[] files = dir.listFiles();
        for (File f : files == null ? new File[0] : files) {
            used += f.length();
        }
        // When the directory already holds the configured maximum or more, the answer is simply
        // not stored and no older entry is evicted, whereas the library's cache evicts older
        // entries to make room.
        if (used >= RxHttpPlugins.getCacheMaxSize()) {
            log("cache dir full, answer not stored");
            return;
        }
        try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            sink.writeUtf8(text);
        } catch (IOException e) {
            Log.w(TAG, "cannot write cache " + file, e);
        }
    }

    private static void log(String msg) {
        if (!debug) {
            return;
        }
        int step = segmentPrint ? 3000 : Math.max(msg.length(), 1);
        for (int i = 0; i < msg.length(); i += step) {
            Log.d(TAG, msg.substring(i, Math.min(msg.length(), i + step)));
        }
    }
}
