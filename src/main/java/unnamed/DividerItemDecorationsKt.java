/*
 * Builds RecyclerView divider decorations from drawable resources resolved against the context's
 * theme. Two factories wrap a fixed drawable in DrawableDivider, which paints it under every child
 * except the last. The third factory configures a stock vertical DividerItemDecoration with any
 * drawable resource the caller names.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbetor.vicare.R;

import java.util.Objects;

import kotlin.jvm.JvmStatic;

public final class DividerItemDecorationsKt {

   @JvmStatic
   public static final DrawableDivider createDivider(Context context) {
      // requireNonNull makes a missing drawable fail here with a NullPointerException rather than
      // later while drawing.
      Drawable drawable = Objects.requireNonNull(context.getResources().getDrawable(R.drawable.item_divider_color_background, context.getTheme()));
      return new DrawableDivider(drawable);
   }

   @JvmStatic
   public static final androidx.recyclerview.widget.DividerItemDecoration createDividerWithDrawable(Context context, int drawableRes) {
      // Orientation 1 is RecyclerView's vertical orientation, so dividers separate stacked rows.
      androidx.recyclerview.widget.DividerItemDecoration divider = new androidx.recyclerview.widget.DividerItemDecoration(context, 1);
      Resources resources = context.getResources();
      Resources.Theme theme = context.getTheme();
      Drawable drawable = resources.getDrawable(drawableRes, theme);
      // If the drawable resolves to null, the decoration keeps its own default drawable.
      if (drawable != null) {
         divider.setDrawable(drawable);
      }
      return divider;
   }

   @JvmStatic
   public static final DrawableDivider createVariantDivider(Context context) {
      Drawable drawable = Objects.requireNonNull(context.getResources().getDrawable(R.drawable.item_divider_color_background_variant, context.getTheme()));
      return new DrawableDivider(drawable);
   }

   /**
    * Draws in onDrawOver, so the divider is painted on top of item content rather than beneath it.
    */
   public static final class DrawableDivider extends RecyclerView.ItemDecoration {
      public final Drawable drawable;

      public DrawableDivider(Drawable drawable) {
         super();
         this.drawable = drawable;
      }

      @Override
      public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
         c.getClass();
         parent.getClass();
         state.getClass();
         // Dividers span the parent's width minus its left and right padding.
         int left = parent.getPaddingLeft();
         int right = parent.getWidth() - parent.getPaddingRight();
         // No divider is drawn below the last child
         int lastIndex = parent.getChildCount() - 2;
         // With fewer than two children lastIndex is negative and nothing is drawn; with three
         // children, dividers go under the first two only.
         if (lastIndex >= 0) {
            int i = 0;
            while(true) {
               View view = parent.getChildAt(i);
               ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
               layoutParams.getClass();
               RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)layoutParams;
               // A divider starts just below the child's bottom margin and is as tall as the
               // drawable's intrinsic height. For example, a bottom of 200, a margin of 8 and a
               // height of 2 give a band from 208 to 210.
               int top = view.getBottom() + params.bottomMargin;
               int bottom = this.drawable.getIntrinsicHeight() + top;
               this.drawable.setBounds(left, top, right, bottom);
               this.drawable.draw(c);
               if (i == lastIndex) {
                  return;
               }
               ++i;
            }
         }
      }
   }
}
