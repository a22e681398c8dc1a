// Stand-in for the ad-id SDK's class that its advertising-id binder client reads on each call (not served).
package com.yandex.metrica.identifiers.impl;

public final class b_2 {
    public static int a;

    private b_2() {
    }
}
