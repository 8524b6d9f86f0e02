/*
 * View binding holding a title and a subtitle TextView, in which getRoot returns the title view
 * itself rather than a container.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TextViewPair implements ViewBinding {

    public final TextView title;
    public final TextView subtitle;

    public TextViewPair(TextView title, TextView subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return this.title;
    }
}
