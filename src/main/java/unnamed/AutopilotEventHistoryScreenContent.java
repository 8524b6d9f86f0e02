/*
 * Renders the autopilot event history screen as a Compose content lambda that takes a composer and
 * change flags. It keeps the navigation host, snackbar host state, screen state, title and
 * description given at construction and passes them to the child lambdas. The top bar gets the
 * navigation host, the snackbar host gets the snackbar state, and the body gets all five. Each
 * invoke either emits a test-tagged scaffold or skips the whole group.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.screen.eventhistory.autopilot.AutopilotEventHistory;
import com.zenbetor.vicare.screen.eventhistory.autopilot.AutopilotEventHistoryScreenBody;
import com.zenbetor.vicare.screen.eventhistory.autopilot.AutopilotEventHistoryTopBar;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AutopilotEventHistoryScreenContent implements Function2 {
    public final AutopilotEventHistoryState navigationHost;
    public final androidx.compose.material3.SnackbarHostState scaffoldState;
    public final AutopilotEventHistory.ScreenState screenState;
    public final String title;
    public final String description;

    public AutopilotEventHistoryScreenContent(AutopilotEventHistoryState navigationHost, androidx.compose.material3.SnackbarHostState scaffoldState, AutopilotEventHistory.ScreenState screenState, String title, String description) {
        this.navigationHost = navigationHost;
        this.scaffoldState = scaffoldState;
        this.screenState = screenState;
        this.title = title;
        this.description = description;
    }
    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int changed2 = (Integer) changed;
        // The first argument is false only when the low two change bits equal 2; when
        // shouldExecute returns false, the else branch skips the group.
        if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
            androidx.compose.ui.Modifier mutable = androidx.compose.ui.Modifier.Companion;
            String str = "AutopilotEventHistoryScreen";
            androidx.compose.ui.Modifier modifier = TestTagKt.testTag(mutable, str);
            ComposableLambdaImpl topBar = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-674206060, true, new AutopilotEventHistoryTopBar(navigationHost), composer2, 54);
            ComposableLambdaImpl snackbarHost = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-291532590, true, new SnackbarHostLambda(scaffoldState, 2), composer2, 54);
            WeakHashMap<View, InsetsHolder> viewMap = InsetsHolder.viewMap;
            // Content insets come from the current system bar insets, read through the composer;
            // the slots passed as null or zero are not supplied by this screen.
            ComposeJavaInterop.scaffold(modifier, topBar, null, snackbarHost, null, 0, 0L, 0L, InsetsHolder.companion.current(composer2).systemBars, ComposableLambdaKt.rememberComposableLambda(1741520425, true, new AutopilotEventHistoryScreenBody(navigationHost, scaffoldState, screenState, title, description), composer2, 54), composer2, 805309494, 244);
        } else {
            // Skipping moves the composer past this group, so the scaffold emitted earlier stays
            // as it was.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
