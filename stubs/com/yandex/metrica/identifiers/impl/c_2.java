// Stand-in for the ad-id SDK's advertising-id service interface (not served): the id and the limited-tracking flag.
package com.yandex.metrica.identifiers.impl;

import android.os.IInterface;
import android.os.RemoteException;

public interface c_2 extends IInterface {
    String b() throws RemoteException;

    boolean d() throws RemoteException;
}
