package unnamed;

/**
 * A screen view that can be reset, expanded, animated and labelled.
 */
public interface ToggleSink extends ScreenView2 {

  void reset();

  void setExpanded(boolean expand);

  void setAnimated(boolean animate);

  void setLabel(String level);
}
