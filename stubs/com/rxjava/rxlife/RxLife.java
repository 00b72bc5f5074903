// Stand-in for RxLife (RxJava 3) RxLife (not served by any registry): builds converters that observe on the main thread and follow a lifecycle.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

public final class RxLife {

    private RxLife() {
    }

    public static <T> RxConverter<T> toMain(LifecycleOwner owner) {
        return new RxConverter<>(owner);
    }
}
