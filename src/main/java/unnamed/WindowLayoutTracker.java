/*
 * Receives window layout updates and translates each one with LayoutInfoAdapter. It keeps the
 * latest result and fans it out to registered listeners. A shared ReentrantLock guards the latest
 * value and the listener set, so a new listener gets the current layout right away and then every
 * later update, with none missed or delivered twice.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.reflection.Consumer2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;

public final class WindowLayoutTracker implements ResultCallback, Consumer2 {

   /**
    * Stays null until the first update arrives. It is read and written only under lock.
    */
   public WindowLayoutInfo2 latestLayout;
   public final Context context;
   public final ReentrantLock lock;
   /**
    * A LinkedHashSet, so a listener registered twice is kept once and listeners are called in
    * registration order.
    */
   public final LinkedHashSet listeners;


   public WindowLayoutTracker(Context context) {
      context.getClass();
      this.context = context;
      this.lock = new ReentrantLock();
      this.listeners = new LinkedHashSet<>();
   }

   public final void addListener(ResultCallback<WindowLayoutInfo2> listener) {
      ReentrantLock lock = this.lock;
      lock.lock();
      try {
         WindowLayoutInfo2 latest = this.latestLayout;
         // The latest layout is replayed before registering, and both steps happen under the lock
         // so that no concurrent update slips in between.
         if (latest != null) {
            listener.accept(latest);
         }
         this.listeners.add(listener);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public final void accept(Object value) {
      WindowLayoutInfo info = (WindowLayoutInfo) value;
      ((Object) info).getClass();
      ReentrantLock lock = this.lock;
      lock.lock();
      try {
         // The translated layout is stored before listeners are called, so a listener added later
         // receives the same value.
         WindowLayoutInfo2 layout = this.latestLayout = LayoutInfoAdapter.translate(this.context, info);
         Iterator iterator = this.listeners.iterator();
         while (iterator.hasNext()) {
            ((ResultCallback) iterator.next()).accept(layout);
         }
         Unit result = Unit.INSTANCE;
      } finally {
         lock.unlock();
      }
   }
}
