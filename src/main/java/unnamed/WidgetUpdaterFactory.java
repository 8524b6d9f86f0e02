/*
 * Dagger factory that builds a new OutsideTempWidgetView on every get(). It passes the view the
 * current values of the context, app widget manager and Navigator factories, in that order.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import dagger.internal.Factory;

public final class WidgetUpdaterFactory implements Factory {
    public final Factory<AppWidgetManager> appWidgetManagerProvider;
    public final Factory<Context> contextProvider;
    /**
     * Supplies the Navigator that the view receives as its third argument.
     */
    public final Factory<Navigator> updaterProvider;

    public WidgetUpdaterFactory(Factory<Context> contextProvider, Factory<AppWidgetManager> appWidgetManagerProvider, Factory<Navigator> updaterProvider) {
        this.contextProvider = contextProvider;
        this.appWidgetManagerProvider = appWidgetManagerProvider;
        this.updaterProvider = updaterProvider;
    }

    @Override
    public final Object get() {
        return new OutsideTempWidgetView((Context) this.contextProvider.get(), (AppWidgetManager) this.appWidgetManagerProvider.get(), (Navigator) this.updaterProvider.get());
    }
}
