/*
 * Sets up the app's HTTP stack from an Application: it builds an OkHttpClient whose cookie jar
 * gets the RxHttpCookie file under the external cache directory, with 10-second connect, read and
 * write timeouts. The client then goes to p.m, and the RxHttpCache folder there is set up through
 * l.e_2.h.
 */
package tai.raise.children.util;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import l.f.b.b;
import l.f.i.p;

import okhttp3.OkHttpClient;

public class HttpInitializer {
    static {
        new OkHttpClient.Builder().build();
    }

    public static void init(Application application) {
        // 设置Cookie本地保存路径
        File cookieFile = new File(application.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new l.f.e.a(cookieFile))
                .connectTimeout(10, TimeUnit.SECONDS) // 设置超时时间
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        p.m(okHttpClient);
        p.p(true, true);
        // 设置缓存
        l.e_2.h(new File(application.getExternalCacheDir(), "RxHttpCache"), 100000, b.REQUEST_NETWORK_FAILED_READ_CACHE);
        l.e_2.j("time");
    }

}
