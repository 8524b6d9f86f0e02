/*
 * Reacts to sign-in and sign-out by updating the analytics state held by the AnalyticsImpl. With
 * no session, it removes the user key from the model's key set and blanks every user property.
 * With a session, it adds the key and, only if the key was not already present, starts burner and
 * heat-pump tile tracking. Each kind of tracking is gated by a shared-preference flag that
 * defaults to true.
 */
package unnamed;

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.analytics.AnalyticsImpl;
import com.zenbetor.viconnect.logic.analytics.UserProperties;

import java.util.Iterator;

public final class AnalyticsSessionListener implements AuthManager.SessionListener {
    public final AnalyticsImpl analytics;
    
    public AnalyticsSessionListener(final AnalyticsImpl analytics) {
        this.analytics = analytics;
    }
    
    @Override
    public final void onSessionChanged(final Session session) {
        final AnalyticsImpl analytics = this.analytics;
        final TileInfoModel.Key userKey = analytics.userKey;
        final TileInfoModel model = analytics.model;
        if (session == null) {
            model.getClass();
            userKey.getClass();
            // The key is removed here so that a later session change can add it again and restart
            // tile tracking.
            model.keys.remove(userKey);
            final Iterator<UserProperties> iterator = UserProperties.getEntries().iterator();
            while (iterator.hasNext()) {
                // Each UserProperties entry is overwritten with an empty string, not removed.
                analytics.setUserProperty((UserProperties)iterator.next(), "");
            }
        }
        else {
            model.getClass();
            final ConfigSource configSource = model.configSource;
            userKey.getClass();
            // add returns false when the key is already present, so a repeated non-null session
            // does not start tracking twice.
            if (model.keys.add(userKey)) {
                final boolean burnerTileInfo =
                        ((SharedPrefsConfiguration)configSource.get()).getBoolean("BurnerTileInfo", true);
                if (burnerTileInfo) {
                    userKey.trackBurnerTile();
                }
                final boolean heatPumpTileInfo =
                        ((SharedPrefsConfiguration)configSource.get()).getBoolean("HeatPumpTileInfo", true);
                if (heatPumpTileInfo) {
                    userKey.trackHeatPumpTile();
                }
            }
        }
    }
}
