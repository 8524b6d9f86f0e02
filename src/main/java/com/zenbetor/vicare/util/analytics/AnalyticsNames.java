/*
 * Collects analytics names in one place. Two enums map each constant to a lower-case text name
 * through the AnalyticsService interfaces, and a long series of nested classes gives each dialog,
 * adapter, fragment or holder its own named group. The enums keep the name in a private final
 * field and return it from both toString and getValue, so printing a constant and passing it to
 * the analytics service produce the same text.
 */
package com.zenbetor.vicare.util.analytics;

import com.zenbetor.common.annotation.ExcludeFromCoverageGeneratedReport;
import com.zenbetor.viconnect.logic.analytics.AnalyticsService;

@ExcludeFromCoverageGeneratedReport
public class AnalyticsNames {

    /**
     * getValue hands each constant's text to the analytics service. The constant name and the text
     * are chosen separately, so renaming a constant leaves the reported name unchanged, while
     * editing the text changes the recorded action.
     */
    public enum UserAction implements AnalyticsService.UserAction {
        PressButton("press_button"),
        PressRow("press_row"),
        PressCheckbox("press_checkbox"),
        PressTitle("press_tile"),
        PressTab("press_tab"),
        ShowScreen("show_screen");

        /**
         * Each constant passes its text here once, when the enum class is initialised.
         */
        UserAction(final String text) {
            this.actionName = text;
        }

        @Override
        public String toString() {
            // Returning the text instead of the constant name means concatenation or logging shows
            // the reported name; for example, ShowScreen prints as show_screen.
            return actionName;
        }

        @Override
        public String getValue() {
            return actionName;
        }

        /**
         * Declared after the methods that read it, which Java allows for fields. Being final, it
         * must be assigned by the constructor for every constant.
         */
        private final String actionName;
    }

    /**
     * Follows the same pattern as UserAction. Some texts shorten the constant name; for example,
     * HeatingCircuit reports hc.
     */
    public enum Funnel implements AnalyticsService.FunnelStep {
        OnBoarding("onboarding"),
        CreateAccount("create_account"),
        Dashboard("dashboard"),
        Start("start"),
        Dhw("dhw"),
        HygieneProgram("hygiene_program"),
        HeatingCircuit("hc"),
        NotImplemented("not_implemented"),
        HeatingTimeAssistant("heating_time_assistant"),
        Room("room"),
        Geofencing("geofencing"),
        Ventilation("ventilation"),
        Shg("shg");

        /**
         * Set once per constant by the constructor below and never changed.
         */
        private final String funnelName;

        Funnel(final String text) {
            this.funnelName = text;
        }

        @Override
        public String toString() {
            return funnelName;
        }

        @Override
        public String getValue() {
            return funnelName;
        }
    }

    /*
     * Nested groups of analytics names.
     */
    public static final class AboutDialog {
    }
    /**
     * Like AboutDialog above, these classes declare no members. Being static and final, they can
     * be named without an outer instance and cannot be extended, so they serve only as nesting
     * levels.
     */
    public static final class ChangeEmailDialog {
    }

    /**
     * An inner Actions class sits one level below its dialog, grouping that dialog's action names
     * apart from the dialog itself.
     */
    public static final class ChangeEmailChangesDialog {
        public static final class Actions {
        }
    }
    public static final class ConfirmChangePasswordDialog {
    }
    public static final class ConfirmNewEmailDialog {
    }

    public static final class DeleteAccountEmailDialog {
        public static final class Actions {
        }
    }
    public static final class DeleteAccountOtpDialog {
    }
    public static final class DeleteAccountDialog {
        public static final class Actions {
        }
    }

    public static final class ChangeEmailConfirmDialog {
        public static final class Actions {
        }
    }
    public static final class LoginAgainDialog {
    }

    public static final class ChangePasswordDialog {
    }

    public static final class ConnectionLogDetailsDialog {
        public static final class Actions {
        }
    }
    public static final class PushDetailsDialog {
    }
    public static final class ConfirmEmailPasswordDialog {
    }

    /**
     * Some dialogs use one nested class per outcome, here cancel and add, instead of a single
     * Actions class.
     */
    public static final class AddSubscriberDialog {

        public static final class CancelActions {
        }

