/*
 * Compose content lambda that draws the software-update notification preference screen from its
 * stored view state and callbacks.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications.SoftwareUpdatesNotificationPreference;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.notifications.SoftwareUpdatesNotificationPreferenceScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SoftwareUpdatesComposable implements Function2 {

        /**
         * Parameter names differ from the fields: dismiss becomes onDismiss, retry becomes
         * onConfirm and content becomes trailingContent. The flags argument is accepted but not
         * stored.
         */
        public SoftwareUpdatesComposable(
                SoftwareUpdatesNotificationPreference.ViewState state,
                Function0 dismiss,
                Function0 retry,
                Function2 content,
                Function1 onToggle,
                Function1 onSelect,
                int flags) {

            this.state = state;
            this.onDismiss = dismiss;
            this.onConfirm = retry;
            this.trailingContent = content;
            this.onToggle = onToggle;
            this.onSelect = onSelect;
        }

        public final SoftwareUpdatesNotificationPreference.ViewState state;

        public final Function0 onDismiss;

        public final Function0 onConfirm;

        public final Function2 trailingContent;

        public final Function1 onToggle;

        public final Function1 onSelect;

        @Override
        public final Object invoke(Object composer, Object flags) {
            androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) composer;
            ((Integer) flags).intValue();
            // Arguments follow the screen's own order, with the composer after the callbacks. The
            // last argument is the helper's result for the constant 1, not the caller's flags,
            // which are unboxed and dropped.
            SoftwareUpdatesNotificationPreferenceScreenKt.NotificationPreferenceScreen(
                    this.state,
                    this.onDismiss,
                    this.onConfirm,
                    this.trailingContent,
                    this.onToggle,
                    this.onSelect,
                    composerArg,
                    AppUtils2.interleaveBits(1)
            );

            return Unit.INSTANCE;
        }
    }
