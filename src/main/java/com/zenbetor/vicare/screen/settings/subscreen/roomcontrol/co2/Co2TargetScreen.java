/*
 * Groups the contract for a CO2 target screen with the level table it uses. Level lists six
 * consecutive value bands, and each pairs a display label with a string resource for its
 * description. The view receives the current value, a legend list and threshold integers. The
 * presenter handles value changes, done and back.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.co2;

import androidx.annotation.StringRes;

import com.zenbetor.vicare.mobile.AppResources;
import com.zenbetor.vicare.view.levellegend.LevelLegendView;

import com.zenbetor.vicare.common.mvp.BasePresenter;
import com.zenbetor.vicare.common.mvp.MvpView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class Co2TargetScreen {

    public enum Level {
        /**
         * String.format gets no arguments and the labels contain no percent sign, so each label
         * comes back unchanged. The bands join without gaps: for example, 700 falls in GOOD and
         * 701 in MODERATE, and the pattern continues up to HAZARDOUS.
         */
        GOOD(String.format("≤700"), AppResources.StringIds.co2_level_good),
        MODERATE(String.format("701–1000"), AppResources.StringIds.co2_level_moderate),
        HIGH(String.format("1001–1500"), AppResources.StringIds.co2_level_high),
        UNHEALTHY(String.format("1501–2500"), AppResources.StringIds.co2_level_unhealthy),
        VERY_UNHEALTHY(String.format("2501–5000"), AppResources.StringIds.co2_level_very_unhealthy),
        HAZARDOUS(String.format("≥5001"), AppResources.StringIds.co2_level_hazardous);

        Level(String value, @StringRes int description) {
            this.value = value;
            this.description = description;
        }

        @NotNull
        private final String value;

        /**
         * This is an Android string resource ID, not the text itself, so it must be resolved
         * through resources before display.
         */
        private final int description;

        public final int getDescription() {
            return description;
        }

        @NotNull
        public final String getValue() {
            return value;
        }
    }

    public interface Co2TargetView extends MvpView {
        void showCo2Value(int co2Value);
        void showLevelLegend(@NotNull List<LevelLegendView.LevelItem> levels);
        void showCo2Thresholds(@NotNull List<Integer> levels);
    }

    public interface Co2TargetPresenter extends BasePresenter {
        void onCo2ValueChanged(int co2Value);
        void onDoneClicked();
        void onBackClicked();
    }
}
