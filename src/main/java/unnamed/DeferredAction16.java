/*
 * Deferred zero-argument action whose tag picks one of two jobs. Tag 0 runs a DeferredContent on a
 * Composer against a given slot table and entry buffer, swapping the composer's state for the run
 * and putting it back afterwards. Any other tag stores three MotionSpec values on a SheetState.
 * Any Throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;
import com.google.android.material.animation.MotionSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction16 implements Function0 {
    public final int tag;
    public final Object target, first, second, third;

    public DeferredAction16(Object target, Object first, Object second, Object third,
            int tag) {
        this.tag = tag;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.tag) {
                case 0:
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) this.target;
                    EntryBuffer entryBuffer = (EntryBuffer) this.first;
                    SlotGroupTable slotTable = (SlotGroupTable) this.second;
                    DeferredContent content = (DeferredContent) this.third;
                    ChangeRecorder recorder = composer.M;
                    EntryBuffer previousBuffer = recorder.buffer;
                    try {
                        // Each swapped value is restored in its own finally, innermost first, so
                        // the recorder and composer return to their prior state even when f0
                        // throws.
                        recorder.buffer = entryBuffer;
                        SlotGroupTable previousTable = composer.G;
                        int[] savedGroups = composer.o_2;
                        IntKeyedMap savedMap = composer.v_2;
                        // o_2 and v_2 are cleared for the nested run and set back to their saved
                        // values afterwards.
                        composer.o_2 = null;
                        composer.v_2 = null;
                        try {
                            composer.G = slotTable;
                            boolean wasActive = recorder.active;
                            try {
                                // The recorder is inactive only while f0 runs; its earlier flag is
                                // put back, whatever that flag was.
                                recorder.active = false;
                                composer.f0(content.content, content.scope, content.parameter);
                            } finally {
                                recorder.active = wasActive;
                            }
                        } finally {
                            composer.G = previousTable;
                            composer.o_2 = savedGroups;
                            composer.v_2 = savedMap;
                        }
                    } finally {
                        recorder.buffer = previousBuffer;
                    }
                    break;
                default:
                    androidx.compose.material3.SheetState state = (androidx.compose.material3.SheetState) this.target;
                    MotionSpec firstSpec = (MotionSpec) this.first;
                    MotionSpec secondSpec = (MotionSpec) this.second;
                    MotionSpec thirdSpec = (MotionSpec) this.third;
                    state.e = firstSpec;
                    state.f = secondSpec;
                    state.c = thirdSpec;
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Casting to the type variable lets a checked Throwable leave invoke without being wrapped;
     * the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
