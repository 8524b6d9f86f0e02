/*
 * Abstract base that holds one Kotlin function combining two Integer values into an Integer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class BinaryOperation {
    public final Function2<Integer, Integer, Integer> combiner;

    public BinaryOperation() {
        throw null;
    }

    public BinaryOperation(Function2 combiner) {
        this.combiner = combiner;
    }
}
