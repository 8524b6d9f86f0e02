/*
 * Checks that each page a ViewPager2 attaches fills it in both directions. One listener callback
 * reads the child's RecyclerView layout params and raises an illegal-state error unless width and
 * height are both -1, the match_parent value; the other callback does nothing.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PageSizeValidator implements RecyclerView.OnChildAttachStateChangeListener {
    @Override // androidx.recyclerview.widget.RecyclerView.OnChildAttachStateChangeListener
    public final void b(View view) {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnChildAttachStateChangeListener
    public final void d(View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Either dimension alone triggers the error; for example, a page 100 px wide with
        // match_parent height still fails.
        if (layoutParams.width != -1 || layoutParams.height != -1) {
            CrashlyticsBuildIdParser.throwIllegalState("Pages must fill the whole ViewPager2 (use match_parent)");
        }
    }
}
