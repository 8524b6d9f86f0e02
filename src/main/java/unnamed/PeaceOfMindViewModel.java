package unnamed;

/**
 * What the peace-of-mind lite screen asks of its presenter: the note's key and the action of its
 * button.
 */
public interface PeaceOfMindViewModel extends PresenterView4 {
    String getNoteText();

    void onActionClicked();
}
