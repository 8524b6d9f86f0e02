package unnamed;

/**
 * The chart step of the DIY heating curve as its screen drives it: reset to the season's default
 * (retry), the temperatures drawn for a curve value, visibility, dismissal and closing.
 */
public interface HeatingCurveDiyChartCallbacks {
    void onRetry();

    float getFlowTemperature(ClampedFloatValue value);

    float getSetpointTemperature(ClampedFloatValue value);

    void onDismiss();

    void setVisible(boolean visible);

    void onClose();
}
