/*
 * Supplies the content of a step-by-step preparation or installation guide chosen by a
 * UserGuideType, and handles leaving the screen. When started, it switches on the guide type and
 * resolves each step's text and title from string resources through the held context. It pairs
 * those strings with a drawable and a step number, then pushes the resulting list as a new
 * ViewState on the inherited state processor. navigateUp, the Actions method behind the toolbar's
 * close button, hands control to the back callback. The type is fixed at construction, so every
 * start rebuilds the same list.
 */
package com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide;

import android.content.Context;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.item.GuideItem;

import io.reactivex.processors.BehaviorProcessor;

import java.util.List;
import java.util.Objects;

import unnamed.BackCallback;
import unnamed.CompositeAdapter;
import unnamed.ContextHolder14;
import unnamed.ErrorReporter;
import unnamed.ListBuilders;
import unnamed.ListUtils3;

public final class UserGuideViewModel extends StateViewModel<UserGuide.ViewState> implements UserGuide.Actions {
    /**
     * Source of the Context used to resolve every string in onStart. It is read again on each
     * start.
     */
    public final ContextHolder14 contextHolder;
    /**
     * Receives the back navigation requested through navigateUp.
     */
    public final BackCallback navigator;
    /**
     * Selects which guide onStart builds. A null value makes the switch throw
     * NullPointerException, as switching on a null enum does in Java.
     */
    public final UserGuideType userGuideType;

    public UserGuideViewModel(UserGuide.ViewState viewState, UserGuideType userGuideType, ContextHolder14 contextHolder, BackCallback navigator) {
        // A null initial state fails here with NullPointerException, before any field is assigned.
        super(Objects.requireNonNull(viewState), ViewIntent.NoopIntent.INSTANCE);
        this.userGuideType = userGuideType;
        this.contextHolder = contextHolder;
        this.navigator = navigator;
    }

