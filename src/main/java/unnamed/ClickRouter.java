/*
 * Routes a view click to one of six actions, picked by the integer kind given at construction, so
 * one listener class can serve several screens. The target is cast to a different type for each
 * kind, so each kind must be paired with its matching target or the click throws a
 * ClassCastException. Kinds 0, 1 and 3 and the default case call the target's presenter. Kind 2
 * opens a duration picker and kind 4 opens an onboarding screen.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.onboarding.OnboardingScreen;
import com.zenbetor.vicare.screen.picker.DurationPicker;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.vicarethermostat.ViCareThermostatFragment;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDeviceInfoFragment;
import com.zenbetor.vicare.service.shortcuts.ShortcutType;

import java.util.Objects;

public final class ClickRouter implements View.OnClickListener {
  /**
   * Selects the branch in onClick; any value outside 0 to 4 falls through to the default branch.
   */
  public final int kind;
  public final Object target;

  public ClickRouter(final Object target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {

      case 0 -> {
        final var typedTarget = (VentilationDetailsFragment2) target;
        ((HeatingAssistantView2) typedTarget.getPresenter()).onCancel();
      }

      case 1 -> {
        final var typedTarget = (VentilationDeviceSettingsFragment) target;
        ((VentilationDeviceSettingsPresenter) typedTarget.getPresenter()).onSettingsAction();
      }

      case 2 -> {
        final var holder = (VentilationShortcutController) target;
        final Candidate limit = holder.candidate;
        // When candidate is null, the click does nothing.
        if (limit != null) {
          // Air purifiers get the boost shortcut and other devices the intensive ventilation
          // shortcut; the picker request carries that shortcut's name and its current value.
          final ShortcutType shortcutType =
              holder.isAirPurifier ? ShortcutType.AirPurifierBoost : ShortcutType.VentilationIntensive;
          // getConstraints() must return non-null, or requireNonNull throws a NullPointerException
          // while the click is handled.
          holder.navigator.openDurationPicker(
              new DurationPicker.DurationPickerRequestData(
                  limit.getValue(),
                  Objects.requireNonNull(limit.getConstraints()),
                  holder.currentDuration,
                  R.string.common_choose_duration,
                  R.string.snackbar_shortcut_ventilation_replace_duration_value,
                  R.string.common_stop,
                  true,
                  Boolean.FALSE,
                  shortcutType.name(),
                  ShortcutType.class,
                  holder.shortcutValues.valueFor(shortcutType)));
        }
      }

      case 3 -> {
        final var typedTarget = (ViCareThermostatFragment) target;
        ((ConfirmationListener) typedTarget.getPresenter()).onCancel();
      }

      case 4 -> {
        final var typedTarget = (VicarePlusSmartNoteTip) target;
        typedTarget.onboardingManager
            .openOnboarding(OnboardingScreen.Type.SavingsOverview);
      }

      // Any kind other than 0 to 4 ends up here and expects a ZigbeeDeviceInfoFragment as the
      // target.
      default -> {
        final var typedTarget = (ZigbeeDeviceInfoFragment) target;
        ((ZigbeeDeviceInfoPresenter) typedTarget.getPresenter()).onDeviceAction();
      }
    }
  }
}
