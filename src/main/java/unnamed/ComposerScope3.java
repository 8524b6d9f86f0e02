/*
 * Extends Composition with operations to record reads and writes of values and the modification
 * sets that contain them. Further operations commit, abandon or apply late changes, recompose or
 * invalidate everything, and insert content or dispose movable state. It also adds queries for
 * whether composing is in progress and whether a set of values is observed, and lets a block run
 * with invalidations delegated to another composition.
 */
package unnamed;

import androidx.compose.runtime.CompositionObserverHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.collection.ScatterSetWrapper;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface ComposerScope3 extends Composition {
    void commitChanges();

    void recordRead(Object value);

    void setContent(Function2<? super Composer, ? super Integer, Unit> content);

    void recordModifications(ScatterSetWrapper values);

    void disposeMovableState(androidx.compose.runtime.MovableContentState state);

    void abandonChanges();

    <R> R delegateInvalidations(ComposerScope3 target, int groupIndex, Function0<? extends R> block);

    void setObserverHolder(CompositionObserverHolder holder);

    boolean isComposing();

    ReadyCheck replaceReadyCheck(ReadyCheck readyCheck);

    boolean observesAnyOf(Set<? extends Object> values);

    void insertContent(ArrayList references);

    void applyLateChanges();

    boolean recompose();

    void recordWrite(Object value);

    void invalidateAll();

    void verifyConsistent();
}
