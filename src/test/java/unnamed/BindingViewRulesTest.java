package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.UserCardView;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The app's views that look up part of their binding themselves, built with the app's theme and used as their
 * screens use them.
 * Account details (AccountDetailFragment; also InvitationDetailFragment): UserCardView shows the user's name
 * and e-mail in its name and email views and hides an empty one.
 * Switch installation / gateway (InstallationChooserViewHolder's gateway rows): GatewayChooserItem2 shows its
 * text, icon and error, shows the error and checkmark only when set and active, and hands clicks on its card on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BindingViewRulesTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_ViCare_DayNight);

    @Test
    public void aUserCardShowsTheNameAndEmailAndHidesAnEmptyOne() {
        UserCardView card = new UserCardView(context);
        TextView email = card.findViewById(R.id.email);
        TextView name = card.findViewById(R.id.name);

        card.setName("Anna Berg");
        card.setEmail("anna@example.org");
        assertEquals("Anna Berg", name.getText().toString());
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals("anna@example.org", email.getText().toString());
        assertEquals(View.VISIBLE, email.getVisibility());

        card.setEmail("");
        assertEquals(View.GONE, email.getVisibility());
        card.setName(null);
        assertEquals(View.GONE, name.getVisibility());
        card.setEmail("a@example.org");
        assertEquals(View.VISIBLE, email.getVisibility());
    }

    @Test
    public void aGatewayRowShowsItsTextIconAndErrorAndHandsCardClicksOn() {
        // As InstallationChooserViewHolder fills a gateway row: text, icon, error, active state, listener.
        GatewayChooserItem2 row = new GatewayChooserItem2(context);
        TextView description = row.findViewById(R.id.description);
        TextView error = row.findViewById(R.id.error);
        ImageView icon = row.findViewById(R.id.icon);
        View checkmark = row.findViewById(R.id.checkmark);
        View card = row.findViewById(R.id.selectedInstallationCard);
        AtomicInteger clicks = new AtomicInteger();
        assertNull(icon.getDrawable());

        row.setText("Gateway 7581");
        row.setIcon(R.drawable.ic_puzzle);
        row.setError("Offline");
        row.setActive(true);
        row.setListener(v -> clicks.incrementAndGet());
        assertEquals("Gateway 7581", description.getText().toString());
        assertNotNull(icon.getDrawable());
        assertEquals("Offline", error.getText().toString());
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.VISIBLE, checkmark.getVisibility());
        assertTrue(card.performClick());
        assertEquals(1, clicks.get());

        row.setError("");
        row.setActive(false);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.GONE, checkmark.getVisibility());
    }
}
