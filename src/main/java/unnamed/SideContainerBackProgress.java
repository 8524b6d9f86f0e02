/*
 * Animates a side container during a predictive back gesture by scaling it from its gravity edge.
 * Three maximum distances are loaded from dimension resources once, in the constructor.
 * updateBackProgress interpolates the gesture progress and turns those distances into scale
 * factors relative to the view's current size. It then scales the container and applies a
 * compensating scale to each direct child.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.zenbetor.vicare.R;

public final class SideContainerBackProgress extends MotionAnimator<View> {
   public final float maxScaleXGrowDistance;
   public final float maxScaleXShrinkDistance;
   public final float maxScaleYDistance;

   public SideContainerBackProgress(View view) {
      super(view);
      Resources res = view.getResources();
      this.maxScaleXShrinkDistance = res.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
      this.maxScaleXGrowDistance = res.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
      this.maxScaleYDistance = res.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
   }

   public final void updateBackProgress(int gravity, float progressin, boolean startedOnLeft) {
      // The raw progress is passed through the inherited interpolator before any distance is
      // computed.
      float progress = this.interpolator.getInterpolation(progressin);
      View animatedView = this.view;
      // Start and end are first resolved for the layout direction, then masking with 3 keeps the
      // horizontal bits; a result of 3 is Gravity.LEFT.
      int absoluteEdge = Gravity.getAbsoluteGravity(gravity, animatedView.getLayoutDirection()) & 3;
      boolean gravityLeft;
      if (absoluteEdge == 3) {
         gravityLeft = true;
      } else {
         gravityLeft = false;
      }
      // Grow when the swipe edge matches the container's gravity, shrink otherwise
      boolean edgeMatchesGravity;
      if (startedOnLeft == gravityLeft) {
         edgeMatchesGravity = true;
      } else {
         edgeMatchesGravity = false;
      }

      int width = animatedView.getWidth();
      int height = animatedView.getHeight();
      // A view with zero width or height is left untouched, which also avoids dividing by zero
      // below.
      if (!((float)width <= 0.0F)) {
         if (!((float)height <= 0.0F)) {
            // Distances become fractions of the size; for example, a shrink distance of 24 on a
            // 240-wide view gives 0.1.
            float scaleXShrink = this.maxScaleXShrinkDistance / (float)width;
            float scaleXGrow = this.maxScaleXGrowDistance / (float)width;
            float scaleYRatio = this.maxScaleYDistance / (float)height;
            // Putting the pivot on the gravity edge keeps that edge fixed while the opposite edge
            // moves.
            animatedView.setPivotX(gravityLeft ? 0.0F : (float)width);
            // At progress 0.5 with a grow fraction of 0.1, this gives 0.05 and a scaleX of 1.05.
            // If the swipe started on the other side, the shrink fraction is negated and the view
            // narrows instead.
            scaleXGrow = AnimationHelpers.lerp(0.0F, edgeMatchesGravity ? scaleXGrow : -scaleXShrink, progress);
            float scaleXPrimary = 1.0F + scaleXGrow;
            // Height only ever shrinks, by up to the Y fraction at full progress.
            scaleYRatio = 1.0F - AnimationHelpers.lerp(0.0F, scaleYRatio, progress);
            if (!Float.isNaN(scaleXPrimary) && !Float.isNaN(scaleYRatio)) {
               animatedView.setScaleX(scaleXPrimary);
               animatedView.setScaleY(scaleYRatio);
               if (animatedView instanceof ViewGroup) {
                  ViewGroup group = (ViewGroup)animatedView;

                  for(int index = 0; index < group.getChildCount(); ++index) {
                     View child = group.getChildAt(index);
                     // Child pivots are placed at the container's edge opposite its gravity and at
                     // its top, expressed in each child's own coordinates.
                     child.setPivotX(gravityLeft ? (float)(width - child.getRight() + child.getWidth()) : -((float)child.getLeft()));
                     child.setPivotY(-((float)child.getTop()));
                     float scaleXSecondary;
                     if (edgeMatchesGravity) {
                        // While the container grows, each child is narrowed by the same fraction,
                        // for example 0.95 against a container scale of 1.05.
                        scaleXSecondary = 1.0F - scaleXGrow;
                     } else {
                        scaleXSecondary = 1.0F;
                     }

                     float scaleYSecondary = 1.0F;
                     // For example, 1.05 / 0.98 * 0.95 gives about 1.018. When the container's Y
                     // scale is zero, the child keeps 1 to avoid dividing by zero.
                     if (scaleYRatio != 0.0F) {
                        scaleYSecondary = scaleXPrimary / scaleYRatio * scaleXSecondary;
                     }

                     // NaN results are skipped, so the child keeps its previous scale.
                     if (!Float.isNaN(scaleXSecondary) && !Float.isNaN(scaleYSecondary)) {
                        child.setScaleX(scaleXSecondary);
                        child.setScaleY(scaleYSecondary);
                     }
                  }
               }

            }
         }
      }
   }
}
