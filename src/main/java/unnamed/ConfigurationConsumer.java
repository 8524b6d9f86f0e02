/*
 * A ValueConsumer2 that routes by kind. Kind 0 passes the target and a Configuration to
 * androidx.fragment.app.d.K. Every other kind passes a WindowLayoutInfo2 to the target's
 * onLayoutChanged.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationConsumer implements ValueConsumer2 {
    public final int kind;
    public final Object target;

    public ConfigurationConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.fragment.app.d.K((androidx.fragment.app.d) this.target, (Configuration) obj);
                return;
            default:
                ((ProfilingResultConsumer) this.target).onLayoutChanged((WindowLayoutInfo2) obj);
                return;
        }
    }
}
