/*
 * A Function2 that runs one of several unrelated two-argument callbacks chosen by classId, each
 * working on the single captured object. The branches cover presenter updates from a time frame
 * and its constraints, Compose content bodies that receive a Composer and change flags, fragment
 * result listeners that receive a request key and a Bundle, and data transforms such as appending
 * an invitation or filtering monetization packages. The typed constructors hard-code classId,
 * while the generic one takes it as given, and any id not matched by a case goes to the default
 * branch.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.TestTagKt;

import com.zenbetor.platform.Environment;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter;
import com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsFragment;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryPresenter;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.TariffDynamicPriceSummaryFragment;
import com.zenbetor.vicare.screen.vitotrolfirmware.accesspoint.ContentLambda;
import com.zenbetor.vicare.screen.vitotrolfirmware.accesspoint.FirmwareAccessPoint;
import com.zenbetor.vicare.screen.vitotrolfirmware.accesspoint.ToolbarContentLambda;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.invitation.Invitation;
import com.zenbetor.viconnect.logic.legaldocument.impl.LegalDocumentManagerImpl;
import com.zenbetor.viconnect.logic.monetization.bundles.BundleStatus;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;
import com.zenbetor.viconnect.logic.monetization.purchases.value.MonetizationFeatureConfigurationState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScreenLambda3 implements Function2 {
    /**
     * Chooses the branch in invoke; it is set once in a constructor and never changes.
     */
    public final int classId;
    /**
     * Each branch casts this to its own expected type, so a classId that does not match the stored
     * object's type throws ClassCastException in invoke.
     */
    public final Object captured;

    public ScreenLambda3(Object obj, int i) {
        this.classId = i;
        this.captured = obj;
    }

    /**
     * Fixes the branch to 5, the password reset path; only the factory is stored.
     */
    public ScreenLambda3(PresenterFactory8 userRepositoryFactory, LegalDocumentManagerImpl legalDocumentManagerImpl) {
        this.classId = 5;
        this.captured = userRepositoryFactory;
    }

    /**
     * Fixes the branch to 4, which builds the firmware access point scaffold.
     */
    public ScreenLambda3(FirmwareAccessPoint.Actions actions) {
        this.classId = 4;
        this.captured = actions;
    }

    /**
     * Fixes the branch to 8, which renders a feature card.
     */
    public ScreenLambda3(PackageDetails.Feature packageDetails$Feature, int i) {
        this.classId = 8;
        this.captured = packageDetails$Feature;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Stays 0 throughout and feeds the skip checks of the Compose branches.
        int i = 0;
        switch (this.classId) {
            case 0: {
                AdvancedReportsPresenter presenter = (AdvancedReportsPresenter) this.captured;
                RangeTimeFrame frame = (RangeTimeFrame) a;
                TimeConstraints constraints = (TimeConstraints) b;
                // The report source moves to the period after the given frame; the constraints
                // argument is not read here.
                RangeTimeFrame nextPeriod = frame.nextPeriod();
                presenter.reportSource.update(nextPeriod);
                // Reloading after the source update makes the reload read the new period.
                presenter.reloadReport$vicare_phoneMarketGmsRelease();
                return Unit.INSTANCE;
            }
            case 1: {
                TitleHolder titleHolder = (TitleHolder) this.captured;
                Composer composer = (Composer) a;
                ((Integer) b).intValue();
                // The start and end calls bracket the title read so the composer's groups stay
                // balanced.
                composer.startReplaceGroup(666084174);
                String title = titleHolder.title;
                composer.endReplaceGroup();
                return title;
            }
            case 2: {
                Invitation invitation = (Invitation) this.captured;
                String other = (String) a;
                List list = (List) b;
                // A null list is treated as empty, so the result holds only the invitation;
                // otherwise [a, b] becomes a new list [a, b, invitation]. The string argument is
                // not used.
                return kotlin.collections.CollectionsKt.plus((Collection) (list == null ? EmptyList.INSTANCE : list), invitation);
            }
            case 3: {
                SnackbarHostState hostState = (SnackbarHostState) this.captured;
                Composer composer = (Composer) a;
                int intValue = ((Integer) b).intValue();
                // With i at 0, this condition is false only when the low two flag bits equal 2.
                // For example, flags 2 gives false and 3 gives true. In the false case,
                // composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((intValue & 3) != 2 ? true : i != 0, intValue & 1)) {
                    SnackbarHostKt.SnackbarHost(hostState, null, null, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                FirmwareAccessPoint.Actions actions = (FirmwareAccessPoint.Actions) this.captured;
                Composer composer = (Composer) a;
                int intValue2 = ((Integer) b).intValue();
                if (composer.shouldExecute((intValue2 & 3) != 2 ? true : i != 0, intValue2 & 1)) {
                    // The background colour comes from the theme's colour scheme composition
                    // local, so it follows the current theme.
                    long background = ((ThemeColors3) composer.consume(AppThemeKt.LocalColorScheme)).getBackground();
                    // Remembered lambdas keep one instance per key across recompositions; both
                    // this and the content lambda capture the same actions object.
                    ComposableLambdaImpl topBar = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-2130692734, true, new ToolbarContentLambda(actions), composer, 54);
                    ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(463760845, true, new ContentLambda(actions), composer, 54);
                    // The toolbar lambda goes in as the top bar and the second lambda as the body,
                    // with the theme background colour.
                    ComposeJavaInterop.scaffold(androidx.compose.ui.Modifier.Companion, topBar, null, null, null, 0, background, 0L, null, content, composer, 805306416, 444);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                PresenterFactory8 factory = (PresenterFactory8) this.captured;
                Environment environment = (Environment) a;
                String password = (String) b;
                // A fresh repository is created from the given environment on every call.
                UserRepository create = factory.create(environment);
                Locale locale = Locale.US;
                // Locale.US keeps upper-casing independent of the device locale, so "ab1" always
                // becomes "AB1".
                String upperCase = password.toUpperCase(locale);
                return create.resetPassword(upperCase);
            }
            case 6: {
                Map map = (Map) this.captured;
                List packagesResources = (List) a;
                List bundlesResource = (List) b;
                ArrayList arrayList = new ArrayList();
                // Active packages are always kept; inactive ones only when one of the checks below matches
                for (Object next : packagesResources) {
                    MonetizationPackage monetizationPackage = (MonetizationPackage) next;
                    List<MonetizationFeature> list = monetizationPackage.getFeatures();
                    keep:
                    {
                        // Inactive packages go through four checks in order, and the first one
                        // that matches jumps to the add below.
                        if (!monetizationPackage.isActive()) {
                            // Check 1: a feature with no state entry in the map, or with any
                            // supported state, keeps the package.
                            for (MonetizationFeature monetizationFeature : list) {
                                List<MonetizationFeatureState> list3 = (List) map.get(monetizationFeature);
                                // A feature without known states keeps the package
                                if (list3 == null) {
                                    break keep;
                                }
                                for (MonetizationFeatureState monetizationFeatureState : list3) {
                                    if (monetizationFeatureState.isSupported()) {
                                        break keep;
                                    }
                                }
                            }
                            // Check 2: any feature state that needs a firmware update keeps the
                            // package.
                            for (MonetizationFeature monetizationFeature2 : list) {
                                List<MonetizationFeatureState> list4 = (List) map.get(monetizationFeature2);
                                if (list4 != null) {
                                    for (MonetizationFeatureState monetizationFeatureState2 : list4) {
                                        if (monetizationFeatureState2.getConfigurationState() == MonetizationFeatureConfigurationState.FirmwareUpdateNeeded) {
                                            break keep;
                                        }
                                    }
                                }
                            }
                            // Check 3: a bundle whose plans include this package's plan keeps the
                            // package while it is unexpired and still unclaimed.
                            for (BundleEntry bundleEntry : (List<BundleEntry>) bundlesResource) {
                                List<BundlePlan> list5 = (List) bundleEntry.plans;
                                boolean z10 = false;
                                for (BundlePlan bundlePlan : list5) {
                                    if (bundlePlan.plan == monetizationPackage.getPlan()) {
                                        z10 = true;
                                        break;
                                    }
                                }
                                if (z10) {
                                    // Expiry is compared with the current time on each check, so
                                    // the same inputs can give different results at different
                                    // moments.
                                    Date date = new Date();
                                    if (bundleEntry.expiresAt.after(date) && bundleEntry.status == BundleStatus.Unclaimed) {
                                        break keep;
                                    }
                                }
                            }
                            // Check 4: a related package keeps this one if any of its features has
                            // no states or a supported state, or if any of its related bundles is
                            // unexpired and unclaimed.
                            List<MonetizationPackage> list6 = (List) monetizationPackage.getRelatedPackages();
                            for (MonetizationPackage monetizationPackage2 : list6) {
                                for (MonetizationFeature monetizationFeature3 : monetizationPackage2.getFeatures()) {
                                    List<MonetizationFeatureState> list7 = (List) map.get(monetizationFeature3);
                                    if (list7 == null) {
                                        break keep;
                                    }
                                    for (MonetizationFeatureState monetizationFeatureState3 : list7) {
                                        if (monetizationFeatureState3.isSupported()) {
                                            break keep;
                                        }
                                    }
                                }
                                List<BundleEntry> list8 = (List) monetizationPackage2.getRelatedBundles();
                                for (BundleEntry bundleEntry2 : list8) {
                                    Date date3 = new Date();
                                    if (bundleEntry2.expiresAt.after(date3) && bundleEntry2.status == BundleStatus.Unclaimed) {
                                        break keep;
                                    }
                                }
                            }
                            // No check matched, so the inactive package is dropped; for example,
                            // one whose only feature has only unsupported states not awaiting
                            // firmware, with no matching bundle or related package.
                            continue;
                        }
                    }
                    // Reached for every active package and for inactive ones that broke out of
                    // keep; kept packages stay in input order.
                    arrayList.add(next);
                }
                // A new list is returned, and an empty package list gives an empty result.
                return arrayList;
            }
            case 7: {
                MonthlyPdfReportsFragment fragment = (MonthlyPdfReportsFragment) this.captured;
                String requestKey = (String) a;
                Bundle result = (Bundle) b;
                // The chosen date arrives under this key; if the key is absent, get yields null
                // and the month selection is left as it is.
                Date date5 = (Date) result.get("AdvancedReportsDateBottomSheetResultKey");
                if (date5 != null) {
                    ((MonthlyReportsView) fragment.getPresenter()).selectMonth(date5);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                PackageDetails.Feature feature = (PackageDetails.Feature) this.captured;
                Composer scope = (Composer) a;
                ((Integer) b).intValue();
                // The incoming flags are unboxed but not forwarded; a fixed 1 goes through
                // updateChangedFlags instead.
                PackageDetailsScreenKt.FeatureCard(feature, scope, AppUtils2.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                HeaderSwitcherView.HeaderItem headerItem = (HeaderSwitcherView.HeaderItem) this.captured;
                Composer composer = (Composer) a;
                int intValue3 = ((Integer) b).intValue();
                if (composer.shouldExecute((intValue3 & 3) != 2 ? true : i != 0, intValue3 & 1)) {
                    // The header content is wrapped in AppTheme so it picks up the app colour
                    // scheme.
                    AppThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(217454241, true, new HeaderContentLambda(headerItem, 6), composer, 54), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                AbstractScreenPresenter presenter = (SavingsOverviewHistoryPresenter) this.captured;
                RangeTimeFrame frame = (RangeTimeFrame) a;
                TimeConstraints constraints = (TimeConstraints) b;
                ((HistoryView) presenter.view).showTimeFrame(frame.getStart(), constraints.allows(frame.getEnd()));
                return Unit.INSTANCE;
            }
            case 11: {
                FloatStateHolder toolbarModel = (FloatStateHolder) this.captured;
                Composer composer = (Composer) a;
                int intValue4 = ((Integer) b).intValue();
                if (composer.shouldExecute((intValue4 & 3) != 2 ? true : i != 0, intValue4 & 1)) {
                    // The test tag lets UI tests find the toolbar as "settings_toolbar"; the
                    // surface colour comes from the current theme.
                    ToolbarComposables.Toolbar(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "settings_toolbar"), toolbarModel, ((ThemeColors3) composer.consume(AppThemeKt.LocalColorScheme)).getSurface(), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Every classId without a case, such as 12, is handled as the dynamic price
                // interval result, and a captured object of any other type makes this cast throw.
                return TariffDynamicPriceSummaryFragment.onDynamicPriceIntervalResult((TariffDynamicPriceSummaryFragment) this.captured, (String) a, (Bundle) b);
        }
    }
}
