/*
 * Renders small composable parts of settings rows, or releases a coroutine mutex, from one
 * three-argument function object whose branch is picked by kind. The composable branches read the
 * composer and an int of flags from the second and third arguments. They then either emit a label,
 * title or caption built from the captured target, or skip to the group's end. Colours come from
 * the theme's colour scheme local, and each emitted element gets a fixed or prefixed test tag.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.label.LabelTextStyle;
import com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist.ComfortEnsuringModeList;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagement;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.systemidentification.PowerLimitationSystemIdentification;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.SoftwareUpdates;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SettingsItemRenderer2 implements Function3 {
    public final Object target;
    /**
     * Chooses the branch in invoke. 0 is the comfort mode label, 1 the subscription label, 2 the
     * title, 3 the mutex release, and any other value the software update preference label. The
     * target must be the type that branch casts to.
     */
    public final int kind;

    public SettingsItemRenderer2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Only the mutex is kept, and kind is fixed to 3, the release branch. The owner argument is
     * not stored.
     */
    public SettingsItemRenderer2(kotlinx.coroutines.sync.a mutex, kotlinx.coroutines.sync.a.a_2 owner) {
        this.kind = 3;
        this.target = mutex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Stays null so that an active subscription label gets no icon.
        Integer num = null;
        switch (this.kind) {
            case 0:
                ComfortEnsuringModeList.ComfortEnsuringItem item = (ComfortEnsuringModeList.ComfortEnsuringItem) this.target;
                // Only the second and third arguments are read, the composer and the flags. Every
                // composable branch ignores the first.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The first argument is false only when bit 4 is set and bit 0 is clear. For
                // example, 16 gives false, while 17 or 0 gives true. When shouldExecute returns
                // false, the group is skipped to its end.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The text follows item.enabled, choosing the on or off string. The item id is
                    // passed with the fixed prefix to build the test tag.
                    String text = ResourceStrings.stringResource(item.enabled ? R.string.common_on : R.string.common_off, composer);
                    long color = ((ThemeColors3) composer.consume(AppThemeKt.ColorSchemeLocal)).getSecondaryTextColor();
                    HeadlineTextKt.LabelText(text, TagModifiers.prefixedTestTag("ComfortEnsuringModeList_label_", item.id, androidx.compose.ui.Modifier.Companion), color, composer, 0, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                EnergyManagement.SubscriptionInfo info = (EnergyManagement.SubscriptionInfo) this.target;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // An active subscription gets the assistant colour and no icon, while an
                    // inactive one is grey with the lock icon. The text is the subscription's own
                    // label, shown in all caps.
                    LabelKt.Label(new LabelConfiguration(LabelSize.SmallButtonSize.INSTANCE, info.active ? LabelColor.DynamicAssistantColor.INSTANCE : LabelColor.GreyColor.INSTANCE, info.label, !info.active ? Integer.valueOf(R.drawable.ic_lock) : num, LabelTextStyle.AllCaps), TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "menu_item_subscription_label"), composer2, 48, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                String title = (String) this.target;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    HeadlineTextKt.TitleText(title, TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "menu_item_title"), 0L, null, composer3, 48, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                // The three arguments are ignored in this branch, and only the captured mutex is
                // used.
                kotlinx.coroutines.sync.a mutex = (kotlinx.coroutines.sync.a) this.target;
                // Clears the recorded owner, then releases the mutex.
                kotlinx.coroutines.sync.a.w.set(mutex, null);
                mutex.c(null);
                return Unit.INSTANCE;
            case 4:
                PowerLimitationSystemIdentification.LimitationItem limitationItem = (PowerLimitationSystemIdentification.LimitationItem) this.target;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    String description = limitationItem.getDescription();
                    long captionColor = ((ThemeColors3) composer4.consume(AppThemeKt.ColorSchemeLocal)).getSecondaryTextColor();
                    composer4.consume(AppThemeKt.WindowSizeLocal);
                    HeadlineTextKt.CaptionText(description, TestTagKt.testTag(Preconditions5.padding(androidx.compose.ui.Modifier.Companion, 0.0f, 4.0f, 0.0f, 0.0f, 13), "menu_item_caption"), captionColor, null, 0, 0, composer4, 0, 56);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                SoftwareUpdates.SoftwareUpdateNotificationPreference softwareUpdateNotificationPreference = (SoftwareUpdates.SoftwareUpdateNotificationPreference) this.target;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    composer5.consume(AppThemeKt.WindowSizeLocal);
                    // Shows yes or no from the preference's value, tinted with the secondary text
                    // colour from the colour scheme.
                    HeadlineTextKt.ResourceLabelText(softwareUpdateNotificationPreference.value ? R.string.common_yes : R.string.common_no, TestTagKt.testTag(Preconditions5.padding(androidx.compose.ui.Modifier.Companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), "software_updates_notification_preference_label"), ((ThemeColors3) composer5.consume(AppThemeKt.ColorSchemeLocal)).getSecondaryTextColor(), composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
