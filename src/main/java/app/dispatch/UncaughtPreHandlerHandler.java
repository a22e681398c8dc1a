/*
 * Coroutine exception handler that, on Android API levels 26 and 27 only, passes an exception to
 * the handler returned by Thread's static getUncaughtExceptionPreHandler, which it finds by
 * reflection. The method is looked up once and cached in _preHandler, with the handler object
 * itself as the marker for a lookup that has not run yet. On every other API level nothing
 * happens. The coroutine entry point calls the one-argument method and wraps reflective failures
 * in IllegalStateException.
 */
package app.dispatch;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class UncaughtPreHandlerHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
   // holds this until the lookup ran, then the found Method or null
   private volatile Object _preHandler = this;

   public final void handleException(Throwable exception) throws IllegalAccessException, InvocationTargetException {
      int sdk = Build.VERSION.SDK_INT;
      boolean isPublicStatic = true;
      // Example: with SDK_INT 28 the whole block is skipped, so the exception is neither forwarded
      // nor rethrown here.
      if(26 <= sdk && sdk < 28) {
         Object cached = this._preHandler;
         Thread.UncaughtExceptionHandler handler = null;
         Method method;
         if(cached != this) {
            method = (Method)cached;
         } else {
            try {
               method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
               // A method that is not public or not static is dropped, because invoke(null) below
               // needs a static target.
               if(!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                  isPublicStatic = false;
               }
               if(!isPublicStatic) {
                  method = null;
               }
            } catch (Throwable lookupError) {
               method = null;
            }
            // Null is cached as well, so a failed lookup is not retried on later calls.
            this._preHandler = method;
         }

         Object result;
         if(method != null) {
            result = method.invoke(null);
         } else {
            result = null;
         }

         if(result instanceof Thread.UncaughtExceptionHandler) {
            handler = (Thread.UncaughtExceptionHandler)result;
         }
         if(handler != null) {
            handler.uncaughtException(Thread.currentThread(), exception);
         }
      }

   }

   @Override // kotlinx.coroutines.CoroutineExceptionHandler
   public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
      try {
         handleException(exception);
      } catch (ReflectiveOperationException callError) {
         throw new IllegalStateException(callError);
      }
   }

   public UncaughtPreHandlerHandler() {
      super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
   }
}
