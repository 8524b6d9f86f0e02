package unnamed;

/**
 * Extends BaseScreenView2. Each setter takes a plain int with no stated range.
 */
public interface ItemListener extends BaseScreenView2 {
    void clear();

    void close();

    void notifyReset();

    void onNavigate();

    void refresh();

    void setBackground(int color);

    void setInterval(int interval);

    void setLayer(int layer);

    void setMaxValue(int maxValue);
}
