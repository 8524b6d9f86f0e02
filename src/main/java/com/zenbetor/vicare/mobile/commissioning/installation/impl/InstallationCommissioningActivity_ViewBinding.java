/*
 * Binds the installation wizard activity's progress bar, root layout and four inset views, on top
 * of the progress overlay bound by AppActivity_ViewBinding. Unbind releases all of them.
 */
package com.zenbetor.vicare.mobile.commissioning.installation.impl;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import androidx.annotation.UiThread;

import com.zenbetor.vicare.mobile.AppActivity_ViewBinding;
import com.zenbetor.vicare.mobile.AppResources;
import com.zenbetor.vicare.screen.commissioning.impl.WizardProgressBarWidget;

public class InstallationCommissioningActivity_ViewBinding extends AppActivity_ViewBinding {
  /**
   * Kept apart from the parent's private target and typed as the subclass, so this class can set
   * and clear its own fields.
   */
  private InstallationCommissioningActivity target;

  @UiThread
  public InstallationCommissioningActivity_ViewBinding(InstallationCommissioningActivity target,
      View source) {
    // The parent constructor runs first, so progressOverlay is bound before the fields below.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class.
    // The quoted string names the field in that error.
    target.wizardProgressBar = Utils.findRequiredViewAsType(source, AppResources.Id.wizard_progress_bar, "field 'wizardProgressBar'", WizardProgressBarWidget.class);
    target.root = Utils.findRequiredViewAsType(source, AppResources.Id.root, "field 'root'", ViewGroup.class);
    target.statusBarInset = Utils.findRequiredView(source, AppResources.Id.status_bar_inset, "field 'statusBarInset'");
    target.navigationBarInset = Utils.findRequiredView(source, AppResources.Id.navigation_bar_inset, "field 'navigationBarInset'");
    target.navigationBarInsetLeft = Utils.findRequiredView(source, AppResources.Id.navigation_bar_inset_left, "field 'navigationBarInsetLeft'");
    target.navigationBarInsetRight = Utils.findRequiredView(source, AppResources.Id.navigation_bar_inset_right, "field 'navigationBarInsetRight'");
  }

  @Override
  public void unbind() {
    InstallationCommissioningActivity target = this.target;
    // Checked before the parent's own check, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wizardProgressBar = null;
    target.root = null;
    target.statusBarInset = null;
    target.navigationBarInset = null;
    target.navigationBarInsetLeft = null;
    target.navigationBarInsetRight = null;

    // Called last, after this class's fields are nulled. The parent then clears progressOverlay
    // and its own target.
    super.unbind();
  }
}
