package unnamed;

/**
 * The scales and sizes of the start and end bounds at one point of a fit-mode scale animation
 * (ScaleStrategies builds it; ShapeBuilder fills and checks with it).
 */
public final class ScaleBounds {
    public final float startScale;
    public final float endScale;
    public final float startWidth;
    public final float startHeight;
    public final float endWidth;
    public final float endHeight;

    public ScaleBounds(float startScale, float endScale, float startWidth, float startHeight, float endWidth, float endHeight) {
        this.startScale = startScale;
        this.endScale = endScale;
        this.startWidth = startWidth;
        this.startHeight = startHeight;
        this.endWidth = endWidth;
        this.endHeight = endHeight;
    }
}
