/*
 * Forwards system callbacks to a ComposeViewContext: configuration changes go to d, both memory
 * callbacks run the same clearing step, and window focus changes are written into a state holder.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.ComposeViewContext;

public final class ComposeViewCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final ComposeViewContext viewContext;

    public ComposeViewCallbacks(ComposeViewContext composeViewContext) {
        this.viewContext = composeViewContext;
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        ComposeViewContext composeViewContext = this.viewContext;
        composeViewContext.d(configuration);
    }

    /**
     * The trim level is ignored; every level clears f_3.a and calls g.a(), exactly as onLowMemory
     * does.
     */
    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int i) {
        ComposeViewContext composeViewContext = this.viewContext;
        composeViewContext.f_3.a.clear();
        composeViewContext.g.a();
    }

    @Override // android.content.ComponentCallbacks
    @Deprecated
    public final void onLowMemory() {
        ComposeViewContext composeViewContext = this.viewContext;
        composeViewContext.f_3.a.clear();
        composeViewContext.g.a();
    }

    /**
     * The focus flag is boxed and stored as the value of the MutableStateImpl at s.b.
     */
    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean z) {
        ((MutableStateImpl) this.viewContext.s.b).setValue(Boolean.valueOf(z));
    }
}
