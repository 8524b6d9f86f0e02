/*
 * One click listener shared by many screens. The constructor stores a target object and an integer
 * selector. onClick switches on the selector, casts the target to the type that case expects and
 * calls one action on it, most often through the fragment's presenter. Each selector must be
 * paired with a target of the right type at construction, because every case casts without
 * checking. A mismatch fails with ClassCastException at click time. Any selector not handled by a
 * numbered case falls to the default branch, which treats the target as a
 * ZigbeeDeviceInfoFragment.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import com.usercentrics.sdk.ui.components.cookie.UCCookiesView;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.AppFragment;
import com.zenbetor.vicare.mobile.main.DialogMode;
import com.zenbetor.vicare.mobile.main.FragmentConfiguration;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryFragment;
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.entry.WifiEntryFragment;
import com.zenbetor.vicare.screen.dashboard.impl.DashboardFragment;
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter;
import com.zenbetor.vicare.screen.heatingcurvediy.seasoninfo.HeatingCurveDiySeasonInfoFragment;
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.error.generic.GeofencingAssistantErrorGenericFragment;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesFragment;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.selectroom.SelectRoomFragment;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDeviceInfoFragment;
import com.zenbetor.vicare.screen.warning.infoscreen.TipType;
import com.zenbetor.vicare.view.schedule.details.daily.blocks.DailyBlocksPresenter;
import com.zenbetor.vicare.view.schedule.details.daily.blocks.ScheduleBlockListAdapter;
import com.zenbetor.vicare.view.schedule.details.widget.EditScheduleBlockWidget;
import com.zenbetor.vicare.view.schedule.details.widget.ScheduleBlockWidgetBase;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

import kotlin.jvm.functions.Function0;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryPresenter;

public final class ClickDispatcher7 implements View.OnClickListener {
   /**
    * Chooses which case of onClick runs; its meaning is fixed only by the switch below.
    */
   public final int clickId;
   /**
    * Object the chosen case acts on; its concrete type depends on clickId.
    */
   public final Object target;

   public ClickDispatcher7(Object target, int clickId) {
      this.clickId = clickId;
      this.target = target;
   }

   @Override
   public void onClick(View view) {
      switch(this.clickId) {
      // The delete listener is cast to InstallationFetchMapper, and its repository, installationId
      // and session fields are cast to the block's view holder, adapter and item. When no listener
      // is set, the click does nothing.
      case 0: {
         ScheduleBlockWidgetBase.DeleteListener onDeleteListener = ((EditScheduleBlockWidget.ExpandedViewHolder)this.target).widget.getOnDeleteListener();
         if(onDeleteListener != null) {
            InstallationFetchMapper mapper = (InstallationFetchMapper)onDeleteListener;
            ScheduleBlockListAdapter.BlockViewHolder holder = (ScheduleBlockListAdapter.BlockViewHolder)mapper.repository;
            ScheduleBlockListAdapter adapter = (ScheduleBlockListAdapter)mapper.installationId;
            ScheduleBlockListAdapter.Item item = (ScheduleBlockListAdapter.Item)mapper.session;
            EditScheduleBlockWidget widget = holder.widget;
            // The widget is marked collapsed and its running animation is cancelled before it
            // switches to the collapsed view, so the row is folded before the block is removed.
            widget.collapsed = true;
            widget.cancelAnimation();
            widget.showCollapsed(widget.getCollapsedViewHolder(), widget.expandedViewHolder);
            DailyBlocksPresenter presenter = adapter.presenter;
            if(presenter != null) {
               // The item is cast to a Block, so this path assumes the clicked row is a block
               // entry. Without an attached presenter, the row collapses but nothing is removed.
               presenter.removeBlock(((ScheduleBlockListAdapter.Item.Block)item).block);
            }
         }

         return;
      }
      case 1: {
         NavigationManager navigator = ((ContractorTip)this.target).navigator;
         // The tip is shown only when the current activity is a MainActivity; otherwise a
         // navigation failure is logged and nothing opens.
         if(navigator.activityProvider.getCurrentActivity() instanceof MainActivity) {
            Activity currentActivity = navigator.activityProvider.getCurrentActivity();
            MainActivity activity = (MainActivity)currentActivity;
            Resources resources = activity.getResources();
            String title = ResourceLookup.getString(resources, R.string.screen_contractorTip_title);
            String message = resources.getString(R.string.screen_contractorTip_message);
            // The selection carries the title, the message and a button title formatted from its
            // resource with the message passed in.
            TipType.ContractorSelection selection = new TipType.ContractorSelection(title, message, StringFormatter.format(R.string.screen_contractorTip_buttonTitle, resources, message));
            AppFragment fragment = new TipInfoScreen();
            // The selection travels to TipInfoScreen in its arguments under "arg_type".
            fragment.getOrCreateArguments().putSerializable("arg_type", selection);
            activity.showFragment(fragment, new FragmentConfiguration("ContractorSelectionTipViewFragment", DialogMode.Constant, false, false, true, false, false));
         } else {
            NavigationManager.logNavigationFailure();
         }

         return;
      }
      case 2: {
         DashboardFragment fragment = (DashboardFragment)this.target;
         NavigationManager.openAppActivityScreen(((DashboardPresenter)fragment.getPresenter()).screenRouter);
         return;
      }
      // From here on, most cases fetch the fragment's presenter, cast it to the interface that
      // case needs and forward the click to a single method on it.
      case 3: {
         DhwDetailsFragment fragment = (DhwDetailsFragment)this.target;
         ((ScheduleControls)fragment.getPresenter()).showRetry();
         return;
      }
      // The target is any no-argument function, invoked as is.
      case 4:
         ((Function0)this.target).invoke();
         return;
      case 5: {
         GeofencingAssistantErrorGenericFragment fragment = (GeofencingAssistantErrorGenericFragment)this.target;
         ((RetryableScreen)fragment.getPresenter()).onRetry();
         return;
      }
      case 6: {
         GeofencingManageDevicesFragment fragment = (GeofencingManageDevicesFragment)this.target;
         ((DeviceActionView)fragment.getPresenter()).showSuccess();
         return;
      }
      case 7: {
         ContractorSettingsFragment fragment = (ContractorSettingsFragment)this.target;
         ((ContractorSettingsPresenter)fragment.getPresenter()).onActionClicked();
         return;
      }
      case 8: {
         HeatingCurveDiySeasonInfoFragment fragment = (HeatingCurveDiySeasonInfoFragment)this.target;
         ((Refreshable)fragment.getPresenter()).refresh();
         return;
      }
      case 9: {
         HolidayProgramTip tip = (HolidayProgramTip)this.target;
         // Opens the holiday-away screen with the marker
         // DO_NOT_CLOSE_FRAGMENT_AFTER_CORRECT_SCHEDULE and then records the
         // holiday_p_open_from_smart_note analytics event.
         tip.navigator.openHolidayAway("DO_NOT_CLOSE_FRAGMENT_AFTER_CORRECT_SCHEDULE");
         AnalyticsTracker.trackEvent("holiday_p_open_from_smart_note");
         return;
      }
      case 10:
         ((PromotionalBannerView.BannerAdapter)this.target).item.action.invoke();
         return;
      case 11: {
         RoomItemHolder holder = (RoomItemHolder)this.target;
         // Passes the bound room item's id to the holder's callback.
         holder.callback.invoke(holder.item.id);
         return;
      }
      case 12: {
         RoomSettingsFragment2 fragment = (RoomSettingsFragment2)this.target;
         ((RoomSettingsPresenter)fragment.getPresenter()).onActionClicked();
         return;
      }
      case 13: {
         SavingsOverviewHistoryFragment fragment = (SavingsOverviewHistoryFragment)this.target;
         ((SavingsOverviewHistoryPresenter)fragment.getPresenter()).onActionClicked();
         return;
      }
      case 14: {
         SecondaryHeatStrategyScreen fragment = (SecondaryHeatStrategyScreen)this.target;
         ((OperatingModeChooserViewModel)fragment.getPresenter()).router.openTariff();
         return;
      }
      case 15: {
         SelectRoomFragment fragment = (SelectRoomFragment)this.target;
         ((SelectRoomView)fragment.getPresenter()).showError();
         return;
      }
      case 16: {
         SmartClimateNoteCard card = (SmartClimateNoteCard)this.target;
         SmartNoteStore store = card.smartNoteStore;
         SmartNoteType type = SmartNoteType.SmartClimateOptimization;
         String noteValue = card.noteValue;
         // Dismisses the note through the store's per-session dismissal, keyed by the note type
         // and an instance key. The key is the note value with a prefix; for example, a value
         // "abc" gives "SmartClimateOptimization_abc".
         store.dismissInstanceForSession(type, "SmartClimateOptimization_".concat(noteValue));
         return;
      }
      case 17:
         ((CheckboxBinding)this.target).checkbox.toggle();
         return;
      case 18:
         ((UCCookiesView)this.target).z();
         return;
      case 19: {
         VentilationDeviceSettingsFragment fragment = (VentilationDeviceSettingsFragment)this.target;
         ((VentilationDeviceSettingsPresenter)fragment.getPresenter()).onActionClicked();
         return;
      }
      case 20: {
         WaterSoftenerFragment2 fragment = (WaterSoftenerFragment2)this.target;
         ((WaterSoftenerPresenter)fragment.getPresenter()).onActionClicked();
         return;
      }
      case 21: {
         WifiEntryFragment fragment = (WifiEntryFragment)this.target;
         ((Detachable)fragment.getPresenter()).onDetach();
         return;
      }
      // Every selector without a case of its own lands here.
      default: {
         ZigbeeDeviceInfoFragment fragment = (ZigbeeDeviceInfoFragment)this.target;
         ((ZigbeeDeviceInfoPresenter)fragment.getPresenter()).showSaveButton();
      }
      }
   }
}
