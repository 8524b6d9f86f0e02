/*
 * Backs the source licenses screen. At construction the view state is updated through a
 * ContinuationHandler. Back navigates away, and selecting a license opens its URL in a web view
 * titled with license.title.
 */
package com.zenbetor.vicare.screen.settings.subscreen.legalnotes.sourcelicenses;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData;
import com.zenbetor.vicare.screen.settings.value.Setting;
import com.zenbetor.vicare.screen.settings.value.SourceLicenseSetting;

import unnamed.ContinuationHandler;
import unnamed.NavigationManager;
import unnamed.SourceLicensesRepository;

public final class SourceLicensesViewModel extends StateViewModel<SourceLicenses.ViewState> implements SourceLicenses.Callbacks {
   public final SourceLicensesRepository licenseRepository;
   public final NavigationManager navigator;

   public SourceLicensesViewModel(SourceLicenses.ViewState state, NavigationManager navigator, SourceLicensesRepository licenseRepository) {
      super(state, ViewIntent.NoopIntent.INSTANCE);
      state.getClass();
      this.navigator = navigator;
      this.licenseRepository = licenseRepository;
      // This runs after both fields are assigned, so the handler, which receives this, sees the
      // navigator and repository already set.
      this.updateViewState(new ContinuationHandler(this, 15));
   }

   @Override
   public final void onBack() {
      this.navigator.navigateBack();
   }

   @Override
   public final void onSettingSelected(Setting setting) {
      setting.getClass();
      // Only License settings act; any other Setting is ignored without logging or error.
      if (setting instanceof SourceLicenseSetting.License) {
         SourceLicenseSetting.License license = (SourceLicenseSetting.License)setting;
         WebViewData data = new WebViewData(license.title, license.url, true, null);
         this.navigator.openWebView(data);
      }

   }
}
