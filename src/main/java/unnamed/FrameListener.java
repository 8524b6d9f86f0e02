package unnamed;

public interface FrameListener extends androidx.compose.ui.d.b {

    /**
     * Called with each frame's time in milliseconds.
     */
    void setTime(long frameTimeMillis);
}
