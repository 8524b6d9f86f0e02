/*
 * Base for an expandable layout that stacks an expanded view below a collapsed one and animates
 * between them. pairViews gives both root views fresh ids and pins the expanded view's top to the
 * collapsed view's bottom, which the animators' height arithmetic relies on. Expanding fades the
 * expanded view in while growing this layout to the sum of both measured heights. Collapsing fades
 * it out while shrinking back to the collapsed height.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class ExpandCollapseTransition<CollapsedVH extends ExpandableLayout.ViewHolder<?>, ExpandedVH extends ExpandableLayout.ViewHolder<?>>
      extends ExpandableLayout<CollapsedVH, ExpandedVH> {
   @Override
   public AnimatorSet createCollapseAnimator(ExpandableLayout.ViewHolder collapsedViewHolder, ExpandableLayout.ViewHolder expandedViewHolder) {
      int height = ViewMeasurements.measureHeight(collapsedViewHolder.rootView);
      AnimatorSet animatorSet = new AnimatorSet();
      // With no expanded holder the returned set has no animators, so the collapse animates
      // nothing.
      if (expandedViewHolder != null) {
         animatorSet.play(AnimationsKt.fadeOut(expandedViewHolder.rootView)).with(AnimationsKt.animateHeight(this, height));
      }

      return animatorSet;
   }

   @Override
   public AnimatorSet createExpandAnimator(ExpandableLayout.ViewHolder collapsedViewHolder, ExpandableLayout.ViewHolder expandedViewHolder) {
      int collapsedHeight = ViewMeasurements.measureHeight(collapsedViewHolder.rootView);
      View expandedView = expandedViewHolder.rootView;
      // Example: a collapsed height of 48 and an expanded height of 120 give a target height of
      // 168.
      int height = ViewMeasurements.measureHeight(expandedView) + collapsedHeight;
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.play(AnimationsKt.fadeIn(expandedView)).with(AnimationsKt.animateHeight(this, height)).with(AnimationsKt.animateRectUpdate(this));
      return animatorSet;
   }

   @Override
   public final void pairViews(CollapsedVH collapsedViewHolder, ExpandedVH expandedViewHolder) {
      View collapsedView = collapsedViewHolder.rootView;
      collapsedView.setId(View.generateViewId());
      View expandedView = expandedViewHolder.rootView;
      expandedView.setId(View.generateViewId());
      androidx.constraintlayout.widget.ConstraintSet constraints = new androidx.constraintlayout.widget.ConstraintSet();
      constraints.f(this);
      // attach the top of the expanded view to the bottom of the collapsed view
      constraints.i(expandedView.getId(), 3, collapsedView.getId(), 4);
      constraints.b(this);
   }

   public ExpandCollapseTransition(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
   }
}
