/*
 * A central factory for three kinds of cached or derived state objects, each built around a
 * CacheStorage. Every created object is also recorded by weak reference in one shared,
 * process-wide list. Each factory call appends the new reference and then prunes references whose
 * targets have been collected. Stale entries are therefore dropped on the next creation, and the
 * list never keeps an object alive by itself.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ObserverHolder {

   Companion holder = Companion.INSTANCE;

   final class Companion {

      public static final Companion INSTANCE = new Companion();
      /**
       * A copy-on-write list lets readers iterate without locking while the factories add and
       * prune entries. Each change copies the backing array.
       */
      public static final CopyOnWriteArrayList<WeakReference<CachedFunctionBase<?>>> observers = new CopyOnWriteArrayList<>();

      @JvmStatic
      public static <Value, Arg> MemoizedFunction<Value, Arg> createDerivedState(CacheStorage<Value> owner, Function1<? super Arg, ? extends Value> onUpdate) {
         MemoizedFunction<Value, Arg> v = new MemoizedFunction<>(owner, onUpdate);
         WeakReference reference = new WeakReference<>(v);
         CopyOnWriteArrayList v0 = observers;
         v0.add(reference);
         // Pruning runs after the add. The new reference survives because the local variable still
         // holds its target.
         v0.removeIf(ref -> ((WeakReference) ref).get() == null);
         return v;
      }

      @JvmStatic
      public static <Value, FirstArg, SecondArg> SettingsStore2<Value, FirstArg, SecondArg> createDerivedFlow(CacheStorage<Value> owner, Function2<? super FirstArg, ? super SecondArg, ? extends Value> onUpdate) {
         SettingsStore2<Value, FirstArg, SecondArg> v = new SettingsStore2<>(owner, onUpdate);
         WeakReference reference = new WeakReference<>(v);
         CopyOnWriteArrayList v0 = observers;
         v0.add(reference);
         v0.removeIf(ref -> ((WeakReference) ref).get() == null);
         return v;
      }

      @JvmStatic
      public static <Value> CachedState<Value> createCachedState(CacheStorage<Value> onUpdate, Function0<? extends Value> defaultValue) {
         CachedState<Value> v = new CachedState<>(onUpdate, defaultValue);
         WeakReference reference = new WeakReference<>(v);
         CopyOnWriteArrayList v0 = observers;
         v0.add(reference);
         v0.removeIf(ref -> ((WeakReference) ref).get() == null);
         return v;
      }
   }
}
