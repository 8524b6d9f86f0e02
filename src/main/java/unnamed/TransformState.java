package unnamed;

public final class TransformState {
    public float pivotX;
    public float pivotY;
    public float rotation;
    public float translationX;
    public float translationY;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float elevation = 8.0f;
    public long timestamp;

    public TransformState() {
        // Every new instance starts from the centre origin (0.5, 0.5), not from zero.
        this.timestamp = androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(0.5f, 0.5f);
    }
}
