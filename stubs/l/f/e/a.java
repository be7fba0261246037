/* Stand-in for RxHttp's cookie store (shrunk name): keeps cookies per host for the OkHttp client. */
package l.f.e;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class a implements CookieJar {
    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    public a(File dir) {
        // cookies are kept in memory for the process; the folder is where RxHttp would persist them
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        cookies.put(url.host(), new ArrayList<>(list));
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> list = cookies.get(url.host());
        return list == null ? new ArrayList<>() : list;
    }
}
