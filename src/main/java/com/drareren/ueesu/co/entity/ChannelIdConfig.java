/*
 * Maps the app's channel string resource to a fixed int, using a static table built once with
 * Kotlin's hashMapOf helper.
 */
package com.drareren.ueesu.co.entity;

import com.drareren.ueesu.co.App;
import com.drareren.ueesu.co.R;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

/**
 * Desc: channelId配置
 */
public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();

    private ChannelIdConfig() {
    }

    private static final HashMap<String, Integer> values = MapsKt.hashMapOf(
            TuplesKt.to("huawei",8)
            , TuplesKt.to("vivo", 9),
            TuplesKt.to("xiaomi", 11),
            TuplesKt.to("oppo", 12),
            TuplesKt.to("tecent", 13),
            TuplesKt.to("wandoujia", 14),
            TuplesKt.to("three", 15),
            TuplesKt.to("baidu", 16),
            TuplesKt.to("honor", 21),
            TuplesKt.to("meizu", 17)
    );

    /**
     * Looks up the text of the channel resource in the table, so "oppo" gives 12. An unknown
     * channel gives null, which throws NullPointerException if a caller unboxes it to int.
     */
    public static final Integer getValue() {
        return values.get(App.getInstance().getString(R.string.channel));
    }

}
