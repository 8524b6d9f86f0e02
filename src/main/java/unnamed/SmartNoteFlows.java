package unnamed;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Builds smart-note streams from the installation models. Both collaborators are required and are
 * checked when the object is built.
 */
public final class SmartNoteFlows {

    public final InstallationModelManager installationModelManager;

    public final DelegateHolder holder;

    /**
     * Both arguments must be non-null. Objects.requireNonNull throws NullPointerException here
     * rather than when the first flow is built.
     */
    public SmartNoteFlows(InstallationModelManager installationModelManager, DelegateHolder delegateHolder) {
        this.installationModelManager = Objects.requireNonNull(installationModelManager);
        this.holder = Objects.requireNonNull(delegateHolder);
    }

    /**
     * Builds the notes of the given type without a comparator and without a note type.
     */
    public final SingleFlatMap buildNotesSimple(
            List capabilities,
            BackendSmartNote.SmartNoteType descriptionType,
            NoteFactory noteFactory) {
        Objects.requireNonNull(capabilities);
        Objects.requireNonNull(descriptionType);
        Objects.requireNonNull(noteFactory);
        // Passes null for the comparator and for the category filter. buildNotes accepts null
        // for both.
        return buildNotes(capabilities, descriptionType, null, noteFactory, null);
    }

    /**
     * Builds the notes of the given type for the models delivered by the installation model manager.
     */
    public final SingleFlatMap buildNotes(
            List capabilities,
            BackendSmartNote.SmartNoteType descriptionType,
            Comparator discriminatorFunction,
            NoteFactory noteFactory,
            SmartNoteType categoryFilter) {

        // Only these three are checked. discriminatorFunction and categoryFilter may be null.
        Objects.requireNonNull(capabilities);
        Objects.requireNonNull(descriptionType);
        Objects.requireNonNull(noteFactory);

        Single models = installationModelManager.observeInstallation();
        // The flow receives this instance along with every argument. That gives note creation
        // access to this object's manager and delegate holder.
        SemanticsOrNoteFunction flow = new SemanticsOrNoteFunction(this, capabilities, descriptionType, categoryFilter,
                discriminatorFunction, noteFactory, 1);
        Function mapper = flow::invoke;
        // RxJava runs nothing until the returned single is subscribed. The models single is then
        // flat-mapped through the flow.
        return new SingleFlatMap<>(models, mapper);
    }

    /**
     * Factory that creates the notes.
     *
     * @param <T> the type of the note produced by this factory
     */
    public interface NoteFactory<T extends SmartNote> {

        /**
         * Builds a note from the backend description alone.
         */
        interface SimpleNoteFactory extends NoteFactory<SmartNote> {

            SmartNote createSimple(BackendSmartNote description);
        }

        /**
         * Builds a note from the description plus the device roles, the device group and a note
         * uuid.
         */
        interface GroupedNoteFactory<T extends SmartNote> extends NoteFactory<T> {

            T create(BackendSmartNote description,
                     Set<? extends DeviceRole> assistants,
                     DeviceGroup group,
                     String noteUuid);

        }
    }

}
