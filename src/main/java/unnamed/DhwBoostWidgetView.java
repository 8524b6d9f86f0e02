/*
 * Drives a home-screen widget built from one layout: five state methods each build a fresh
 * RemoteViews, set visibility, click target and text for that one state, and push it to every
 * widget instance registered for DhwBoostAppWidgetProvider. showLogin navigates through the
 * injected router instead of touching the widget. The only shared state is the injected context,
 * AppWidgetManager and router. Each update hands the widget manager a complete RemoteViews, so the
 * state methods can be called in any order.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.navigation.route.LoginRoute;
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureDecorator;
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit;
import com.zenbetor.widget.presentation.dhwboost.DhwBoostAppWidgetProvider;

import java.util.concurrent.CopyOnWriteArraySet;

public final class DhwBoostWidgetView implements CompletableProvider2.PlaybackControls {
   public static final TaggedLogger LOGGER;
   /**
    * Every state method inflates this same layout resource.
    */
   public static final int LAYOUT_ID;
   public final Context context;
   public final AppWidgetManager appWidgetManager;
   public final Navigator router;

   static {
      // Touches Logger so that its writers are initialized first
      CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
      LOGGER = new TaggedLogger("DhwBoostAppWidgetView");
      LAYOUT_ID = R.layout.widget_dhw_boost;
   }

   public DhwBoostWidgetView(Context context, AppWidgetManager appWidgetManager, Navigator router) {
      this.context = context;
      this.appWidgetManager = appWidgetManager;
      this.router = router;
   }

   @Override
   public final void setDhwBoostLoadingState() {
      LOGGER.debug("setDhwBoostLoadingState", new Object[0]);
      Context context = this.context;
      // A new RemoteViews carries only the changes recorded below, so each state sets the
      // visibility of every view it relies on.
      RemoteViews views = new RemoteViews(context.getPackageName(), LAYOUT_ID);
      // While loading, the click area loses its PendingIntent and is hidden (8 is View.GONE), so
      // taps do nothing.
      views.setOnClickPendingIntent(R.id.widget_clickable_area, null);
      views.setViewVisibility(R.id.widget_clickable_area, 8);
      views.setInt(R.id.widget_boost_temperatures, "setBackgroundResource", 0);
      views.setViewVisibility(R.id.widget_boost_empty, 8);
      views.setViewVisibility(R.id.widget_boost_temperatures, 8);
      // Only the loading indicator and the content container are shown (0 is View.VISIBLE), and
      // the temperature text is cleared.
      views.setViewVisibility(R.id.widget_boost_loading, 0);
      views.setViewVisibility(R.id.widget_boost_content, 0);
      views.setTextViewText(R.id.widget_boost_temperatures, "");
      Logger3 providerLogger = DhwBoostAppWidgetProvider.LOGGER;
      ComponentName name = new ComponentName(context, DhwBoostAppWidgetProvider.class);
      // Ids are looked up by the provider's component each time, so widgets the user added or
      // removed since the last update are taken into account.
      int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(name);
      this.appWidgetManager.updateAppWidget(appWidgetIds, views);
   }

   @Override
   public final void showLogin() {
      LOGGER.debug("showLogin", new Object[0]);
      // Login is reached by navigation on the router, with no widget update.
      LoginRoute.Default route = new LoginRoute.Default(3);
      Navigator.navigate(this.router, route);
   }

   @Override
   public final void stop() {
      // The idle state: the widget shows its tappable area, and a tap broadcasts
      // ACTION_ACTIVATE_DHW_BOOST to the provider.
      LOGGER.debug("setDhwBoostInactiveState", new Object[0]);
      Logger3 providerLogger = DhwBoostAppWidgetProvider.LOGGER;
      Context context = this.context;
      Intent intent = new Intent(context, DhwBoostAppWidgetProvider.class);
      intent.setAction("com.zenbetor.vicare.ACTION_ACTIVATE_DHW_BOOST");
      // FLAG_CANCEL_CURRENT | FLAG_IMMUTABLE
      PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, 335544320);
      RemoteViews views = new RemoteViews(context.getPackageName(), LAYOUT_ID);
      views.setOnClickPendingIntent(R.id.widget_clickable_area, broadcast);
      views.setViewVisibility(R.id.widget_boost_loading, 8);
      views.setViewVisibility(R.id.widget_clickable_area, 0);
      // The shower icon is the background of the temperature view, whose text is emptied, so the
      // idle widget shows the icon with the idle title.
      views.setInt(R.id.widget_boost_temperatures, "setBackgroundResource", R.drawable.ic_shower);
      views.setTextViewText(R.id.widget_boost_title, context.getText(R.string.value_shortcutType_dhwBoost));
      views.setTextViewText(R.id.widget_boost_temperatures, "");
      views.setViewVisibility(R.id.widget_boost_empty, 8);
      views.setViewVisibility(R.id.widget_boost_temperatures, 0);
      views.setViewVisibility(R.id.widget_boost_content, 0);
      ComponentName name = new ComponentName(context, DhwBoostAppWidgetProvider.class);
      int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(name);
      this.appWidgetManager.updateAppWidget(appWidgetIds, views);
   }

   @Override
   public final void setDhwBoostActiveState(float temperature) {
      Object[] args = new Object[]{temperature};
      LOGGER.debug("setDhwBoostActiveState, temp: %f", args);
      Context context = this.context;
      RemoteViews views = new RemoteViews(context.getPackageName(), LAYOUT_ID);
      // In the active state the click area is detached and hidden, so the boost cannot be
      // triggered again from the widget.
      views.setOnClickPendingIntent(R.id.widget_clickable_area, null);
      views.setViewVisibility(R.id.widget_boost_loading, 8);
      views.setViewVisibility(R.id.widget_clickable_area, 8);
      views.setInt(R.id.widget_boost_temperatures, "setBackgroundResource", 0);
      NumberRounder rounder = NumberRounder.Integer;
      TemperatureUnit unit = TemperatureUnit.Celsius;
      // The value is treated as Celsius and converted through the shared provider, rounded to a
      // whole number by FloatFormatter, then decorated with degrees in the provider's temperature
      // unit.
      float converted = DispatcherAdapter.convert(ServiceHolder.provider, temperature, unit);
      FloatFormatter formatter = FloatFormatter.instance;
      String formatted = FloatFormatter.format(converted, rounder);
      TemperatureDecorator decorator = TemperatureDecorator.Degrees;
      TemperatureUnit displayUnit = ServiceHolder.provider.getTemperatureUnit();
      views.setTextViewText(R.id.widget_boost_temperatures, decorator.decorate(formatted, displayUnit));
      // The title switches to the active-boost string, while the idle states use the plain one.
      views.setTextViewText(R.id.widget_boost_title, context.getText(R.string.value_shortcutType_dhwBoost_active));
      views.setViewVisibility(R.id.widget_boost_empty, 8);
      views.setViewVisibility(R.id.widget_boost_temperatures, 0);
      views.setViewVisibility(R.id.widget_boost_content, 0);
      Logger3 providerLogger = DhwBoostAppWidgetProvider.LOGGER;
      ComponentName name = new ComponentName(context, DhwBoostAppWidgetProvider.class);
      int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(name);
      this.appWidgetManager.updateAppWidget(appWidgetIds, views);
   }

   @Override
   public final void setDhwBoostNotAvailableState() {
      LOGGER.debug("setDhwBoostNotAvailableState", new Object[0]);
      Context context = this.context;
      RemoteViews views = new RemoteViews(context.getPackageName(), LAYOUT_ID);
      // In this state the content container is hidden and only the empty view shows, and the click
      // area has no PendingIntent, so the widget does nothing when tapped.
      views.setViewVisibility(R.id.widget_clickable_area, 8);
      views.setOnClickPendingIntent(R.id.widget_clickable_area, null);
      views.setViewVisibility(R.id.widget_boost_content, 8);
      views.setViewVisibility(R.id.widget_boost_empty, 0);
      Logger3 providerLogger = DhwBoostAppWidgetProvider.LOGGER;
      ComponentName name = new ComponentName(context, DhwBoostAppWidgetProvider.class);
      int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(name);
      this.appWidgetManager.updateAppWidget(appWidgetIds, views);
   }

   @Override
   public final void setInstallationNotAvailableState() {
      // This looks the same as the idle state from stop, but a tap broadcasts
      // ACTION_DHW_BOOST_LOGIN instead.
      LOGGER.debug("setInstallationNotAvailableState", new Object[0]);
      Logger3 providerLogger = DhwBoostAppWidgetProvider.LOGGER;
      Context context = this.context;
      Intent intent = new Intent(context, DhwBoostAppWidgetProvider.class);
      intent.setAction("com.zenbetor.vicare.ACTION_DHW_BOOST_LOGIN");
      // FLAG_CANCEL_CURRENT | FLAG_IMMUTABLE
      PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, 335544320);
      RemoteViews views = new RemoteViews(context.getPackageName(), LAYOUT_ID);
      views.setViewVisibility(R.id.widget_boost_loading, 8);
      views.setOnClickPendingIntent(R.id.widget_clickable_area, broadcast);
      views.setViewVisibility(R.id.widget_clickable_area, 0);
      views.setInt(R.id.widget_boost_temperatures, "setBackgroundResource", R.drawable.ic_shower);
      views.setTextViewText(R.id.widget_boost_title, context.getText(R.string.value_shortcutType_dhwBoost));
      views.setTextViewText(R.id.widget_boost_temperatures, "");
      views.setViewVisibility(R.id.widget_boost_empty, 8);
      views.setViewVisibility(R.id.widget_boost_temperatures, 0);
      views.setViewVisibility(R.id.widget_boost_content, 0);
      ComponentName name = new ComponentName(context, DhwBoostAppWidgetProvider.class);
      int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(name);
      this.appWidgetManager.updateAppWidget(appWidgetIds, views);
   }
}
