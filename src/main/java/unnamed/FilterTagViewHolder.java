/*
 * View binding that holds two filter-tag views; the first tag is the layout root returned by
 * getRoot, and the second is reachable only through its field.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.view.ComponentFilterTag;

public final class FilterTagViewHolder implements ViewBinding {
    public final ComponentFilterTag tag;
    public final ComponentFilterTag secondaryTag;

    public FilterTagViewHolder(ComponentFilterTag componentFilterTag, ComponentFilterTag secondaryComponentFilterTag) {
        this.tag = componentFilterTag;
        this.secondaryTag = secondaryComponentFilterTag;
    }

    @Override
    public final View getRoot() {
        return this.tag;
    }
}
