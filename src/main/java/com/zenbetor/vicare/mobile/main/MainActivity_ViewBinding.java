/*
 * Binds the views of a MainActivity layout to the activity's fields and clears them again, on top
 * of the bindings its parent class makes. The constructor looks up each required view in the given
 * source view and stores it on the target. unbind reverses this and may be called only once per
 * instance.
 */
package com.zenbetor.vicare.mobile.main;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.zenbetor.vicare.mobile.AppActivity_ViewBinding;
import com.zenbetor.vicare.mobile.AppResources;

public class MainActivity_ViewBinding extends AppActivity_ViewBinding {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the quoted field if its id is absent from source, so
    // the layout must contain all six views.
    target.root = Utils.findRequiredViewAsType(source, AppResources.Id.root, "field 'root'", ViewGroup.class);
    target.tabletsOverlay = Utils.findRequiredViewAsType(source, AppResources.Id.tablets_overlay, "field 'tabletsOverlay'", ViewGroup.class);
    target.statusBarInset = Utils.findRequiredView(source, AppResources.Id.status_bar_inset, "field 'statusBarInset'");
    target.navigationBarInset = Utils.findRequiredView(source, AppResources.Id.navigation_bar_inset, "field 'navigationBarInset'");
    target.navigationBarInsetRight = Utils.findRequiredView(source, AppResources.Id.navigation_bar_inset_right, "field 'navigationBarInsetRight'");
    target.navigationBarInsetLeft = Utils.findRequiredView(source, AppResources.Id.navigation_bar_inset_left, "field 'navigationBarInsetLeft'");
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tabletsOverlay = null;
    target.statusBarInset = null;
    target.navigationBarInset = null;
    target.navigationBarInsetRight = null;
    target.navigationBarInsetLeft = null;

    super.unbind();
  }
}
