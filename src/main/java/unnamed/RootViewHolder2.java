/*
 * Holds the views of one of two item layouts, a LinearLayout row or a MaterialCardView, and
 * returns that container as the root. kind records which constructor ran, and so which cast
 * getRoot uses.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class RootViewHolder2 implements RootViewProvider {
    public final int kind;
    public final ViewGroup container;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;

    public RootViewHolder2(ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.kind = 0;
        this.container = linearLayout;
        this.titleView = textView;
        this.iconView = imageView;
        this.subtitleView = textView2;
    }

    /**
     * Takes the same views as the first constructor in a different order, with the card as the
     * container.
     */
    public RootViewHolder2(ImageView imageView, TextView textView, TextView textView2, MaterialCardView materialCardView) {
        this.kind = 1;
        this.container = materialCardView;
        this.iconView = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    @Override
    public final View getRoot() {
        // Each cast matches the container type stored by the constructor that set kind, so it
        // cannot fail.
        switch (this.kind) {
            case 0:
                return (LinearLayout) this.container;
            default:
                return (MaterialCardView) this.container;
        }
    }
}
