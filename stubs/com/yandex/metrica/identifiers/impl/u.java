// Stand-in for the ad-id SDK's class that its open-device-id binder client reads on each call (not served).
package com.yandex.metrica.identifiers.impl;

public final class u {
    public static int a;

    private u() {
    }
}
