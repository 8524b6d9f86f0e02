/*
 * Provides keyed remember helpers for Compose. Each helper compares its keys with composer.changed
 * and reads the current remembered slot. It stores a fresh object only when a key changed or the
 * slot is still empty: a LifecycleSubscriber wrapping an effect, or a LaunchedEffectImpl running a
 * coroutine block. Several public names only forward to the one-key or two-key coroutine helper.
 * Other helpers build a coroutine scope from the composer's apply context and forward scroll-state
 * creation to ScrollModifiers. All of them consume slots, so they must run inside composition with
 * the caller's Composer, in the same order on each run.
 */
package unnamed;

import java.util.Arrays;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRememberHelpers {
   
   public static final androidx.compose.runtime.DisposableEffectScope placeholder;

   static {
      placeholder = new androidx.compose.runtime.DisposableEffectScope();
   }

   public static final void rememberLambda2(Object key1, Object key2, Function1 effect, androidx.compose.runtime.Composer composer) {
      // The bitwise | calls changed for every key. A short-circuit || would skip the later keys
      // after a change, leaving their slots unrecorded and out of step on the next run.
      boolean changed = composer.changed(key1) | composer.changed(key2);
      Object remembered = composer.rememberedValue();
      if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
         // The stored subscriber is replaced only in this branch. Otherwise the object from the
         // earlier composition stays in the slot.
         remembered = new LifecycleSubscriber(effect);
         composer.updateRememberedValue(remembered);
      }
   }

   public static final void rememberLambda1(Object key, Function1 effect, androidx.compose.runtime.Composer composer) {
      boolean changed = composer.changed(key);
      Object remembered = composer.rememberedValue();
      if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
         remembered = new LifecycleSubscriber(effect);
         composer.updateRememberedValue(remembered);
      }
   }

   public static final void rememberLambdaArray(Object[] keys, Function1 effect, androidx.compose.runtime.Composer composer) {
      // The keys are copied before the loop, and every key goes through changed so each one
      // records its current value, as in the fixed-key forms.
      Object[] keysCopy = Arrays.copyOf(keys, keys.length);
      boolean changed = false;
      for (Object key : keysCopy) {
         changed |= composer.changed(key);
      }

      Object remembered = composer.rememberedValue();
      // With no key changed and the slot already filled, the earlier subscriber is kept and
      // nothing is stored.
      if (!changed && remembered != androidx.compose.runtime.Composer.Companion.getEmpty()) {
         return;
      }

      composer.updateRememberedValue(new LifecycleSubscriber(effect));
   }

   /**
    * Unlike the other coroutine helpers, this one takes the composer first and the key second.
    */
   public static final void rememberCoroutine1(androidx.compose.runtime.Composer composer, Object key, Function2 block) {
      // The apply context is read before the key check, and a newly built effect receives that
      // context.
      CoroutineContext context = composer.getApplyCoroutineContext();
      boolean changed = composer.changed(key);
      Object remembered = composer.rememberedValue();
      if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
         remembered = new androidx.compose.runtime.LaunchedEffectImpl(context, block);
         composer.updateRememberedValue(remembered);
      }
   }

   public static final void rememberCoroutine3(Object key1, Object key2, Object key3, Function2 block, androidx.compose.runtime.Composer composer) {
      CoroutineContext context = composer.getApplyCoroutineContext();
      boolean changed = composer.changed(key1) | composer.changed(key2) | composer.changed(key3);
      Object remembered = composer.rememberedValue();
      if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
         remembered = new androidx.compose.runtime.LaunchedEffectImpl(context, block);
         composer.updateRememberedValue(remembered);
      }
   }

   public static final void rememberCoroutine2(Object key1, Object key2, Function2 block, androidx.compose.runtime.Composer composer) {
      CoroutineContext context = composer.getApplyCoroutineContext();
      boolean changed = composer.changed(key1) | composer.changed(key2);
      Object remembered = composer.rememberedValue();
      if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
         remembered = new androidx.compose.runtime.LaunchedEffectImpl(context, block);
         composer.updateRememberedValue(remembered);
      }
   }

   /**
    * The same two-key launched effect as rememberCoroutine2, under the name the pickers call.
    */
   public static final void launchedEffectTwoKeys(Object key1, Object key2, Function2 block, androidx.compose.runtime.Composer composer) {
      rememberCoroutine2(key1, key2, block, composer);
   }

   /**
    * The two-key launched effect (rememberCoroutine2) under the name the slider and the DHW
    * hysteresis screen call.
    */
   public static final void launchedEffect(Object key1, Object key2, Function2 block, androidx.compose.runtime.Composer composer) {
      rememberCoroutine2(key1, key2, block, composer);
   }

   /**
    * The one-key launched effect (rememberCoroutine1) under the name the settings screens call.
    */
   public static final void launchedEffect(androidx.compose.runtime.Composer composer, Object key, Function2 block) {
      rememberCoroutine1(composer, key, block);
   }

   public static final kotlinx.coroutines.CoroutineScope rememberCoroutineScopeWithContext(CoroutineContext context, androidx.compose.runtime.Composer composer) {
      // If the context holds an element for that key, nothing is thrown here; the exception is
      // handed to completeExceptionally on a new job and the result is built from that object.
      if (context.get(kotlinx.coroutines.Job.Key) != null) {
         kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.JobKt.Job(null);
         IllegalArgumentException exception = new IllegalArgumentException("CoroutineContext supplied to rememberCoroutineScope may not include a parent job");
         job.completeExceptionally(exception);
         return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(job);
      }

      // Without a Job in the supplied context, the returned scope is given both the composer's
      // apply context and the supplied context.
      CoroutineContext composerContext = composer.getApplyCoroutineContext();
      return new androidx.compose.runtime.RememberedCoroutineScope(composerContext, context);
   }

   /** A scroll state starting at offset 0, kept across recompositions (see ScrollModifiers). */
   public static final androidx.compose.foundation.ScrollState rememberScrollState(androidx.compose.runtime.Composer composer) {
      return ScrollModifiers.rememberScrollState(composer);
   }
}
