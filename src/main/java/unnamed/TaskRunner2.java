/*
 * Runnable that performs one of seven fixed actions chosen by kind, casting target and argument to
 * the types that action needs. Kinds 0 to 5 each have their own case, and any other value falls to
 * the default, which attaches a composition to a lifecycle. The caller must pair each kind with
 * matching objects, or a cast fails with ClassCastException.
 */
package unnamed;

import android.util.Log;

import androidx.compose.ui.platform.WrappedComposition;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.Lifecycle;

import com.google.common.collect.ImmutableCollection;
import com.google.common.util.concurrent.CombinedFuture;

import java.util.ArrayList;

import kotlin.Unit;

public final class TaskRunner2 implements Runnable {
  public final int kind;
  public final Object target;
  public final Object argument;

  public TaskRunner2(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        final CombinedFuture combined = (CombinedFuture)this.target;
        combined.a((ImmutableCollection)this.argument);
        return;
      }
      case 1: {
        String tag = (String)this.target;
        Violation violation = (Violation)this.argument;
        // Logs the violation under the fragment strict-mode tag and then rethrows it, so the
        // thread running this task fails.
        Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ".concat(tag), violation);

        throw violation;
      }
      case 2: {
        ResultHandler2 receiver = (ResultHandler2)this.target;
        EventPayload payload = (EventPayload)this.argument;
        receiver.test(payload, Unit.INSTANCE);
        return;
      }
      case 3: {
        androidx.work.impl.a store = (androidx.work.impl.a)this.target;
        f1f id = (f1f)this.argument;

        // Holds the lock store.k for the whole loop, and each listener receives id together with
        // false.
        synchronized(store.k) {
          for (SelectionListener2 listener : (ArrayList<SelectionListener2>)store.j) {
            listener.onSelected(id, false);
          }
        }
        return;
      }
      case 4: {
        ScrollDirectionListener listener2 = (ScrollDirectionListener)this.target;
        NestedScrollView scrollView = (NestedScrollView)this.argument;
        // Seeds lastScrollY with the current position before the listener is registered on the
        // view.
        listener2.lastScrollY = scrollView.getScrollY();
        scrollView.setOnScrollChangeListener(listener2);
        return;
      }
      case 5: {
        ValueHolder.ConsumerHolder holder = (ValueHolder.ConsumerHolder)this.target;
        WindowLayoutInfo2 layoutInfo = (WindowLayoutInfo2)this.argument;
        holder.consumer.accept(layoutInfo);
        return;
      }
      default: {
        WrappedComposition composition = (WrappedComposition)this.target;
        Lifecycle lifecycle = (Lifecycle)this.argument;

        // Sets the lifecycle and adds the composition as an observer only while its e flag is
        // false; otherwise nothing changes.
        if (!composition.e) {
          composition.f = lifecycle;
          lifecycle.addObserver(composition);
        }
        return;
      }
    }
  }
}
