/*
 * Turns a trim-path shape into three float keyframe animations (start, end, offset), registers
 * each with the layer and listens to all three. Any change in one of them is forwarded to every
 * listener added through addListener, so dependents share a single notification point.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationUpdateListener {
    public final boolean hidden;
    public final ArrayList listeners = new ArrayList();
    public final ShapeTrimPath.Type type;
    public final FloatKeyframeAnimation startAnim;
    public final FloatKeyframeAnimation endAnim;
    public final FloatKeyframeAnimation offsetAnim;

    /**
     * hidden and type are copied once; the three animations are created from trimPath.b, c and d,
     * passed to layer.g, and then subscribed to.
     */
    public TrimPathContent(com.airbnb.lottie.model.layer.a layer, ShapeTrimPath trimPath) {
        this.hidden = trimPath.e;
        this.type = trimPath.a;
        FloatKeyframeAnimation start = trimPath.b.t();
        this.startAnim = start;
        FloatKeyframeAnimation end = trimPath.c.t();
        this.endAnim = end;
        FloatKeyframeAnimation offset = trimPath.d.t();
        this.offsetAnim = offset;
        layer.g(start);
        layer.g(end);
        layer.g(offset);
        start.addUpdateListener(this);
        end.addUpdateListener(this);
        offset.addUpdateListener(this);
    }

    /**
     * There is no duplicate check, so a listener added twice is notified twice per change.
     */
    public final void addListener(BaseKeyframeAnimation.AnimationUpdateListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void onValueChanged() {
        for (int i = 0; i < this.listeners.size(); i++) {
            ((BaseKeyframeAnimation.AnimationUpdateListener) this.listeners.get(i)).onValueChanged();
        }
    }

    @Override
    public final void setContents(List<Content> list, List<Content> list2) {
    }
}
