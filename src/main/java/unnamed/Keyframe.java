package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * Keyframe<T> 类：表示动画过程中的一个关键帧
 *
 * 保存起始值和结束值、主插值器及 x/y 分量插值器，以及该关键帧在时间轴上的起始帧和结束帧。
 */
public class Keyframe<T> {

    /** 关联的动画合成对象（用于计算进度） */
    public final AnimationComposition composition;

    /** 开始值（如初始位置/颜色/比例等） */
    public final T startValue;

    /** 结束值（如目标位置/颜色/比例等） */
    public T endValue;

    /** 主插值器（控制整个动画的缓动曲线） */
    public final Interpolator interpolator;

    /** X 坐标插值器（仅当需要为点的x/y分量设置不同缓动曲线时使用） */
    public final Interpolator xInterpolator;

    /** Y 坐标插值器（仅当需要为点的x/y分量设置不同缓动曲线时使用） */
    public final Interpolator yInterpolator;

    /** 动画在时间轴（帧数）上的起始位置（如 0f 表示第0帧开始） */
    public final float startFrame;

    /** 动画在时间轴（帧数）上的结束位置（如 30f 表示第30帧结束） */
    public Float endFrame;

    /**
     * 缓存的起始值（浮点型）
     */
    public float startValueFloat = -3987645.8f;

    /**
     * 缓存的结束值（浮点型）
     */
    public float endValueFloat = -3987645.8f;

    /**
     * 缓存的起始值（整型）
     */
    public int startValueInt = 784923401;

    /**
     * 缓存的结束值（整型）
     */
    public int endValueInt = 784923401;

    /**
     * 缓存的动画进度起始值（0.0~1.0）
     * 表示动画开始对应的整体动画进度比例
     * 例如：0.3f 表示动画从30%进度开始
     */
    public float startProgress = Float.MIN_VALUE;

    /**
     * 缓存的动画进度结束值（0.0~1.0）
     * 表示动画结束对应的整体动画进度比例
     * 例如：0.7f 表示动画在70%进度结束
     */
    public float endProgress = Float.MIN_VALUE;

    // 起始和结束点坐标（PointF）
    public PointF startPoint = null;

    public PointF endPoint = null;

    /**
     * 基础构造方法
     * @param startValue 起始值
     * @param endValue 结束值
     */
    public Keyframe(GradientStops startValue, GradientStops endValue) {
        this.composition = null;
        // Unchecked cast. It only holds if this keyframe is used as Keyframe<GradientStops>;
        // otherwise the mismatch surfaces later, where the value is read as T.
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        // With no composition the frame fields are never read for progress: getStartProgress
        // returns 0 and getEndProgress returns 1, so this keyframe spans the whole timeline.
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    /**
     * 静态值构造方法（起始值=结束值）
     * @param value 固定值
     */
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        // Same full-timeline span as the constructor above: progress runs from 0 to 1 because
        // composition is null.
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    /**
     * 完整构造方法（支持主插值器 + 可选x/y插值器）
     * @param composition 关联的动画合成对象
     * @param startValue 起始值
     * @param endValue 结束值
     * @param interpolator 主插值器
     * @param xInterpolator X坐标插值器（可选）
     * @param yInterpolator Y坐标插值器（可选）
     * @param startFrame 起始帧
     * @param endFrame 结束帧
     */
    public Keyframe(AnimationComposition composition, T startValue, T endValue,
                    Interpolator interpolator, Interpolator xInterpolator,
                    Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * 简化构造方法（仅主插值器）
     * @param composition 关联的动画合成对象
     * @param startValue 起始值
     * @param endValue 结束值
     * @param interpolator 主插值器
     * @param startFrame 起始帧
     * @param endFrame 结束帧
     */
    public Keyframe(AnimationComposition composition, T startValue, T endValue,
             Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * 仅 x/y 插值器的构造方法（无主插值器，结束帧为空）
     * @param composition 关联的动画合成对象
     * @param startValue 起始值
     * @param endValue 结束值
     * @param xInterpolator X坐标插值器
     * @param yInterpolator Y坐标插值器
     * @param startFrame 起始帧
     */
    public Keyframe(AnimationComposition composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        // Unchecked casts from Object. A wrong type is not detected here, only where T is used.
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        // A null endFrame makes getEndProgress return 1, so the keyframe runs to the end of the
        // composition.
        this.endFrame = null;
    }

    /**
     * 判断是否为静态关键帧（无插值器）
     * @return true表示无插值动画
     */
    public final boolean isStaticKeyframe() {
        // A keyframe is static only when all three interpolators are null. Having just x/y
        // interpolators still counts as animated.
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    /**
     * 获取当前关键帧在动画总时长中的进度起点
     * @return 起始进度（0~1）
     */
    public final float getStartProgress() {
        // Keyframes built without a composition always start at progress 0.
        if (this.composition == null) return 0f;
        // Float.MIN_VALUE marks "not yet computed", so the division runs once and is cached.
        if (startProgress == Float.MIN_VALUE) {
            // Example: a composition covering frames 0 to 60 with startFrame 15 gives 15 / 60 =
            // 0.25.
            startProgress = (startFrame - composition.startFrame) / (composition.endFrame - composition.startFrame);
        }
        return startProgress;
    }

    /**
     * 获取当前关键帧在动画总时长中的进度终点
     * @return 结束进度（0~1）
     */
    public final float getEndProgress() {
        if (this.composition == null) return 1f;
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // This local shadows the field. The field is only written once the sum is
                // complete.
                float endProgress = getStartProgress();
                float durationProgress = endFrame - startFrame;
                float durationFrames =
                        composition.endFrame - composition.startFrame;
                // Example: startFrame 15, endFrame 45, composition 0 to 60 gives 0.25 + 30 / 60 =
                // 0.75. The division is done in double, and the compound assignment narrows the
                // result back to float.
                endProgress += (double) durationProgress / durationFrames;
                this.endProgress = endProgress;
            }
        }
        return endProgress;
    }

    @Override
    public final String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }
}
