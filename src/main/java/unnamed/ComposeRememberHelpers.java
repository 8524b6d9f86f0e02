package unnamed;

import java.util.Arrays;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRememberHelpers {
   
   public static final ScopeReceiver placeholder;

   static {
      placeholder = new ScopeReceiver();
   }

   /**
    * The effect is wrapped again only when a key changed or nothing is stored yet; otherwise the
    * stored subscriber is kept.
    */
   public static final void rememberLambda2(Object key1, Object key2, Function1 effect, androidx.compose.runtime.a composer) {
      boolean changed = composer.I(key1) | composer.I(key2);
      Object remembered = composer.u();
      if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
         remembered = new LifecycleSubscriber(effect);
         composer.o(remembered);
      }
   }

   public static final void rememberLambda1(Object key, Function1 effect, androidx.compose.runtime.a composer) {
      boolean changed = composer.I(key);
      Object remembered = composer.u();
      if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
         remembered = new LifecycleSubscriber(effect);
         composer.o(remembered);
      }
   }

   public static final void rememberLambdaArray(Object[] keys, Function1 effect, androidx.compose.runtime.a composer) {
      // Iterates over a copy, so the caller's array is not read again after this point.
      Object[] keysCopy = Arrays.copyOf(keys, keys.length);
      boolean changed = false;
      for (Object key : keysCopy) {
         changed |= composer.I(key);
      }

      Object remembered = composer.u();
      // Returns without storing anything when no key changed and a value is already stored.
      if (!changed && remembered != androidx.compose.runtime.a.a_2.a) {
         return;
      }

      composer.o(new LifecycleSubscriber(effect));
   }

   public static final void rememberCoroutine1(androidx.compose.runtime.a composer, Object key, Function2 block) {
      // The context is read on every call, even when the stored value is reused.
      CoroutineContext context = composer.k();
      boolean changed = composer.I(key);
      Object remembered = composer.u();
      if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
         remembered = new androidx.compose.runtime.d(context, block);
         composer.o(remembered);
      }
   }

   public static final void rememberCoroutine3(Object key1, Object key2, Object key3, Function2 block, androidx.compose.runtime.a composer) {
      CoroutineContext context = composer.k();
      boolean changed = composer.I(key1) | composer.I(key2) | composer.I(key3);
      Object remembered = composer.u();
      if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
         remembered = new androidx.compose.runtime.d(context, block);
         composer.o(remembered);
      }
   }

   public static final void rememberCoroutine2(Object key1, Object key2, Function2 block, androidx.compose.runtime.a composer) {
      CoroutineContext context = composer.k();
      boolean changed = composer.I(key1) | composer.I(key2);
      Object remembered = composer.u();
      if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
         remembered = new androidx.compose.runtime.d(context, block);
         composer.o(remembered);
      }
   }

   public static final CoroutineContextProvider rememberCoroutineScopeWithContext(CoroutineContext context, androidx.compose.runtime.a composer) {
      // If the context holds an element for that key, nothing is thrown here; the exception is
      // handed to p0 on a new object and the result is built from that object.
      if (context.S(kotlinx.coroutines.j.a.c) != null) {
         kotlinx.coroutines.l job = kotlinx.coroutines.k.a();
         IllegalArgumentException exception = new IllegalArgumentException("CoroutineContext supplied to rememberCoroutineScope may not include a parent job");
         job.p0(new ExceptionalCompletion(exception, false));
         return kotlinx.coroutines.e.a(job);
      }

      CoroutineContext composerContext = composer.k();
      return new androidx.compose.runtime.j(composerContext, context);
   }
}
