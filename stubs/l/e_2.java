/* Stand-in for RxHttp's plugins (shrunk name): the response cache folder, its mode and the params left out of its key. */
package l;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class e_2 {
    static File cacheDir;
    static l.f.b.b cacheMode = l.f.b.b.ONLY_NETWORK;
    static final Set<String> excludedKeys = new HashSet<>();

    private e_2() {
    }

    public static void h(File dir, long maxSize, l.f.b.b mode) {
        cacheDir = dir;
        cacheMode = mode;
    }

    public static void j(String... keys) {
        excludedKeys.addAll(Arrays.asList(keys));
    }

    /** The cache file for a request, or null when failed requests do not read the cache. */
    public static File cacheFile(String url, java.util.Map<String, String> params) {
        if (cacheDir == null || cacheMode != l.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE) {
            return null;
        }
        StringBuilder key = new StringBuilder(url);
        for (java.util.Map.Entry<String, String> entry : new java.util.TreeMap<>(params).entrySet()) {
            if (!excludedKeys.contains(entry.getKey())) key.append('&').append(entry.getKey()).append('=').append(entry.getValue());
        }
        return new File(cacheDir, Integer.toHexString(key.toString().hashCode()));
    }
}
