/*
 * Binds an error layout by looking up six required child views by ID in a fixed order. If any is
 * absent, bind reports that view's resource name through ErrorReporter.fail and returns null. Only
 * the description text and the retry button are kept, as contentView and actionView. bind always
 * builds a binding of layoutType 0 around a ConstraintLayout root, and getRoot casts the root
 * according to layoutType.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.levellegend.LevelLegendView;

public final class ErrorLayoutBinding implements androidx.viewbinding.ViewBinding {
  // 0: ConstraintLayout root, 1: LevelLegendView root
  public final int layoutType;

  public final ViewGroup rootView;

  public final View contentView;

  public final View actionView;

  public ErrorLayoutBinding(ViewGroup rootView, View contentView, View actionView, int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.contentView = contentView;
    this.actionView = actionView;
  }

  public static ErrorLayoutBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.endGuideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.endGuideline);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.errorDescription;
      TextView errorDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.errorDescription);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.errorImage);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.errorTitle);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = (Button) ViewBindings.findChildViewById(rootView, R.id.retryButton);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.startGuideline);
      if (startGuideline == null) {
        break missingId;
      }

      // The guidelines, the image and the title are only checked for presence and are not kept.
      return new ErrorLayoutBinding((ConstraintLayout) rootView, errorDescription, retryButton, 0);
    }
    // getResourceName returns the full name in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    // null is returned only if ErrorReporter.fail returns.
    return null;
  }

  @Override
  public final View getRoot() {
    // A root whose class does not match the cast for its layoutType throws ClassCastException,
    // while any layoutType other than 0 or 1 returns the root uncast.
    switch (layoutType) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (LevelLegendView) rootView;
      default:
        return rootView;
    }
  }
}
