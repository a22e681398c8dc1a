/*
 * Checks the binder clients built by AdvIdProxyFactory and OpenDeviceProxyFactory against an
 * in-process Binder. The fake service checks the interface token, writes a no-exception header,
 * and answers code 1 with a string and any other code with an int. The tests expect the string
 * back unchanged, a nonzero int read as true and zero as false, an attached local interface
 * returned as is, and an exception in the reply rethrown.
 */
package device.identifier.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import com.yandex.metrica.identifiers.impl.c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdIdBinderClientsTest {

    /** A service side that answers code 1 with an id and code 2 with a flag, after checking the token. */
    private static Binder service(String descriptor, String id, int flag) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws SecurityException if the client wrote a different token.
                data.enforceInterface(descriptor);
                // The header goes before the payload, in the layout Parcel.readException reads.
                reply.writeNoException();
                if (code == 1) {
                    reply.writeString(id);
                } else {
                    reply.writeInt(flag);
                }
                return true;
            }
        };
    }

    @Test
    public void advertisingIdAndFlagAreReadThroughTheBinder() throws Exception {
        // No interface is attached to this Binder, so the client has to go through transact.
        c_2 client = (c_2) AdvIdProxyFactory.INSTANCE.invoke(service("com.yandex.android.advid.service.YandexAdvIdInterface", "ad-42", 7));
        assertEquals("ad-42", client.b());
        assertTrue(client.d());
        c_2 notLimited = (c_2) AdvIdProxyFactory.INSTANCE.invoke(service("com.yandex.android.advid.service.YandexAdvIdInterface", "ad-1", 0));
        assertFalse(notLimited.d());
    }

    @Test
    public void openDeviceIdAndFlagAreReadThroughTheBinder() throws Exception {
        OpenDeviceIdentifierService client = (OpenDeviceIdentifierService) OpenDeviceProxyFactory.INSTANCE.invoke(service("com.uodis.opendevice.aidl.OpenDeviceIdentifierService", "oaid-9", 1));
        assertEquals("oaid-9", client.getOpenDeviceId());
        assertTrue(client.isOpenDeviceTrackingLimited());
    }

    @Test
    public void aLocalServiceIsUsedDirectly() {
        Binder binder = new Binder();
        OpenDeviceIdentifierService local = new OpenDeviceIdentifierProxy(binder);
        // After this, queryLocalInterface returns local, so the factory must return it unwrapped.
        binder.attachInterface(local, "com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
        assertSame(local, OpenDeviceProxyFactory.INSTANCE.invoke(binder));
    }

    @Test(expected = SecurityException.class)
    public void aRemoteFailureIsRethrownBeforeTheReplyIsRead() throws Exception {
        Binder failing = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The reply holds only the exception, so the client must rethrow it instead of
                // reading a string.
                reply.writeException(new SecurityException("denied"));
                return true;
            }
        };
        ((c_2) AdvIdProxyFactory.INSTANCE.invoke(failing)).b();
    }
}
