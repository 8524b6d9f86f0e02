package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import io.reactivex.Scheduler;

public interface ObserverHolder {

   Companion holder = Companion.INSTANCE;

   final class Companion {

      public static final Companion INSTANCE = new Companion();
      /**
       * Holds only weak references, so registration does not keep derived values reachable;
       * CopyOnWriteArrayList gives iterators a snapshot while other callers add.
       */
      public static final CopyOnWriteArrayList<WeakReference<DerivedValue<?>>> observers = new CopyOnWriteArrayList<>();

      @JvmStatic
      public static MemoizedFunction createDerivedState(Scheduler owner, Function1 onUpdate) {
         MemoizedFunction v = new MemoizedFunction<>(owner, onUpdate);
         WeakReference reference = new WeakReference<>(v);
         CopyOnWriteArrayList v0 = observers;
         v0.add(reference);
         CollectionUtils2.removeAll(v0, new MultiStepFunction(6));
         return v;
      }

      @JvmStatic
      public static MemoizedBiFunction createDerivedFlow(Scheduler owner, Function2 onUpdate) {
         MemoizedBiFunction v = new MemoizedBiFunction<>(owner, onUpdate);
         WeakReference reference = new WeakReference<>(v);
         CopyOnWriteArrayList v0 = observers;
         v0.add(reference);
         CollectionUtils2.removeAll(v0, new MultiStepFunction(6));
         return v;
      }

      @JvmStatic
      public static CachedState createCachedState(CachedTransformer onUpdate, Function0 defaultValue) {
         CachedState v = new CachedState<>(onUpdate, defaultValue);
         WeakReference reference = new WeakReference<>(v);
         CopyOnWriteArrayList v0 = observers;
         v0.add(reference);
         CollectionUtils2.removeAll(v0, new MultiStepFunction(6));
         return v;
      }
   }
}
