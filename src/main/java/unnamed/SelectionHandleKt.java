/*
 * Composes one text-field selection handle. It remembers a drag listener and a position provider
 * keyed on the manager and the z flag, and computes the height of the line holding the handle's
 * offset. It then shows a directional popup with a long-press drag pointer handler. It follows the
 * Compose restart-group protocol: the changed-bits mask decides whether the body runs or is
 * skipped, and the group's end registers a restarter that runs it again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.google.android.gms.tasks.OnCanceledListener;

public final class SelectionHandleKt {
    public static final void SelectionHandle(boolean z, ResolvedTextDirection resolvedTextDirection, TextFieldSelectionManager textFieldSelectionManager, androidx.compose.runtime.Composer aVar, int i) {
        androidx.compose.runtime.Composer t = aVar.startRestartGroup(-1344558920);
        int i2;
        // Each argument has a slot in the mask; when the caller left a slot empty it is filled
        // with changed or unchanged: 4 or 2 for z, 32 or 16 for the direction, 256 or 128 for the
        // manager.
        if ((i & 6) == 0) {
            i2 = (t.changed(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= t.changed(resolvedTextDirection.ordinal()) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= t.changedInstance(textFieldSelectionManager) ? 256 : 128;
        }
        // The first argument is false only when every slot reads unchanged and bit 0 is clear: 147
        // masks bit 0 plus each slot's low bit, and 146 is 2 + 16 + 128.
        if (t.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            int startFlag = i2 & 14;
            // startFlag 4 means z changed; the listener is rebuilt when z or the manager changed,
            // or when nothing has been remembered yet.
            boolean I = startFlag == 4 | t.changed(textFieldSelectionManager);
            Object u = t.rememberedValue();
            Object aVar3 = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (I || u == aVar3) {
                u = new androidx.compose.foundation.text.selection.k(textFieldSelectionManager, z);
                t.updateRememberedValue(u);
            }
            OnCanceledListener cancelListener = (OnCanceledListener) u;
            // Keyed the same way, so the provider always captures the current z and manager.
            boolean v = startFlag == 4 | t.changedInstance(textFieldSelectionManager);
            Object u2 = t.rememberedValue();
            if (v || u2 == aVar3) {
                u2 = new OffsetProvider() {
                    @Override
                    public final long provide() {
                        return textFieldSelectionManager.s(z);
                    }
                };
                t.updateRememberedValue(u2);
            }
            OffsetProvider positionProvider = (OffsetProvider) u2;
            boolean reversed = PackedRange.isReversed(textFieldSelectionManager.u().b);
            // z picks the high 32 bits of the packed range, otherwise the low 32 bits; for
            // example, 0x0000000500000009 gives 5 when z is true and 9 when it is false.
            int i3 = (int) (z ? textFieldSelectionManager.u().b >> 32 : textFieldSelectionManager.u().b & 4294967295L);
            SelectionStateProvider selectionStateProvider = textFieldSelectionManager.d_3;
            // Stays 0 when there is no state provider, layout or range, when the offset is
            // negative, when the text is empty, or when the offset check below fails.
            float lineHeight = 0.0f;
            if (selectionStateProvider != null) {
                ZoomMapper zoomMapper = selectionStateProvider.currentLayout();
                if (zoomMapper != null) {
                    ModifierState modifierState = zoomMapper.range;
                    if (modifierState != null && i3 >= 0) {
                        androidx.compose.ui.text.TextLayoutInput pVar = modifierState.input;
                        androidx.compose.ui.text.MultiParagraph gVar = modifierState.paragraphs;
                        if (pVar.a.d.length() != 0) {
                            // The smallest of three values, so min never exceeds b_3 - 1 or f - 1.
                            int min = Math.min(gVar.d(i3), Math.min(gVar.b_3 - 1, gVar.f - 1));
                            if (i3 <= gVar.c(min, false)) {
                                gVar.m(min);
                                ArrayList list = gVar.h;
                                // Finds the paragraph covering that index, then makes the index
                                // relative to that paragraph's first line before reading its
                                // metrics.
                                ParagraphInfo paragraphInfo = (ParagraphInfo) list.get(TextUtils3.lineIndexForOffset(min, list));
                                androidx.compose.ui.text.a paragraph = paragraphInfo.paragraph;
                                int i4 = min - paragraphInfo.startLineIndex;
                                LineMetrics lineMetrics = paragraph.d;
                                // Bottom minus top of that line; for example, top 40 and bottom 58
                                // give 18.
                                lineHeight = lineMetrics.getLineBottom(i4) - lineMetrics.getLineTop(i4);
                            }
                        }
                    }
                }
            }
            // Keyed only on the listener instance, so the pointer handler is rebuilt whenever a
            // new listener is remembered.
            boolean v2 = t.changedInstance(cancelListener);
            Object u3 = t.rememberedValue();
            if (v2 || u3 == aVar3) {
                u3 = new PointerInputEventHandler() {
                    @Override
                    public final Object invoke(PointerInputContext pointerInputContext, Continuation<? super Unit> continuation) {
                        Object result = LongPressTextDragObserverKt.a(pointerInputContext, cancelListener, continuation);
                        // A suspended result is passed back unchanged so the coroutine can resume
                        // later; otherwise the call has finished and Unit is returned.
                        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return result;
                        }
                        return Unit.INSTANCE;
                    }
                };
                t.updateRememberedValue(u3);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) u3;
            // Shifting by 3 moves the z and direction slots up one slot to match their places as
            // the popup's second and third arguments, and the manager's bits fall outside 1008.
            // For example, 146 << 3 = 1168, and 1168 & 1008 = 144.
            PopupComposables2.showDirectionalPopup(positionProvider, z, resolvedTextDirection, reversed, 0L, lineHeight, PointerInputModifiers.pointerInput(androidx.compose.ui.Modifier.Companion, cancelListener, handler), t, (i2 << 3) & 1008);
        } else {
            // Nothing changed, so the previous output is kept.
            t.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope W = t.endRestartGroup();
        // When present, the restarter runs this function again with the original arguments and
        // mask on recomposition.
        if (W != null) {
            W.updateScope(new SelectionHandleRestarter(z, resolvedTextDirection, textFieldSelectionManager, i));
        }
    }
}