        public static final class AddActions {
        }
    }
    public static final class AddByEmailDialog {
    }
    public static final class ChangeNameEmailDialog {
    }

    public static final class PushImprovementDialog {
        public static final class Actions {
        }
    }
    public static final class TimestampDuplicatesDialog {
    }
    public static final class DeleteConnectionNamesDialog {
    }

    public static final class TermsAndConditionsDetailsDialog {
    }
    public static final class ConfirmPasswordDialog {
    }
    public static final class ChangePasswordEmailDialog {
    }

    public static final class NewConnectionDialog {
    }
    public static final class ConfirmDeleteAccountDialog {
    }
    public static final class OtpVerificationDialog {
    }

    public static final class ContactDialog {
    }
    public static final class FeedbackDialog {
    }
    public static final class TechnicalDataDialog {
    }

    public static final class PresetHcDialog {
        public static final class Actions {
        }
    }
    public static final class BackupRecoveryDialog {
    }
    public static final class NewConnectionNameDialog {
        public static final class Actions {
        }
    }

    public static final class PresetDbDialog {
    }
    public static final class InfoDialog {
    }
    public static final class RecoveryQuestionDialog {
    }

    /**
     * Nests one class per setting kind: three choices, the service toggles, and the enable,
     * disable and edit steps of schedules.
     */
    public static final class ServicesSettings {

        public static final class ElectricChoice {
        }

        public static final class ServiceToggles {
        }

        public static final class FlameChoice {
        }

        public static final class HeatPumpChoice {
        }

        public static final class ScheduleEnable {
        }

        public static final class ScheduleDisable {
        }

        public static final class ScheduleEdit {
        }
    }
    public static final class DeleteConnectionDialog {
    }
    public static final class ServicesActivationDialog {
        public static final class Actions {
        }
    }

    public static final class PresetSchedulingDialog {
        public static final class Actions {
        }
    }
    public static final class ReadMoreDialog {
    }
    public static final class RecoveryKeyDialog {
    }

    public static final class ErrorFragment {
    }
    public static final class DrawerListItemHolder {
    }
    public static final class OfflineDialog {
    }

    public static final class ScheduleEditDialog {
        public static final class Actions {
        }
    }
    public static final class FilterDbDialog {
    }

    public static final class FaultListAdapter {
    }
    public static final class BulkEditDialog {
        public static final class Actions {
        }
    }

    /**
     * Four sibling classes: retail activate and cancel next to logout confirm and cancel.
     */
    public static final class LogoutDialog {

        public static final class RetailActivate {
        }

        public static final class RetailCancel {
        }

        public static final class LogoutConfirm {
        }

        public static final class LogoutCancel {
        }
    }
    public static final class DeleteEntirePresetDialog {
    }

    public static final class ErpStatusDialog {
    }
    public static final class ExpertsEnergyDialog {
    }

    public static final class CopyModeAdapter {
    }
    /**
     * Splits its outcomes into cancel, float, switch and reset classes, one per outcome kind.
     */
    public static final class CopyModeDialog {

        public static final class CancelActions {
        }

        public static final class FloatActions {
        }

        public static final class SwitchActions {
        }

        public static final class ResetActions {
        }
    }

    public static final class DbsAdapter {
    }
    public static final class DrawerUserItemHolder {
    }

    public static final class CancelDialog {
    }
    public static final class ConnectionDetailItemHolder {
    }

    public static final class ConnectionLogExportConfirmDialog {
        public static final class Actions {
        }
    }
    public static final class DeviceManageDialog {
        public static final class Actions {
        }
    }

    public static final class ConnectionLogExportDialog {
    }
    public static final class DeviceDetailsDialog {
    }
    public static final class ProgramFilterListFragment {
        public static final class Actions {
        }
    }
    public static final class DeviceListAdapter {
    }

    public static final class DeleteMessageDialog {
        public static final class Actions {
        }
    }
    public static final class DeviceOptionsAdapter {
        public static final class Actions {
        }
    }

    public static final class PresetsAdapter {
        public static final class Actions {
        }
    }
    /**
     * Uses the same layout as the dialogs with an Actions class, as PresetsAdapter does, so the
     * layout is not limited to dialogs.
     */
    public static final class OnboardingQrCodeFragment {
        public static final class Actions {
        }
    }
}
