/*
 * One object that stands in for several callback interfaces. For the two apply methods, kind
 * chooses the type that target is cast to and what is done with the arguments. test and the
 * insets, tab, back-fallback and result callbacks each use target as one fixed type. A mismatch
 * between kind and the target's type shows up as a ClassCastException when the callback runs.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.navigationevent.OnBackCompletedFallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview.root.HeatingContractorRootFragment;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview.root.HeatingContractorRootTab;
import com.zenbetor.viconnect.logic.geofencing.impl.PendingSettingsRecovery;

import java.util.List;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class SwitchingAdapter implements Function, Predicate, TabLayoutMediator.TabConfigurationStrategy, InsetsListener, BiFunction, OnBackCompletedFallback, ResultListener6 {

    /**
     * Read only by the two apply methods; test and the other callbacks ignore it.
     */
    public final int kind;
    public final Object target;

    public SwitchingAdapter(final Object target,
            final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(final Object value)
    {
        final int i = this.kind;
        final Object r = this.target;

        switch (i) {

            case 0 -> {
                return ((PendingSettingsRecovery) r).invoke(value);
            }

            case 1, 2, 12, 15, 20 -> {
                return ((ResultMapper10) r).invoke(value);
            }

            case 3, 6, 11, 19 -> {
                return ((DispatchFunction8) r).invoke(value);
            }

            case 7 -> {
                return ((ValueFactory5) r).invoke(value);
            }

            // Kind 9 reports whether the list is below the maximum-installations feature flag.
            // With 3 entries and a limit of 5 it returns true; with 5 entries it returns false.
            // The result is a boxed Boolean.
            case 9 -> {
                return ((List) value).size() < ((InstallationManagerImpl) r).featureFlags
                        .getIntValue(FeatureFlag.MaxInstallationsNumberFlag.INSTANCE);
            }

            case 16 -> {
                return ((kotlin.jvm.functions.Function1) r).invoke(value);
            }

            case 21, 22, 24, 26, 27 -> {
                return ((DispatchFunction7) r).invoke(value);
            }

            // Every kind not matched above, such as 4 or 5, treats target as a Kotlin Function1.
            default -> {
                return ((kotlin.jvm.functions.Function1) r).invoke(value);
            }
        }
    }

    @Override
    public final Object apply(final Object first, final Object second)
    {
        final int i = this.kind;
        final Object r = this.target;

        switch (i) {

            case 10 -> {
                return ((kotlin.jvm.functions.Function2) r).invoke(first, second);
            }

            case 13 -> {
                return ((kotlin.jvm.functions.Function2) r).invoke(first, second);
            }

            case 14 -> {
                return ((PairCombiner) r).invoke(first, second);
            }

            // Every kind other than 10, 13 and 14 treats target as a ComposeLambdaWrapper2.
            default -> {
                return ((ComposeLambdaWrapper2) r).invoke(first, second);
            }
        }
    }

    @Override
    public final void onResult(final SensorValueViewItem event)
    {
        // The target is a ResultScreenFragment. The event is not read; any result just triggers
        // handleResult on the fragment's presenter.
        final PresenterFragment2<?> host = (ResultScreenFragment) this.target;
        ((ResultScreenPresenter) host.getPresenter()).handleResult();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View v, final WindowInsetsCompat insets)
    {
        final ScreenFlags t = (ScreenFlags) this.target;
        final Insets ins = insets.getInsets(655);
        final int top = ins.top;
        final int bottom = ins.bottom;
        final int right = ins.right;
        final int left = ins.left;

        // The screen flags are checked in this order, and the first match wins. Selectable screens
        // take the side and bottom insets and keep their own top padding. Maintenance screens take
        // all four. Optional screens take only the top. An OnboardingFragment takes only the
        // bottom. Any other screen is left as it is. Example: with top 24 and bottom 48 on an
        // optional screen, only the top padding becomes 24. Every branch returns the insets
        // unconsumed.
        if (t.isSelectable()) {
            v.setPadding(left, v.getPaddingTop(), right, bottom);
            return insets;
        } else {
            if (t.isMaintenanceScreen()) {
                v.setPadding(left, top, right, bottom);
                return insets;
            } else {
                if (t.isOptional()) {
                    v.setPadding(v.getPaddingLeft(), top, v.getPaddingRight(), v.getPaddingBottom());
                } else if (t instanceof OnboardingFragment) {
                    v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom);
                }
                return insets;
            }
        }
    }

    /**
     * Kind 17: the back-press dispatcher of CompletionHolder (its NavigationEventDispatcher) calls
     * this when no handler took a completed back gesture; the holder's fallback action runs, if it
     * has one.
     */
    @Override
    public final void onBackCompletedFallback()
    {
        final Runnable fallbackAction = ((CompletionHolder) this.target).fallbackAction;
        if (fallbackAction != null) {
            fallbackAction.run();
        }
    }

    @Override
    public final void onConfigureTab(final TabLayout.Tab tab, final int position)
    {
        // The tab position is mapped to a HeatingContractorRootTab by index, and that tab's title
        // resource becomes the tab text; the fragment must be attached for getString to work.
        final Fragment fragment = (HeatingContractorRootFragment) this.target;
        tab.setText(
                fragment.getString(HeatingContractorRootTab.Companion.fromIndex(position).getTitleRes())
        );
    }

    @Override
    public final boolean test(final Object value) {
        // The target's result is cast to Boolean. A non-Boolean result throws ClassCastException,
        // and a null result throws NullPointerException when unboxed for the return.
        return (Boolean) ((ResultMapper10) this.target).invoke(value);
    }
}
