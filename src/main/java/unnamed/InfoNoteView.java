package unnamed;

import com.zenbetor.vicare.common.mvp.MvpView;

/**
 * The view of the info note action screen (InfoNoteActionFragment): the note details sheet whose
 * icon, message, title and action button the presenters (InfoNotePresenter, InfoNoteActionPresenter)
 * fill through the SpannedMessageSink members.
 */
public interface InfoNoteView extends MvpView, SpannedMessageSink {
}
