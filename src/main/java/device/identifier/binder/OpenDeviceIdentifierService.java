/*
 * Binder interface with two remote calls: one returns a string id and the other a boolean flag.
 */
package device.identifier.binder;

import android.os.IInterface;
import android.os.RemoteException;

public interface OpenDeviceIdentifierService extends IInterface {

    String getOpenDeviceId() throws RemoteException;
    boolean isOpenDeviceTrackingLimited() throws RemoteException;
}
