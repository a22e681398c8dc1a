/*
 * Stateless converter from IBinder to OpenDeviceIdentifierService, exposed as a Kotlin
 * one-argument function through INSTANCE. If the binder has a local object for the service
 * descriptor that implements the interface, that object is used directly with no marshalling.
 * Otherwise the binder is wrapped in OpenDeviceIdentifierProxy, which sends each call as a
 * transaction.
 */
package device.identifier.binder;

import android.os.IBinder;
import android.os.IInterface;

import checks.ChecksKt;

import com.yandex.metrica.identifiers.impl.u;

public final class OpenDeviceProxyFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final OpenDeviceProxyFactory INSTANCE = new OpenDeviceProxyFactory();

   public OpenDeviceProxyFactory() {
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      IBinder binder = (IBinder) o;
      ChecksKt.checkParameterNotNull(binder, "it");
      // static read only; the value is not used
      int unused = u.a;
      IInterface localInterface = binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
      OpenDeviceIdentifierService service;
      if(localInterface != null && localInterface instanceof OpenDeviceIdentifierService) {
         service = (OpenDeviceIdentifierService)localInterface;
      } else {
         service = new OpenDeviceIdentifierProxy(binder);
      }

      return service;
   }
}
