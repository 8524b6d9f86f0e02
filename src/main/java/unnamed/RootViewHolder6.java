/*
 * View-binding holder for two layouts. Kind 0 has a FrameLayout root and two section bindings.
 * Kind 1 has a MaterialCardView root and keeps the second and third text views; the image view and
 * first text view passed to it are not stored. getRoot returns the stored root in both cases.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class RootViewHolder6 implements RootViewBinding {

    public final int kind;
    public final FrameLayout root;
    public final Object first;
    public final Object second;

    public RootViewHolder6(FrameLayout frameLayout, FirstSectionBinding firstSection, SecondSectionBinding secondSection) {
        this.kind = 0;
        this.root = frameLayout;
        this.first = firstSection;
        this.second = secondSection;
    }

    @Override
    public final View getRoot() {
        // Both branches return the same field; only the cast depends on kind.
        switch(this.kind) {
            case 0:
                return (FrameLayout)this.root;
            default:
                return (MaterialCardView)this.root;
        }
    }

    /**
     * Kind 1: first and second hold text views here, not section bindings as in kind 0.
     */
    public RootViewHolder6(ImageView imageView, TextView textView, TextView textView2, TextView textView3, MaterialCardView materialCardView) {
        this.kind = 1;
        this.root = materialCardView;
        this.first = textView2;
        this.second = textView3;
    }

}
