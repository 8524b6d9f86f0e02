/*
 * Base fragment host that stores the activity twice, as activity and as host, plus a Handler and a
 * fresh AppFragmentManager; subclasses supply dumping, inflation, feature checks and reset.
 */
package unnamed;

import android.os.Handler;
import android.view.LayoutInflater;

import java.io.PrintWriter;

public abstract class FragmentHostBase<H> extends ViewProvider {
    public final androidx.fragment.app.d activity;
    public final androidx.fragment.app.d host;
    public final Handler handler;
    public final AppFragmentManager stateHolder;

    public FragmentHostBase(androidx.fragment.app.d activity) {
        // new Handler() binds to the constructing thread's Looper and throws if that thread has
        // none.
        Handler handler = new Handler();
        this.activity = activity;
        this.host = activity;
        this.handler = handler;
        this.stateHolder = new AppFragmentManager();
    }

    public abstract void dump(PrintWriter printWriter, String[] args);

    public abstract androidx.fragment.app.d getHostActivity();

    public abstract LayoutInflater getLayoutInflater();

    public abstract boolean isFeatureEnabled(String name);

    public abstract void reset();
}
