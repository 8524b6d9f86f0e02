/*
 * View binding holding two ComponentFilterTag views, with the first one returned as the binding's
 * root.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.view.ComponentFilterTag;

public final class ComponentFilterTagHolder implements ViewBinding {
    public final ComponentFilterTag rootTag;
    public final ComponentFilterTag secondaryTag;

    public ComponentFilterTagHolder(ComponentFilterTag componentFilterTag, ComponentFilterTag componentFilterTag2) {
        this.rootTag = componentFilterTag;
        this.secondaryTag = componentFilterTag2;
    }

    /**
     * The root is the same object as rootTag, so the layout's root view is itself a filter tag.
     */
    @Override
    public final View getRoot() {
        return this.rootTag;
    }
}
