/*
 * Compose content lambda that captures three flags and the fragment, then renders
 * GeofencingSupportContent with them inside AppThemeKt.ThemedContent.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class GeofencingDevicesContent implements Function2 {
    public final boolean showHeader;
    public final GeofencingManageDevicesFragment fragment;
    public final boolean showFooter;
    public final boolean enabled;

    public GeofencingDevicesContent(boolean showHeader, boolean showFooter, boolean enabled, GeofencingManageDevicesFragment geofencingManageDevicesFragment) {
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.enabled = enabled;
        this.fragment = geofencingManageDevicesFragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // The second argument carries Compose's changed bits. When changed & 3 equals 2,
        // shouldExecute gets false and the composer may skip. For example, changed 2 gives false
        // and changed 3 gives true.
        int changed = (Integer) o1;
        KProperty<Object>[] delegatedProperties = GeofencingManageDevicesFragment.$$delegatedProperties;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean showFooter = this.showFooter;
            // rememberComposableLambda keeps one lambda instance across recompositions and updates
            // it with the newly captured content.
            AppThemeKt.ThemedContent((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-626061978, true, new GeofencingSupportContent(this.showHeader, showFooter, this.enabled, this.fragment), composer, 54), composer, 6);
        } else {
            // Skipping leaves the previously emitted content in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
