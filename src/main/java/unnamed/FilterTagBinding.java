/*
 * View binding that holds two filter tag components, with the first tag serving as the root view.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.view.ComponentFilterTag;

public final class FilterTagBinding implements RootViewProvider {
    public final ComponentFilterTag firstTag;
    public final ComponentFilterTag secondTag;

    public FilterTagBinding(ComponentFilterTag componentFilterTag, ComponentFilterTag componentFilterTag2) {
        this.firstTag = componentFilterTag;
        this.secondTag = componentFilterTag2;
    }

    @Override
    public final View getRoot() {
        // The second tag is reachable only through its field.
        return this.firstTag;
    }
}
