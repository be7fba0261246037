/*
 * Stand-in for RxHttp's generated form request class (shrunk name). It posts the form over the
 * real OkHttp to the default domain, ApiConfig.baseUrl, or to the address in the system property
 * "api.baseUrl" where that is set, parses the body with Gson into the asked class and hands the
 * result or the error to the observer on the main thread.
 */
package l.f.i;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.rxjava.rxlife.h_2;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import tai.raise.children.entity.ApiConfig;

public class p {
    private static OkHttpClient client = new OkHttpClient();
    private final String path;
    private final Map<String, String> params = new LinkedHashMap<>();

    private p(String path) {
        this.path = path;
    }

    public static void m(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /**
     * Ignored, so nothing is logged, unlike RxHttp's debug switch.
     */
    public static void p(boolean debug, boolean segmentPrint) {
    }

    public static String baseUrl() {
        return System.getProperty("api.baseUrl", ApiConfig.baseUrl);
    }

    public static p n(String path) {
        return new p(path);
    }

    public p d(String key, Object value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    public <T> Request<T> b(Class<T> type) {
        return new Request<>(this, type);
    }

    public static final class Request<T> {
        private final p param;
        private final Class<T> type;
        private h_2 scope;

        Request(p param, Class<T> type) {
            this.param = param;
            this.type = type;
        }

        public Request<T> g(h_2 scope) {
            this.scope = scope;
            return this;
        }

        public void a(h.a.a.g.a<T> observer) {
            String url = baseUrl() + param.path;
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : param.params.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            File cache = l.e_2.cacheFile(url, param.params);
            Handler main = new Handler(Looper.getMainLooper());
            client.newCall(new okhttp3.Request.Builder().url(url).post(form.build()).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    if (cache != null && cache.exists()) {
                        try {
                            deliver(new String(Files.readAllBytes(cache.toPath()), StandardCharsets.UTF_8));
                            return;
                        } catch (IOException ignored) {
                            // fall through to the error
                        }
                    }
                    fail(e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try (Response r = response) {
                        // Non-2xx answers fail with a plain IOException rather than RxHttp's
                        // HttpStatusCodeException, and may be served from the cache first.
                        if (!r.isSuccessful()) {
                            onFailure(call, new IOException("HTTP " + r.code()));
                            return;
                        }
                        String body = r.body().string();
                        if (cache != null) {
                            cache.getParentFile().mkdirs();
                            Files.write(cache.toPath(), body.getBytes(StandardCharsets.UTF_8));
                        }
                        deliver(body);
                    }
                }

                private void deliver(String body) {
                    T result;
                    try {
                        result = new Gson().fromJson(body, type);
                    } catch (RuntimeException e) {
                        fail(e);
                        return;
                    }
                    if (result == null) {
                        fail(new IOException("empty response"));
                        return;
                    }
                    main.post(() -> {
                        if (scope == null || scope.isActive()) {
                            observer.d(result);
                            observer.onComplete();
                        }
                    });
                }

                private void fail(Throwable e) {
                    main.post(() -> {
                        if (scope == null || scope.isActive()) observer.onError(e);
                    });
                }
            });
        }
    }
}