    @Override
    public final void onStart() {
        // The base start logic runs before the guide list is built and published.
        super.onStart();
        UserGuideType userGuideType = this.userGuideType;
        List guideItems;
        // Each case fills guideItems and breaks. The last constructor argument is the step number,
        // counting from 1. The two null arguments before it are filled only in the
        // ClimateSensorInstallation case.
        switch (userGuideType) {
            case ThermostatPreparation:
                {
                    // Three steps: array slots 0 to 2 carry step numbers 1 to 3.
                    GuideItem.UserGuideItem[] items = new GuideItem.UserGuideItem[3];
                    Context context = contextHolder.context;
                    String firstText = context.getString(R.string.screen_srcCommissioning_thermostatPreparationGuide_firstStep_text);
                    // The text is loaded first because the title lookup takes the resource id, the
                    // context and that already loaded text.
                    String firstTitle = CompositeAdapter.getResourceString(R.string.screen_srcCommissioning_thermostatPreparationGuide_firstStep_title, context, firstText);
                    items[0] = new GuideItem.UserGuideItem(R.drawable.ic_src_commissioning_etrv_preparation_step_1, firstTitle, firstText, null, null, 1);
                    String secondText = context.getString(R.string.screen_srcCommissioning_thermostatPreparationGuide_secondStep_text);
                    String secondTitle = CompositeAdapter.getResourceString(R.string.screen_srcCommissioning_thermostatPreparationGuide_secondStep_title, context, secondText);
                    items[1] = new GuideItem.UserGuideItem(R.drawable.ic_src_commissioning_etrv_preparation_step_2, secondTitle, secondText, null, null, 2);
                    String thirdText = context.getString(R.string.screen_srcCommissioning_thermostatPreparationGuide_thirdStep_text);
                    String thirdTitle = CompositeAdapter.getResourceString(R.string.screen_srcCommissioning_thermostatPreparationGuide_thirdStep_title, context, thirdText);
                    items[2] = new GuideItem.UserGuideItem(R.drawable.ic_src_commissioning_etrv_preparation_step_3, thirdTitle, thirdText, null, null, 3);
                    guideItems = ListUtils3.listOf(items);
                    break;
                }
            case ClimateSensorPreparation:
                {
                    // Two climate-sensor steps follow the same pattern, using the placeBattery and
                    // closeSensor strings.
                    GuideItem.UserGuideItem[] items = new GuideItem.UserGuideItem[2];
                    Context context = contextHolder.context;
                    String firstText = context.getString(R.string.screen_srcCommissioning_thermostatPreparationGuide_wireless_cs_placeBattery_text);
                    String firstTitle = CompositeAdapter.getResourceString(R.string.screen_srcCommissioning_thermostatPreparationGuide_wireless_cs_placeBattery_title, context, firstText);
                    items[0] = new GuideItem.UserGuideItem(R.drawable.ic_src_commissioning_cs_preparation_step_1, firstTitle, firstText, null, null, 1);
                    String secondText = context.getString(R.string.screen_srcCommissioning_thermostatPreparationGuide_wireless_cs_closeSensor_text);
                    String secondTitle = CompositeAdapter.getResourceString(R.string.screen_srcCommissioning_thermostatPreparationGuide_wireless_cs_closeSensor_title, context, secondText);
                    items[1] = new GuideItem.UserGuideItem(R.drawable.ic_src_commissioning_cs_preparation_step_2_close, secondTitle, secondText, null, null, 2);
                    guideItems = ListUtils3.listOf(items);
                    break;
                }
            case ZenbetorRepeaterPreparation:
                {
                    // Two repeater steps, covering placement and then power supply.
                    GuideItem.UserGuideItem[] items = new GuideItem.UserGuideItem[2];
                    Context context = contextHolder.context;
                    String firstText = context.getString(R.string.screen_srcCommissioning_preparationGuide_zenbetorRepeater_placement_text);
                    String firstTitle = CompositeAdapter.getResourceString(R.string.screen_srcCommissioning_preparationGuide_zenbetorRepeater_placement_title, context, firstText);
                    items[0] = new GuideItem.UserGuideItem(R.drawable.ic_src_commissioning_zenbetor_repeater_preparation_step_1, firstTitle, firstText, null, null, 1);
                    String secondText = context.getString(R.string.screen_srcCommissioning_preparationGuide_zenbetorRepeater_powerSupply_text);
                    String secondTitle = CompositeAdapter.getResourceString(R.string.screen_srcCommissioning_preparationGuide_zenbetorRepeater_powerSupply_title, context, secondText);
                    items[1] = new GuideItem.UserGuideItem(R.drawable.ic_src_commissioning_zenbetor_repeater_preparation_step_2, secondTitle, secondText, null, null, 2);
                    guideItems = ListUtils3.listOf(items);
                    break;
                }
            case UbisysRepeaterPreparation:
                {
                    Context context = contextHolder.context;
                    String text = context.getString(R.string.screen_srcCommissioning_preparationGuide_ubisysRepeater_powerSupply_text);
                    String title = CompositeAdapter.getResourceString(R.string.screen_srcCommissioning_preparationGuide_ubisysRepeater_powerSupply_title, context, text);
                    // There is only one step, so a single-element list is built without an array.
                    guideItems = ListBuilders.singletonList(new GuideItem.UserGuideItem(R.drawable.ic_src_commissioning_ubisys_repeater_preparation_step_1, title, text, null, null, 1));
                    break;
                }
            case ThermostatInstallation:
                {
                    Context context = contextHolder.context;
                    String firstText = context.getString(R.string.screen_srcCommissioning_thermostatInstallationGuide_firstStep_text);
                    String firstTitle = CompositeAdapter.getResourceString(R.string.screen_srcCommissioning_thermostatInstallationGuide_firstStep_title, context, firstText);
                    // These steps are kept in locals rather than a UserGuideItem array because the
                    // final list also holds a footer of a different GuideItem subtype.
                    GuideItem.UserGuideItem step1 = new GuideItem.UserGuideItem(R.drawable.ic_src_commissioning_etrv_installation_step_1, firstTitle, firstText, null, null, 1);
                    String secondText = context.getString(R.string.screen_srcCommissioning_thermostatInstallationGuide_secondStep_text);
                    String secondTitle = CompositeAdapter.getResourceString(R.string.screen_srcCommissioning_thermostatInstallationGuide_secondStep_title, context, secondText);
                    GuideItem.UserGuideItem step2 = new GuideItem.UserGuideItem(R.drawable.ic_src_commissioning_etrv_installation_step_2, secondTitle, secondText, null, null, 2);
                    String thirdText = context.getString(R.string.screen_srcCommissioning_thermostatInstallationGuide_thirdStep_text);
                    String thirdTitle = CompositeAdapter.getResourceString(R.string.screen_srcCommissioning_thermostatInstallationGuide_thirdStep_title, context, thirdText);
                    GuideItem.UserGuideItem step3 = new GuideItem.UserGuideItem(R.drawable.ic_src_commissioning_etrv_installation_step_3, thirdTitle, thirdText, null, null, 3);
                    String fourthText = context.getString(R.string.screen_srcCommissioning_thermostatInstallationGuide_fourthStep_text);
                    String fourthTitle = CompositeAdapter.getResourceString(R.string.screen_srcCommissioning_thermostatInstallationGuide_fourthStep_title, context, fourthText);
                    GuideItem.UserGuideItem step4 = new GuideItem.UserGuideItem(R.drawable.ic_src_commissioning_etrv_installation_step_4, fourthTitle, fourthText, null, null, 4);
                    String fifthText = context.getString(R.string.screen_srcCommissioning_thermostatInstallationGuide_fifthStep_text);
                    String fifthTitle = CompositeAdapter.getResourceString(R.string.screen_srcCommissioning_thermostatInstallationGuide_fifthStep_title, context, fifthText);
                    GuideItem.UserGuideItem step5 = new GuideItem.UserGuideItem(R.drawable.ic_src_commissioning_etrv_installation_step_5, fifthTitle, fifthText, null, null, 5);
                    String sixthText = context.getString(R.string.screen_srcCommissioning_thermostatInstallationGuide_sixthStep_text);
                    String sixthTitle = CompositeAdapter.getResourceString(R.string.screen_srcCommissioning_thermostatInstallationGuide_sixthStep_title, context, sixthText);
                    // The list has seven entries: six numbered steps, then a footer carrying the
                    // ready text. requireNonNull makes a null string fail here rather than inside
                    // the footer.
                    guideItems = ListUtils3.listOf(new GuideItem[]{step1, step2, step3, step4, step5,
                            new GuideItem.UserGuideItem(R.drawable.ic_src_commissioning_etrv_installation_step_6, sixthTitle, sixthText, null, null, 6),
                            new GuideItem.UserGuideFooterItem(Objects.requireNonNull(context.getString(R.string.screen_srcCommissioning_thermostatInstallationGuide_readyText)))});
                    break;
                }
            case ClimateSensorInstallation:
                {
                    GuideItem.UserGuideItem[] items = new GuideItem.UserGuideItem[2];
                    Context context = contextHolder.context;
                    String firstText = context.getString(R.string.screen_srcCommissioning_thermostatInstallationGuide_positionSensor_text);
                    String firstTitle = CompositeAdapter.getResourceString(R.string.screen_srcCommissioning_thermostatInstallationGuide_positionSensor_title, context, firstText);
                    String highlightedText = context.getString(R.string.screen_srcCommissioning_thermostatInstallationGuide_positionSensor_steps_decolored);
                    // Only this step fills the extra pair: a second string and the
                    // textBrandHighlight theme attribute. The attribute is boxed to Integer
                    // because the other cases pass null in that position.
                    items[0] = new GuideItem.UserGuideItem(R.drawable.ic_src_commissioning_sensor_installation_step_1, firstTitle, firstText, highlightedText, Integer.valueOf(R.attr.textBrandHighlight), 1);
                    String secondText = context.getString(R.string.screen_srcCommissioning_thermostatInstallationGuide_attachSensor_text);
                    String secondTitle = CompositeAdapter.getResourceString(R.string.screen_srcCommissioning_thermostatInstallationGuide_attachSensor_title, context, secondText);
                    items[1] = new GuideItem.UserGuideItem(R.drawable.ic_src_commissioning_sensor_installation_step_2, secondTitle, secondText, null, null, 2);
                    guideItems = ListUtils3.listOf(items);
                    break;
                }
            // An unhandled type is reported, and the method returns before the synchronized block,
            // so no new state is emitted.
            default:
                ErrorReporter.unhandledCase();
                return;
        }
        // Publish the guide steps as the new view state
        synchronized (this) {
            // The monitor on this instance is held while emitting, so this onNext cannot
            // interleave with other code that locks the view model.
            BehaviorProcessor behaviorProcessor = this.stateProcessor;
            UserGuide.ViewState viewState = getViewState();
            // Null check on the list before it is wrapped in a state.
            guideItems.getClass();
            // The new state carries only the guide list. BehaviorProcessor keeps it as the latest
            // value and replays it to later subscribers.
            behaviorProcessor.onNext(new UserGuide.ViewState(guideItems));
        }
    }

    @Override
    public final void navigateUp() {
        // Reached from the toolbar close button in UserGuideContent. It only forwards to the back
        // callback.
        this.navigator.navigateBack();
    }
}
