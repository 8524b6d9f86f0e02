/*
 * Runs a batch of edit commands against editBuffer and turns the resulting buffer into a new wjd,
 * which it stores in textFieldValue and returns. Commands run in list order, and each sees the
 * changes made by those before it.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import androidx.compose.ui.text.TextRangeKt;

public final class EditCommandApplier {
    public wjd textFieldValue;
    public CommandWriter editBuffer;

    public final wjd applyEditCommands(List<? extends EventHandler> list) {
        lld selectionOverride = null;
        EventHandler handler = null;
        try {
            int size = ((Collection) list).size();
            // handler always holds the last command started, so in the catch it names the one that
            // threw. Commands applied before it are not undone, and the message reports the partly
            // edited buffer.
            handler = null;
            for (int i = 0; i < size; i++) {
                handler = list.get(i);
                handler.handle(this.editBuffer);
            }
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            int length = this.editBuffer.text.length();
            String composition = String.valueOf(this.editBuffer.getComposition());
            CommandWriter buffer = this.editBuffer;
            builder.append("Error while applying EditCommand batch to buffer (length=" + length
                    + ", composition=" + composition
                    + ", selection=" + lld.i(TextRangeKt.TextRange(buffer.selectionStart, buffer.selectionEnd))
                    + "):");
            builder.append('\n');
            // Lists every command, one per line with no limit since -1 is passed, and hands the
            // failing handler to the ActionDispatcher4 transform. The RuntimeException keeps the
            // original exception as its cause.
            kotlin.collections.CollectionsKt.joinTo((Iterable) list, builder, "\n", "", "", -1, "...", new ActionDispatcher4(14, handler, this));
            String message = builder.toString();
            throw new RuntimeException(message, e);
        }

        CommandWriter buffer = this.editBuffer;
        buffer.getClass();
        String text = buffer.text.toString();
        androidx.compose.ui.text.AnnotatedString annotatedString = new androidx.compose.ui.text.AnnotatedString(text);

        CommandWriter bufferCopy = this.editBuffer;
        long selectionPacked = TextRangeKt.TextRange(bufferCopy.selectionStart, bufferCopy.selectionEnd);
        lld selectionRange = new lld(selectionPacked);

        // The buffer selection is kept as it is when lld.h is false for the previous value's b.
        // Otherwise it is rebuilt from lld.f and lld.g of that selection.
        if (!lld.h(this.textFieldValue.b)) {
            selectionOverride = selectionRange;
        }

        long selection;
        if (selectionOverride != null) {
            selection = selectionOverride.a;
        } else {
            selection = TextRangeKt.TextRange(lld.f(selectionPacked), lld.g(selectionPacked));
        }

        lld writerSelection = this.editBuffer.getComposition();
        this.textFieldValue = new wjd(annotatedString, selection, writerSelection);

        return this.textFieldValue;
    }
}
