package com.drareren.ueesu.co.util;

import android.app.Application;

import h.f.i.p;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpConfig {
    static {
        new OkHttpClient.Builder().build();
    }

    public static void initNetwork(Application application) {
        // Cookies and the response cache both live under the external cache directory.
        File cookieCacheFile = new File(application.getExternalCacheDir(), "RxHttpCookie");

        // Connect, read and write each time out after 10 seconds.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new h.f.e.a(cookieCacheFile))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        p.m(okHttpClient);
        p.p(true, true);

        h.e_2.h(new File(application.getExternalCacheDir(), "RxHttpCache"), 100000, h.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);

        h.e_2.j("time");
    }
}
