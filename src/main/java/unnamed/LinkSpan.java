/*
 * Adapts a Compose LinkAnnotation to an Android ClickableSpan so it can be attached to Spanned
 * text. onClick only touches the stored annotation.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
    public final androidx.compose.ui.text.LinkAnnotation link;

    public LinkSpan(androidx.compose.ui.text.LinkAnnotation link) {
        this.link = link;
    }

    @Override
    public final void onClick(View view) {
        this.link.getClass();
    }
}
