/*
 * Handles the legal notes screen's callbacks. Back goes to the navigator, and a selected setting
 * is matched to a web view, the open source licenses screen or a debug log entry. The view state
 * is held by the StateViewModel superclass, which starts with a no-op intent. Starting the model
 * also adds an ErrorDialogFactory as an on-stop disposable.
 */
package com.zenbetor.vicare.screen.settings.subscreen.legalnotes;

import android.content.res.Resources;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData;
import com.zenbetor.vicare.screen.settings.value.AppSetting;
import com.zenbetor.vicare.screen.settings.value.Setting;
import com.zenbetor.vicare.util.branding.StringResourceLocator;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.internal.Reflection;

import unnamed.CompositeAdapter;
import unnamed.ErrorDialogFactory;
import unnamed.FunctionalHelper;
import unnamed.LegalNotesSettingsFactory;
import unnamed.NavigationManager;

public final class LegalNotesViewModel extends StateViewModel<LegalNotes.ViewState> implements LegalNotes.Callbacks {
   public final LegalNotesSettingsFactory appSettingsStore;
   public final NavigationManager navigator;
   public final Resources resources;

   // Loads the logger's writers when the class is initialized.
   static {
      CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
   }

   public LegalNotesViewModel(LegalNotes.ViewState state, NavigationManager navigator, LegalNotesSettingsFactory appSettingsStore, Resources resources) {
      super(state, ViewIntent.NoopIntent.INSTANCE);
      // getClass throws NullPointerException for a null state, but only after super has already
      // received it.
      state.getClass();
      this.navigator = navigator;
      this.appSettingsStore = appSettingsStore;
      this.resources = resources;
   }

   @Override
   public final void onBack() {
      this.navigator.navigateBack();
   }

   @Override
   public final void onSettingSelected(Setting setting) {
      setting.getClass();
      // The checks run in order: legal notice, the open source licenses singleton, then legal
      // document. The first match navigates and returns.
      if (setting instanceof AppSetting) {
         AppSetting appSetting = (AppSetting)setting;
         boolean isLegalNotice = appSetting instanceof AppSetting.LegalNotice;
         NavigationManager navigator = this.navigator;
         if (isLegalNotice) {
            // The legal notice page takes its title from the setting, but its address comes from
            // the imprint_url string resource, read through resources.
            navigator.openWebView(new WebViewData(((AppSetting.LegalNotice)setting).getTitleImprint(), (new StringResourceLocator(R.string.imprint_url)).getString(this.resources), true, null));
            return;
         }

         if (appSetting.equals(AppSetting.OpenSourceLicenses.INSTANCE)) {
            navigator.openSourceLicenses();
            return;
         }

         if (appSetting instanceof AppSetting.LegalDocument) {
            AppSetting.LegalDocument document = (AppSetting.LegalDocument)setting;
            navigator.openWebView(new WebViewData(document.getDocumentTitle(), document.getDocumentUrl(), true, null));
            return;
         }

         // Any other AppSetting is only logged. For a subclass named Foo the message is
         // "Unexpected setting type: Foo", and no navigation happens.
         String message = FunctionalHelper.concat("Unexpected setting type: ", Reflection.getOrCreateKotlinClass(setting.getClass()).getSimpleName());
         Object[] args = new Object[0];
         DebugLog.debug(message, args);
         return;
      }

      // A Setting that is not an AppSetting at all reaches this call. The message is "Expected
      // AppSetting but got" followed by its simple class name.
      CompositeAdapter.throwIllegalArgument(FunctionalHelper.concat("Expected AppSetting but got ", Reflection.getOrCreateKotlinClass(setting.getClass()).getSimpleName()));
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Registered on every onStart call, after the superclass start has run.
      this.addOnStopDisposable(new ErrorDialogFactory(this, 15));
   }
}
