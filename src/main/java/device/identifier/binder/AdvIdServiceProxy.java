/*
 * Client-side c_2 that turns each call into Parcels and sends it through the held IBinder. Each
 * call writes the interface descriptor, makes a synchronous transaction, lets readException
 * rethrow any error the remote side reported, and then reads the result. Both Parcels are recycled
 * in finally, so they go back to the pool even when the call throws.
 */
package device.identifier.binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.yandex.metrica.identifiers.impl.b_2;
import com.yandex.metrica.identifiers.impl.c_2;

public final class AdvIdServiceProxy implements c_2 {

    public IBinder binder;

    public AdvIdServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final String b() throws RemoteException {
        String str;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.yandex.android.advid.service.YandexAdvIdInterface");
            // Transaction code 1 with flags 0 is a two-way call that waits for the reply; the
            // remote side must map code 1 to this string-returning call.
            if (!this.binder.transact(1, _data, _reply, 0)) {
                // static read only; the value is not used
                int unused = b_2.a;
            }
            _reply.readException();
            str = _reply.readString();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return str;
    }

    @Override
    public final boolean d() throws RemoteException {
        boolean _result = false;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.yandex.android.advid.service.YandexAdvIdInterface");
            IBinder iBinder = this.binder;
            if (!iBinder.transact(2, _data, _reply, 0)) {
                // static read only; the value is not used
                int unused = b_2.a;
            }
            _reply.readException();
            // A nonzero int in the reply means true; zero means false.
            if (_reply.readInt() != 0) {
                _result = true;
            }
            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
