/*
 * Stateless one-argument function, shared through INSTANCE, that turns an IBinder into a c_2. If
 * the binder has a local object registered under the interface descriptor and that object
 * implements c_2, it is returned as it is. Any other binder is wrapped in AdvIdServiceProxy, so
 * its calls go through Binder transactions.
 */
package device.identifier.binder;

import android.os.IBinder;
import android.os.IInterface;

import checks.ChecksKt;

import com.yandex.metrica.identifiers.impl.b_2;
import com.yandex.metrica.identifiers.impl.c_2;

public final class AdvIdProxyFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final AdvIdProxyFactory INSTANCE = new AdvIdProxyFactory();

   public AdvIdProxyFactory() {
      super(1);
   }

   @Override
   public final Object invoke(Object o) {
      IBinder binder = (IBinder) o;
      ChecksKt.checkParameterNotNull(binder, "it");
      // static read only; the value is not used
      int unused = b_2.a;
      IInterface localInterface = binder.queryLocalInterface("com.yandex.android.advid.service.YandexAdvIdInterface");
      c_2 service;
      if(localInterface != null && localInterface instanceof c_2) {
         service = (c_2)localInterface;
      } else {
         service = new AdvIdServiceProxy(binder);
      }

      return service;
   }
}
