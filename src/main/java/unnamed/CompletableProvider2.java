/*
 * Holds a non-null CompletableSubjects source, which exposes start, stop and reset
 * CompletableSubjects. PlaybackControls is a separate nested interface for play, pause, stop,
 * volume and mute.
 */
package unnamed;

import io.reactivex.subjects.CompletableSubject;

import java.util.Objects;

public final class CompletableProvider2 {
    public final CompletableSubjects callbacks;

    public interface CompletableSubjects {

        CompletableSubject getStart();

        CompletableSubject getStop();

        CompletableSubject getReset();
    }

    public interface PlaybackControls {
        public void play();

        public void pause();

        public void stop();

        public void setVolume(float volume);

        public void mute();

        public void unmute();
    }

    public CompletableProvider2(CompletableSubjects callbacks) {
        super();
        // A null argument throws NullPointerException here.
        Objects.requireNonNull(callbacks);
        this.callbacks = callbacks;
    }
}
