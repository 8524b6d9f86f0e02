package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;

/**
 * Every get() builds a new OutsideTempWidgetView.
 */
public final class WidgetUpdaterFactory implements Provider2 {
    public final Provider2<AppWidgetManager> appWidgetManagerProvider;
    public final Provider2<Context> contextProvider;
    public final Provider2<Navigator> updaterProvider;

    public WidgetUpdaterFactory(Provider2<Context> contextProvider, Provider2<AppWidgetManager> appWidgetManagerProvider, Provider2<Navigator> updaterProvider) {
        this.contextProvider = contextProvider;
        this.appWidgetManagerProvider = appWidgetManagerProvider;
        this.updaterProvider = updaterProvider;
    }

    @Override
    public final Object get() {
        // Asks each provider on every call, in the order context, widget manager, then navigator.
        return new OutsideTempWidgetView((Context) this.contextProvider.get(), (AppWidgetManager) this.appWidgetManagerProvider.get(), (Navigator) this.updaterProvider.get());
    }
}
