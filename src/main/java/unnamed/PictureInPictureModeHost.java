package unnamed;

/**
 * Provides the ability to handle picture-in-picture mode changed events.
 */
public interface PictureInPictureModeHost {
    /**
     * Adds one {@link ValueConsumer2} to be invoked when the
     * picture-in-picture mode changes.
     */
    void addOnPictureInPictureModeChangedListener(
            ValueConsumer2<Flag> listener
    );

    /**
     * Removes a {@link ValueConsumer2} previously registered with
     * {@link #addOnPictureInPictureModeChangedListener #addOnPictureInPictureModeChangedListener}.
     */
    void removeOnPictureInPictureModeChangedListener(
            ValueConsumer2<Flag> listener
    );
}
