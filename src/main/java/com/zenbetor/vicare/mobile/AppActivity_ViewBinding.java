/*
 * Binds AppActivity's progress overlay from the inflated layout and clears it on unbind. A layout
 * without that id makes the constructor throw.
 */
package com.zenbetor.vicare.mobile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AppActivity_ViewBinding implements Unbinder {
  private AppActivity target;

  @UiThread
  public AppActivity_ViewBinding(AppActivity target, View source) {
    this.target = target;

    target.progressOverlay = Utils.findRequiredView(source, AppResources.Id.progress_overlay, "field 'progressOverlay'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AppActivity target = this.target;
    // A second unbind throws here, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressOverlay = null;
  }
}
