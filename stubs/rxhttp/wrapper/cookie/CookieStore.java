// Stand-in for RxHttp's CookieStore (not served by any registry): an OkHttp CookieJar kept in memory and persisted to a file.
package rxhttp.wrapper.cookie;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {
    private final File file;
    private List<Cookie> cookies;

    /**
     * The file holds every cookie, one line each of origin URL, tab and cookie text, whereas the
     * library's CookieStore takes a directory for a disk LRU cache.
     */
    public CookieStore(File file) {
        this.file = file;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> newCookies) {
        List<Cookie> all = load();
        for (Cookie cookie : newCookies) {
            all.removeIf(old -> old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                    && old.path().equals(cookie.path()));
            all.add(cookie);
        }
        removeExpired(all);
        persist(all);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> all = load();
        if (removeExpired(all)) {
            persist(all);
        }
        List<Cookie> result = new ArrayList<>();
        for (Cookie cookie : all) {
            if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    private List<Cookie> load() {
        if (cookies != null) {
            return cookies;
        }
        cookies = new ArrayList<>();
        if (file.isFile()) {
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    int tab = line.indexOf('\t');
                    HttpUrl origin = tab > 0 ? HttpUrl.parse(line.substring(0, tab)) : null;
                    Cookie cookie = origin == null ? null : Cookie.parse(origin, line.substring(tab + 1));
                    if (cookie != null) {
                        cookies.add(cookie);
                    }
                }
            } catch (IOException e) {
                Log.w("CookieStore", "cannot read " + file, e);
            }
        }
        removeExpired(cookies);
        return cookies;
    }

    private void persist(List<Cookie> all) {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory()) {
            dir.mkdirs();
        }
        try (Writer writer = new FileWriter(file)) {
            for (Cookie cookie : all) {
                if (cookie.persistent()) {
                    writer.write("https://" + cookie.domain() + cookie.path() + "\t" + cookie + "\n");
                }
            }
        } catch (IOException e) {
            Log.w("CookieStore", "cannot write " + file, e);
        }
    }

    private static boolean removeExpired(List<Cookie> all) {
        boolean removed = false;
        long now = System.currentTimeMillis();
        for (Iterator<Cookie> it = all.iterator(); it.hasNext(); ) {
            if (it.next().expiresAt() <= now) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }
}
