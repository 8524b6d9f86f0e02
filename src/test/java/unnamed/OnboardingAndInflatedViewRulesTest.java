package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.databinding.ComponentNoteCheckboxLinksBinding;
import com.zenbetor.vicare.screen.onboarding.OnboardingPageParams;
import com.zenbetor.vicare.service.onboarding.OnboardingBackgroundType;
import com.zenbetor.vicare.util.branding.StringResourceLocator;
import com.zenbetor.vicare.view.BulletListItemView;
import com.zenbetor.vicare.view.ExpandableButtonView;
import com.zenbetor.vicare.view.VscOptimizationView;
import com.zenbetor.vicare.view.alert.AlertListWidget;
import com.zenbetor.vicare.view.alert.AlertView;
import com.zenbetor.vicare.view.checkbox.CheckBoxWithLinksComponent;
import com.zenbetor.vicare.view.checkbox.ClickableLink;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * Whole views as their built classes fill the layouts.
 * Onboarding: a page of the onboarding pager (OnboardingPageFragment over fragment_onboarding_page) lays its
 * hero image over the hero background and scrolls its texts below the hero height the fragment gives the spacer, so
 * on a 320x640dp and a 411x891dp phone a page of the new design (hero 66 % of the display height) shows its title
 * on the screen and brings its tooltip onto the screen, and a page of the raw onboarding JSON's design (hero of the
 * fixed maximum height) shows its title below the hero image.
 * Commissioning overview, E3 access-point step: the BulletView of a BulletListItemView (view_bullet)
 * draws its outer and inner circle, which the code only tints, and without a number its plus inside the inner circle.
 * Alert lists and the plan's feature list (ExpandableListWidget's ExpandableButtonView over
 * expandable_button): the button reads "Show more" with the count of further items after it on the same line.
 * Heating circuit details (VscOptimizationView over item_vsc_optimization): a tap on the status icon or text
 * reaches the listener the screen sets on the status row.
 * Heating contractor's data protection consent (CheckBoxWithLinksComponent over
 * component_note_checkbox_links): the check box sits beside its text, the links the code sets show below it two to a
 * row, and a tap on a link reaches the screen's handler.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w320dp-h640dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class OnboardingAndInflatedViewRulesTest {
    private WifiDialogAndSummaryRulesTest.Host host;

    @Before
    public void openHost() {
        host = Robolectric.buildActivity(WifiDialogAndSummaryRulesTest.Host.class).setup().get();
    }

    private int screenHeight() {
        return host.getResources().getDisplayMetrics().heightPixels;
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    private static int left(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }

    // --- Onboarding page ---

    private OnboardingPageFragment showPage(boolean newDesign) {
        OnboardingPageParams params = new OnboardingPageParams(R.drawable.ic_geofencing_onboarding_warmup_heatpump,
                new StringResourceLocator(R.string.onboarding_title_geofencing),
                new StringResourceLocator(R.string.geofencing_phone_settings_location_description),
                R.attr.colorAccent, R.drawable.bg_start_screen, null, 0f,
                new StringResourceLocator(R.string.common_details), OnboardingBackgroundType.FollowTheme, newDesign);
        OnboardingPageFragment page = new OnboardingPageFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("page_details", params);
        page.setArguments(arguments);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private void assertNewDesignPageShowsTitleAndBringsTooltipOnScreen() {
        OnboardingPageBinding page = showPage(true).binding;

        assertEquals(top(page.heroImageBackground), top(page.heroImage));
        assertEquals(page.heroImageBackground.getHeight(), page.heroImage.getHeight());
        assertTrue(page.title.getHeight() > 0);
        assertTrue(top(page.title) >= top(page.heroImage) + page.heroImage.getHeight());
        assertTrue(top(page.title) + page.title.getHeight() <= screenHeight());

        View tooltip = page.tooltip;
        tooltip.requestRectangleOnScreen(new Rect(0, 0, tooltip.getWidth(), tooltip.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tooltip.getHeight() > 0);
        assertTrue(top(tooltip) >= 0 && top(tooltip) + tooltip.getHeight() <= screenHeight());
    }

    @Test
    public void aNewDesignPageShowsItsTitleAndBringsItsTooltipOnASmallPhone() {
        assertNewDesignPageShowsTitleAndBringsTooltipOnScreen();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aNewDesignPageShowsItsTitleAndBringsItsTooltipOnATallPhone() {
        assertNewDesignPageShowsTitleAndBringsTooltipOnScreen();
    }

    @Test
    public void aPageOfTheJsonsDesignShowsItsTitleBelowItsHeroImage() {
        OnboardingPageBinding page = showPage(false).binding;

        assertEquals(top(page.heroImageBackground), top(page.heroImage));
        assertTrue(top(page.title) >= top(page.heroImage) + page.heroImage.getHeight());
        assertTrue(top(page.title) + page.title.getHeight() <= screenHeight());
    }

    // --- Bullet ---

    private static void assertDrawsWithin(String name, View part, View bullet) {
        assertNotNull(name + " drawable", part.getBackground());
        assertTrue(name + " size", part.getWidth() > 0 && part.getHeight() > 0);
        assertTrue(name + " within the bullet", left(part) >= left(bullet) && top(part) >= top(bullet)
                && left(part) + part.getWidth() <= left(bullet) + bullet.getWidth()
                && top(part) + part.getHeight() <= top(bullet) + bullet.getHeight());
    }

    private static void assertCentredIn(String name, View part, View around) {
        int centreX = left(part) + part.getWidth() / 2;
        int centreY = top(part) + part.getHeight() / 2;
        assertTrue(name + " centred", centreX > left(around) && centreX < left(around) + around.getWidth()
                && centreY > top(around) && centreY < top(around) + around.getHeight());
    }

    @Test
    public void aNumberedBulletDrawsItsOuterAndInnerCircle() {
        BulletListItemView item = new BulletListItemView(host);
        item.setText("Press the WPS button on the gateway");
        item.setInnerText("1");
        ClickTargetRulesTest.show(host, item);
        ViewBulletListItemBinding row = ViewBulletListItemBinding.bind(item.getChildAt(0));
        ViewBulletBinding bullet = ViewBulletBinding.bind(row.bullet.getChildAt(0));

        assertDrawsWithin("outer circle", bullet.outerCircle, row.bullet);
        assertDrawsWithin("inner circle", bullet.innerCircle, row.bullet);
        assertTrue(bullet.innerCircle.getWidth() < bullet.outerCircle.getWidth());
        assertEquals(View.GONE, bullet.plus.getVisibility());
    }

    @Test
    public void aBulletWithoutNumberDrawsItsPlusInTheInnerCircle() {
        BulletListItemView item = new BulletListItemView(host);
        item.setText("Connect the gateway");
        ClickTargetRulesTest.show(host, item);
        ViewBulletListItemBinding row = ViewBulletListItemBinding.bind(item.getChildAt(0));
        ViewBulletBinding bullet = ViewBulletBinding.bind(row.bullet.getChildAt(0));

        assertEquals(View.VISIBLE, bullet.plus.getVisibility());
        assertDrawsWithin("plus", bullet.plus, bullet.innerCircle);
        assertCentredIn("plus", bullet.plus, bullet.innerCircle);
    }

    // --- Expandable button ---

    @Test
    public void theShowMoreButtonReadsItsLabelWithTheCountAfterIt() {
        AlertListWidget alerts = new AlertListWidget(host);
        List<AlertListWidget.AlertItem> items = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            items.add(new AlertListWidget.AlertItem(AlertView.Type.Warning, "Alert " + i, null, null, null));
        }
        alerts.setItems(items);
        ClickTargetRulesTest.show(host, alerts);
        ExpandableButtonView button = null;
        for (int i = 0; i < alerts.getChildCount(); i++) {
            if (alerts.getChildAt(i) instanceof ExpandableButtonView) {
                button = (ExpandableButtonView) alerts.getChildAt(i);
            }
        }
        assertNotNull(button);
        ExpandableButtonBinding parts = ExpandableButtonBinding.bind(button.getChildAt(0));

        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(host.getString(R.string.showMore), parts.label.getText().toString());
        assertEquals(View.VISIBLE, parts.count.getVisibility());
        assertTrue(left(parts.count) >= left(parts.label) + parts.label.getWidth());
        assertTrue(top(parts.count) < top(parts.label) + parts.label.getHeight()
                && top(parts.label) < top(parts.count) + parts.count.getHeight());
        assertTrue(button.getHeight() < screenHeight() / 4);
    }

    // --- Compensation optimisation status ---

    @Test
    public void aTapOnTheStatusIconOrTextReachesTheStatusListener() {
        VscOptimizationView vsc = new VscOptimizationView(host);
        vsc.setStatus(true);
        List<String> heard = new ArrayList<>();
        vsc.setStatusOnClickListener(v -> heard.add("status"));
        View root = ClickTargetRulesTest.show(host, vsc);

        ClickTargetRulesTest.tapCentre(root, vsc.binding.vscOptimizationStatusText);
        ClickTargetRulesTest.tapCentre(root, vsc.binding.vscOptimizationStatusIcon);
        assertEquals(List.of("status", "status"), heard);
    }

    // --- Check box with links ---

    @Test
    public void theConsentShowsItsLinksBelowItsTextAndTapsReachTheHandler() {
        CheckBoxWithLinksComponent consent = new CheckBoxWithLinksComponent(host);
        consent.setText("I accept the data protection declaration");
        List<String> heard = new ArrayList<>();
        consent.setLinks(List.of(new ClickableLink("Privacy", "https://example.org/privacy"),
                new ClickableLink("Terms", "https://example.org/terms"),
                new ClickableLink("Imprint", "https://example.org/imprint")), link -> {
            heard.add(link.getTitle());
            return kotlin.Unit.INSTANCE;
        });
        View root = ClickTargetRulesTest.show(host, consent);
        ComponentNoteCheckboxLinksBinding parts = ComponentNoteCheckboxLinksBinding.bind(consent.getChildAt(0));

        assertTrue(left(parts.text) >= left(parts.checkBox) + parts.checkBox.getWidth());
        assertTrue(top(parts.text) < top(parts.checkBox) + parts.checkBox.getHeight());
        assertEquals(3, parts.links.getChildCount());
        assertTrue(top(parts.links) >= top(parts.text) + parts.text.getHeight());
        assertEquals(top(parts.links.getChildAt(0)), top(parts.links.getChildAt(1)));
        assertTrue(top(parts.links.getChildAt(2)) > top(parts.links.getChildAt(0)));

        ClickTargetRulesTest.tapCentre(root, parts.links.getChildAt(1));
        assertEquals(List.of("Terms"), heard);
    }
}
