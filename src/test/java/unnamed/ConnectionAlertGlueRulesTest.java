package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.alert.connection.data.ConnectionAlert;
import com.zenbetor.vicare.util.branding.EmptyStringLocator;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The connection alert of every screen. Rule: a lost connection is shown as an error snackbar that stays until
 * it is dismissed or tapped; only snackbars passed long = true (such as "back online") time out. The snackbar host
 * (ActivitySnackbarContainer.showConnectionAlert) leaves long to the ConnectionStatus default.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ConnectionAlertGlueRulesTest {

    @Test
    public void connectionAlertSnackbarStaysUntilDismissed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        FrameLayout content = new FrameLayout(activity);
        content.setId(R.id.content);
        activity.setContentView(content);
        ActivitySnackbarContainer container = new ActivitySnackbarContainer(activity);

        container.showConnectionAlert(new ConnectionAlert.Default(R.string.errorSnackbar_title, EmptyStringLocator.INSTANCE,
                Collections.<Integer>emptyList(), "front", null, null, null));

        assertNotNull(container.getSnackbar$vicare());
        assertEquals(BaseTransientBottomBar.LENGTH_INDEFINITE, container.getSnackbar$vicare().getDuration());
    }
}
