package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.UserCardView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Views and screens shown whole in a real window, as their code fills them.
 * Account details (AccountDetailFragment; also InvitationDetailFragment): UserCardView shows the avatar, and
 * the user's name and e-mail apart and readable, in a card of their size.
 * The consumption percentage (ConsumptionPercentageFragment) and the savings assistant subscription
 * (SubscribeSavingsAssistantFragment): the screen's error view (layout view_error_retry, which the eco gas signals and
 * weather history screens include too) binds through its include, shows its title and message, and its labelled
 * retry button takes the tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ScreenWholeRulesTest {
    private final PlaceholderArtRulesTest.Host host = Robolectric.buildActivity(PlaceholderArtRulesTest.Host.class).setup().get();

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @Test
    public void theUserCardShowsItsAvatarNameAndEmailApartInACardOfTheirSize() {
        UserCardView card = new UserCardView(host);
        card.setName("Anna Berg");
        card.setEmail("anna.berg@example.org");
        View root = ClickTargetRulesTest.show(host, card);
        TextView name = card.findViewById(R.id.name);
        TextView email = card.findViewById(R.id.email);
        ImageView image = card.findViewById(R.id.image);

        assertTrue(name.getHeight() > 0 && email.getHeight() > 0);
        assertFalse("name and e-mail overlap", Rect.intersects(onScreen(name), onScreen(email)));
        assertNotNull(image.getDrawable());
        assertTrue(image.getWidth() > 0 && image.getHeight() > 0);
        assertTrue("the card is " + card.getHeight() + " px high", card.getHeight() < root.getRootView().getHeight() / 3);
        int surface = card.getCardBackgroundColor().getDefaultColor();
        assertTrue(PlaceholderArtRulesTest.contrast(name.getCurrentTextColor(), surface) >= 4.5);
        assertTrue(PlaceholderArtRulesTest.contrast(email.getCurrentTextColor(), surface) >= 4.5);
    }

    @Test
    public void theScreensErrorViewBindsAndItsLabelledRetryButtonTakesTheTap() {
        LayoutInflater inflater = LayoutInflater.from(host);
        ConsumptionPercentageBinding consumption = ConsumptionPercentageBinding.inflate(inflater, null, false);
        FragmentSubscribeSavingsAssistantBinding subscribe = FragmentSubscribeSavingsAssistantBinding.inflate(inflater, null, false);
        View[] screens = {consumption.getRoot(), subscribe.getRoot()};
        ErrorBinding[] errors = {consumption.error, subscribe.error};
        for (int i = 0; i < screens.length; i++) {
            ErrorBinding error = errors[i];
            List<String> heard = new ArrayList<>();
            error.retryButton.setOnClickListener(v -> heard.add("retry"));
            View root = ClickTargetRulesTest.show(host, screens[i]);

            assertFalse(((TextView) error.secondView).getText().toString().isEmpty());
            assertFalse(error.message.getText().toString().isEmpty());
            assertFalse(error.retryButton.getText().toString().isEmpty());
            ClickTargetRulesTest.tapCentre(root, error.retryButton);
            assertEquals(Arrays.asList("retry"), heard);
        }
    }
}
