/*
 * Runnable that performs one of five UI tasks, chosen by the type code given with its target:
 * draining the function deque in an AndroidComposeView's v field, flushing a ViewModelStateHolder,
 * calling a fragment's onDestroy, showing the soft keyboard for a view, or calling proceed on the
 * Wi-Fi setup presenter. Codes 4 and above take the last branch.
 */
package unnamed;

import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.fragment.app.Fragment;

import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.WifiSetupFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;

public final class TaskRunnable4 implements Runnable {
    public final int type;

    public final Object target;

    public TaskRunnable4(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0: {
                ArrayDeque<Function0<Unit>> arrayDeque = ((AndroidComposeView) obj).v;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Actions run newest first until the deque is empty, including any added while
                    // draining. The finally block closes the trace section even if an action
                    // throws.
                    while (!arrayDeque.isEmpty()) {
                        arrayDeque.removeLast().invoke();
                    }
                    Unit unit = Unit.INSTANCE;
                } finally {
                    Trace.endSection();
                }
                return;
            }
            case 1:
                ViewModelStateHolder.flush((ViewModelStateHolder) obj);
                return;
            case 2:
                ((Fragment) obj).onDestroy();
                return;
            case 3: {
                View view = (View) obj;
                InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
                // Flag 0 requests the keyboard with no extra options.
                inputMethodManager.showSoftInput(view, 0);
                return;
            }
            default: {
                WifiSetupFragment fragment = (WifiSetupFragment) obj;
                List<String> items = WifiSetupFragment.ITEMS;
                ((WifiConfigView) fragment.getPresenter()).proceed();
                return;
            }
        }
    }
}
