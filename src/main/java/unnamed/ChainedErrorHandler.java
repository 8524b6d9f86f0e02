/*
 * Maps a throwable through the mappers in the order given to the constructor, each one receiving
 * the previous mapper's result; with no mappers the input comes back unchanged.
 */
package unnamed;

import java.util.List;

public final class ChainedErrorHandler implements ThrowableMapper {
    public final List<ThrowableMapper> handlers;

    public ChainedErrorHandler(ThrowableMapper... handlers) {
        List list = kotlin.collections.ArraysKt.toList(handlers);
        this.handlers = list;
    }

    @Override
    public final Throwable map(Throwable error) {
        for (ThrowableMapper mapper : this.handlers) {
            error = mapper.map(error);
        }
        return error;
    }
}
