/*
 * Renders the outside temperature widget in one of four states: value, error, not available or
 * loading. Each setter logs, builds a new RemoteViews from the same layout, and sets which of the
 * loading, empty, text and content views are visible and whether a tap opens the outside
 * temperature route. It then pushes the views to every widget instance of the provider class. The
 * value state also converts and formats the temperature using the unit held in the shared
 * ServiceHolder.provider.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.navigation.route.LoginRoute;
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureDecorator;
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit;
import com.zenbetor.vicare.service.appwidget.outsidetemp.OutsideTempAppWidgetProvider;

import java.util.concurrent.CopyOnWriteArraySet;

public final class OutsideTempWidgetView implements OutsideTempWidget.Display {
    public static final TaggedLogger logger;
    /**
     * Every state builds its RemoteViews from this one layout.
     */
    public static final int layoutRes;
    public final Context context;
    public final AppWidgetManager appWidgetManager;
    /**
     * Builds the intent that a tap on the widget opens.
     */
    public final Navigator intentFactory;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        logger = new TaggedLogger("OutsideTempAppWidgetView");
        layoutRes = R.layout.widget_outside_temperature;
    }

    public OutsideTempWidgetView(Context context, AppWidgetManager appWidgetManager, Navigator navigator) {
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.intentFactory = navigator;
    }

    /**
     * Shows a temperature given in Celsius, with a tap target that opens the outside temperature
     * route.
     */
    @Override
    public final void setTemperature(float f) {
        Object[] objArr = {f};
        logger.debug("setTemperature, %f", objArr);
        LoginRoute.OutsideTemperature outsideTemperature = LoginRoute.OutsideTemperature.INSTANCE;
        Navigator navigator = this.intentFactory;
        Context context = this.context;
        PendingIntent activity = PendingIntent.getActivity(context, 0, navigator.createIntent(context, outsideTemperature), 335544320);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutRes);
        // Visibility 0 is View.VISIBLE and 8 is View.GONE throughout this class. The clickable
        // area is shown only in states that also set a tap intent.
        remoteViews.setViewVisibility(R.id.widget_temperature_clickable_area, 0);
        remoteViews.setOnClickPendingIntent(R.id.widget_temperature_clickable_area, activity);
        NumberRounder numberRounder = NumberRounder.OneFractionDigit;
        TemperatureUnit temperatureUnit = TemperatureUnit.Celsius;
        // The input is treated as Celsius, converted into the unit the shared provider reports,
        // then formatted by the one-fraction-digit rounder.
        float convertedTempValue = TemperatureConversions.convertedValue(ServiceHolder.provider, f, temperatureUnit);
        FloatFormatter floatFormatter = FloatFormatter.instance;
        String formatWithRounder = FloatFormatter.formatWithRounder(convertedTempValue, numberRounder);
        TemperatureDecorator temperatureDecorator = TemperatureDecorator.Degrees;
        // The unit is read from the provider again, so the degree suffix matches the conversion
        // above.
        TemperatureUnit temperatureUnit2 = ServiceHolder.provider.getTemperatureUnit();
        remoteViews.setTextViewText(R.id.widget_temperature_text_view, temperatureDecorator.decorate(formatWithRounder, temperatureUnit2));
        // Hides the loading and empty views and shows the value inside the content container.
        remoteViews.setViewVisibility(R.id.widget_temperature_loading, 8);
        remoteViews.setViewVisibility(R.id.widget_temperature_empty, 8);
        remoteViews.setViewVisibility(R.id.widget_temperature_text_view, 0);
        remoteViews.setViewVisibility(R.id.widget_temperature_content, 0);
        TaggedLogger providerLogger = OutsideTempAppWidgetProvider.logger;
        ComponentName componentName = new ComponentName(context, OutsideTempAppWidgetProvider.class);
        // Looks up every widget instance of the provider class. updateAppWidget then replaces
        // their views with this RemoteViews, so each state sets every view it depends on.
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);
        this.appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }

    @Override
    public final void setTemperatureErrorState() {
        Object[] objArr = new Object[0];
        logger.debug("setTemperatureErrorState", objArr);
        Context context = this.context;
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutRes);
        remoteViews.setOnClickPendingIntent(R.id.widget_temperature_clickable_area, null);
        remoteViews.setViewVisibility(R.id.widget_temperature_clickable_area, 8);
        remoteViews.setTextViewText(R.id.widget_temperature_text_view, "\u2010\u2010");
        remoteViews.setViewVisibility(R.id.widget_temperature_loading, 8);
        remoteViews.setViewVisibility(R.id.widget_temperature_empty, 8);
        remoteViews.setViewVisibility(R.id.widget_temperature_text_view, 0);
        remoteViews.setViewVisibility(R.id.widget_temperature_content, 0);
        TaggedLogger providerLogger = OutsideTempAppWidgetProvider.logger;
        ComponentName componentName = new ComponentName(context, OutsideTempAppWidgetProvider.class);
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);
        this.appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }

    @Override
    public final void setTemperatureNotAvailableState() {
        Object[] objArr = new Object[0];
        logger.debug("setTemperatureNotAvailableState", objArr);
        LoginRoute.OutsideTemperature outsideTemperature = LoginRoute.OutsideTemperature.INSTANCE;
        Navigator navigator = this.intentFactory;
        // Holds the app name, the only format argument of the message below.
        Object[] formatArgs = new Object[1];
        Context context = this.context;
        PendingIntent activity = PendingIntent.getActivity(context, 0, navigator.createIntent(context, outsideTemperature), 335544320);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutRes);
        remoteViews.setViewVisibility(R.id.widget_temperature_clickable_area, 0);
        remoteViews.setOnClickPendingIntent(R.id.widget_temperature_clickable_area, activity);
        remoteViews.setViewVisibility(R.id.widget_temperature_content, 8);
        remoteViews.setViewVisibility(R.id.widget_temperature_empty, 0);
        formatArgs[0] = context.getString(R.string.app_name);
        // getStringSafely fills the not-available message with the app name.
        remoteViews.setTextViewText(R.id.widget_temperature_empty_msg, ResourceUtils.getStringSafely(context, R.string.widget_outside_temperature_not_available_brand_any, formatArgs));
        TaggedLogger providerLogger = OutsideTempAppWidgetProvider.logger;
        ComponentName componentName = new ComponentName(context, OutsideTempAppWidgetProvider.class);
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);
        this.appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }

    @Override
    public final void setTemperatureLoadingState() {
        Object[] objArr = new Object[0];
        logger.debug("setTemperatureLoadingState", objArr);
        Context context = this.context;
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutRes);
        remoteViews.setOnClickPendingIntent(R.id.widget_temperature_clickable_area, null);
        remoteViews.setViewVisibility(R.id.widget_temperature_clickable_area, 8);
        remoteViews.setViewVisibility(R.id.widget_temperature_empty, 8);
        remoteViews.setViewVisibility(R.id.widget_temperature_text_view, 8);
        remoteViews.setViewVisibility(R.id.widget_temperature_loading, 0);
        remoteViews.setViewVisibility(R.id.widget_temperature_content, 0);
        remoteViews.setTextViewText(R.id.widget_temperature_text_view, "");
        TaggedLogger providerLogger = OutsideTempAppWidgetProvider.logger;
        ComponentName componentName = new ComponentName(context, OutsideTempAppWidgetProvider.class);
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);
        this.appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
    }
}
