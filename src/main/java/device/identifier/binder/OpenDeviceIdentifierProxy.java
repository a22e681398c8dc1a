/*
 * Binder client for OpenDeviceIdentifierService, using the IBinder given at construction. Each
 * call writes the service descriptor, makes a blocking transact, rethrows any remote exception
 * through readException, and decodes the reply. Code 1 returns a string, and code 2 returns an int
 * where nonzero means true. Both Parcels are recycled in finally on every path.
 */
package device.identifier.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OpenDeviceIdentifierProxy implements OpenDeviceIdentifierService {

    public IBinder binder;

    public OpenDeviceIdentifierProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    @Override
    public final String getOpenDeviceId() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        Parcel obtain = Parcel.obtain();
        String readString;
        try {
            parcel.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            // Flags 0 makes this a two-way call that blocks until the reply Parcel is filled.
            this.binder.transact(1, parcel, obtain, 0);
            obtain.readException();
            readString = obtain.readString();
        } finally {
            obtain.recycle();
            parcel.recycle();
        }
        return readString;
    }

    @Override
    public final boolean isOpenDeviceTrackingLimited() throws RemoteException {
        boolean z = false;
        Parcel parcel = Parcel.obtain();
        Parcel obtain = Parcel.obtain();
        try {
            parcel.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            binder.transact(2, parcel, obtain, 0);
            obtain.readException();
            if (obtain.readInt() != 0) {
                z = true;
            }
            return z;
        } finally {
            obtain.recycle();
            parcel.recycle();
        }
    }
}
