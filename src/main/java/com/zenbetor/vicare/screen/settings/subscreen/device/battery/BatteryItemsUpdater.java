/*
 * Maps battery analysis items to Groupie list items in their original order, hands the whole list
 * to the fragment's adapter, and then shows the recycler view. Each item class has its own list
 * item class, and executable and non-executable feature items also receive a reference to the
 * presenter's onBatteryHelpClicked. An item of any other type triggers throwIllegalState before
 * the adapter is touched.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.battery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.AnalysisItem;
import unnamed.BatteryCapacityItem;
import unnamed.BatteryCapacityListItem;
import unnamed.BatteryChargingStateItem;
import unnamed.BatteryChargingStateListItem;
import unnamed.BatteryDeviceFragment;
import unnamed.BatteryFeatureItem;
import unnamed.BatteryModuleItem;
import unnamed.BatteryModuleListItem;
import unnamed.BatterySettingListener;
import unnamed.BatterySystemTypeItem;
import unnamed.BatterySystemTypeListItem;
import unnamed.CollectionUtils;
import unnamed.CrashlyticsBuildIdParser;
import com.xwray.groupie.GroupieAdapter;
import unnamed.DividerItem2;
import unnamed.DividerListItem2;
import unnamed.ExecutableFeatureItem;
import unnamed.HeadlineItem;
import unnamed.HeadlineListItem;
import com.xwray.groupie.Item;
import unnamed.NonExecutableFeatureItem;
import unnamed.PhotovoltaicPeakPowerItem;
import unnamed.PhotovoltaicPeakPowerListItem;
import unnamed.PhotovoltaicStringItem;
import unnamed.PhotovoltaicStringListItem;

public final class BatteryItemsUpdater implements Function0 {
   public final BatteryDeviceFragment fragment;
   public final List items;
   public final RecyclerView recyclerView;

   public BatteryItemsUpdater(BatteryDeviceFragment fragment, List items, RecyclerView recyclerView) {
      this.fragment = fragment;
      this.items = items;
      this.recyclerView = recyclerView;
   }

   @Override
   public final Object invoke() {
      BatteryDeviceFragment fragment = this.fragment;
      // The adapter is read through the fragment's property delegate, using the first entry of
      // adapterProperties as its property descriptor.
      GroupieAdapter adapter = (GroupieAdapter) fragment.adapterDelegate.getValue(fragment, BatteryDeviceFragment.adapterProperties[0]);
      Iterable items = (Iterable) this.items;
      // The size is only a capacity hint, with 10 when none is known.
      ArrayList<Item> listItems = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));

      for (AnalysisItem item : (Iterable<AnalysisItem>) items) {
         Item listItem;
         if (item instanceof HeadlineItem) {
            listItem = new HeadlineListItem((HeadlineItem) item);
         } else if (item instanceof PhotovoltaicPeakPowerItem) {
            listItem = new PhotovoltaicPeakPowerListItem((PhotovoltaicPeakPowerItem) item);
         } else if (item instanceof PhotovoltaicStringItem) {
            listItem = new PhotovoltaicStringListItem((PhotovoltaicStringItem) item);
         } else if (item instanceof DividerItem2) {
            listItem = new DividerListItem2((DividerItem2) item);
         } else if (item instanceof BatteryCapacityItem) {
            listItem = new BatteryCapacityListItem((BatteryCapacityItem) item);
         } else if (item instanceof BatteryChargingStateItem) {
            listItem = new BatteryChargingStateListItem((BatteryChargingStateItem) item);
         } else if (item instanceof BatterySystemTypeItem) {
            listItem = new BatterySystemTypeListItem((BatterySystemTypeItem) item);
         } else if (item instanceof BatteryModuleItem) {
            listItem = new BatteryModuleListItem((BatteryModuleItem) item);
         } else if (item instanceof BatteryFeatureItem.Executable) {
            // The help callback is bound to the presenter returned by fragment.getPresenter() at
            // mapping time; by its descriptor it takes a BatteryFeature and two Strings.
            listItem = new ExecutableFeatureItem((BatteryFeatureItem.Executable) item,
                  new BatteryDeviceFragment$mapToGroupieItem$1(3, fragment.getPresenter(), BatterySettingListener.class, "onBatteryHelpClicked",
                  "onBatteryHelpClicked(Lcom/zenbetor/vicare/screen/settings/subscreen/device/battery/BatteryFeature;Ljava/lang/String;Ljava/lang/String;)V",
                  0));
         } else {
            if (!(item instanceof BatteryFeatureItem.NonExecutable)) {
               // The adapter is updated only after every item has mapped, so one unsupported item
               // means no partial list is shown.
               CrashlyticsBuildIdParser.throwIllegalState("Unsupported item");
               return null;
            }
            listItem = new NonExecutableFeatureItem((BatteryFeatureItem.NonExecutable) item,
                  new BatteryDeviceFragment$mapToGroupieItem$2(3, fragment.getPresenter(), BatterySettingListener.class, "onBatteryHelpClicked",
                  "onBatteryHelpClicked(Lcom/zenbetor/vicare/screen/settings/subscreen/device/battery/BatteryFeature;Ljava/lang/String;Ljava/lang/String;)V",
                  0));
         }

         listItems.add(listItem);
      }

      // The adapter's content is replaced with the full new list.
      adapter.update(listItems);
      // The list becomes visible only after the adapter holds the new items.
      this.recyclerView.setVisibility(View.VISIBLE);
      return Unit.INSTANCE;
   }
}
