/*
 * Appends a text to a TextJoiner.Accumulator, writing the delimiter before every item but the
 * first; with delimiter ", ", items a then b give "a, b".
 */
package unnamed;

import java.util.function.BiConsumer;

public final class TextAppendConsumer implements BiConsumer {

    @Override
    public final void accept(Object obj, Object obj2) {

        TextJoiner.Accumulator accumulator = (TextJoiner.Accumulator) obj;
        CharSequence str = (CharSequence) obj2;
        Validate.notNull(accumulator.builder);
        if (!accumulator.first) {
            accumulator.builder.append(accumulator.delimiter);
        }
        accumulator.builder.append((Object) str);
        accumulator.first = false;
    }
}
