/*
 * Builds the text bubble view used for map markers. It inflates amu_text_bubble, takes its first
 * child as a RotationLayout and the amu_text TextView inside that, and sets a SpeechBubbleDrawable
 * background with the dark text appearance. The constructor calls setBubbleBackground only after
 * inflation because that method writes to container.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.maps.android.ui.RotationLayout;
import com.zenbetor.vicare.R;

public final class MarkerBubble {

    public final Context context;

    public final ViewGroup container;

    public TextView textView;

    public final RotationLayout rotationLayout;

    public MarkerBubble(Context context) {
        this.context = context;
        SpeechBubbleDrawable background = new SpeechBubbleDrawable(context);
        ViewGroup inflated = (ViewGroup)LayoutInflater.from(context).inflate(R.layout.amu_text_bubble, (ViewGroup)null);
        this.container = inflated;
        RotationLayout layout = (RotationLayout)inflated.getChildAt(0);
        this.rotationLayout = layout;
        TextView text = (TextView)layout.findViewById(R.id.amu_text);
        this.textView = text;
        background.tintColor = -1;
        this.setBubbleBackground((Drawable)background);
        text = this.textView;
        // The text appearance is applied only if the layout has an amu_text view, since
        // findViewById returns null otherwise.
        if (text != null) {
            text.setTextAppearance(context, R.style.amu_Bubble_TextAppearance_Dark);
        }

    }

    /**
     * Copies the drawable's padding onto the container so the bubble's content sits inside the
     * drawable's insets; a drawable that reports no padding sets all four sides to 0.
     */
    public final void setBubbleBackground(Drawable drawable) {
        ViewGroup view = this.container;
        view.setBackgroundDrawable(drawable);
        Rect padding = new Rect();
        drawable.getPadding(padding);
        view.setPadding(padding.left, padding.top, padding.right, padding.bottom);
    }
}
