/*
 * A BiConsumer whose first argument must be an ImmutableSet.Builder; each call adds the second
 * argument to that builder.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.function.BiConsumer;

public final class ImmutableSetAdder implements BiConsumer {

        @Override
        public final void accept(Object set, Object value) {
            ((ImmutableSet.Builder) set).add(value);
        }
    }
