/*
 * Forwards tab selections from a TabLayout to the heating contractor presenter: the selected tab's
 * position is turned into a HeatingContractorRootTab and passed to showTab. Reselect and unselect
 * events do nothing beyond a null check of the tab.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview.root;

import com.google.android.material.tabs.TabLayout;

import unnamed.HeatingContractorPresenter;

public final class HeatingContractorRootTabListener implements TabLayout.OnTabSelectedListener {
   public final HeatingContractorRootFragment presenter;

   public HeatingContractorRootTabListener(HeatingContractorRootFragment presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onTabReselected(TabLayout.Tab tab) {
      tab.getClass();
   }

   // Shows the tab at the selected tab's position.
   @Override
   public final void onTabSelected(TabLayout.Tab tab) {
      tab.getClass();
      // The presenter is not kept by this listener. It is fetched from the fragment on each
      // selection and cast to HeatingContractorPresenter.
      HeatingContractorPresenter view = (HeatingContractorPresenter)this.presenter.getPresenter();
      HeatingContractorRootTab.TabCompanion companion = HeatingContractorRootTab.Companion;
      int position = tab.getPosition();
      companion.getClass();
      view.showTab(HeatingContractorRootTab.TabCompanion.fromIndex(position));
   }

   @Override
   public final void onTabUnselected(TabLayout.Tab tab) {
      tab.getClass();
   }
}
