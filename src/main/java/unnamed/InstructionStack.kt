package unnamed

/**
 * Instructions are recorded with push and run in push order by execute, which empties the stack
 * afterwards.
 */
internal class InstructionStack : InstructionStackBase(0) {
    private var compiledInstructions = arrayOfNulls<Instruction>(16)
    private var compiledInstructionsCount = 0
    private var intStack = IntArray(16)
    private var intStackEntriesCount = 0
    private var anyStack = arrayOfNulls<Any>(16)
    private var anyStackEntriesCount = 0

    /**
     * Represents the execution state of [InstructionStack].
     *
     * [InstructionStack] manages 3 stacks: one for the records itself, one
     * for integers and one for any type. [Frame] provides access to the 2 sub-stacks used by
     * the instructions located at [instructionIndex]. That means that it provides access to a
     * small sub-section real storage space by caching the offset into the global int- and any
     * stacks.
     *
     * In essence it represents a sub-space view into the 2 int- and any array stacks.
     */
    inner class Frame {
        var instructionIndex = 0
        var intAnchor = 0 // The index of the first int known to the current frame.
        var anyAnchor = 0 // The index of the first any instance known to the current frame.

        fun readInt(i: Int) = intStack[intAnchor + i]

        fun <T> readObject(i: Int) = anyStack[anyAnchor + i] as T
    }

    fun execute(
            applier: NodeApplier<*>,
            writer: TableWriter,
            rememberTracker: RememberTracker,
            errorContext: ExecutionErrorContext?
    ) {
        // With no instructions recorded, execute does nothing but clear.
        if (compiledInstructionsCount != 0) {
            val frame = Frame()

            while (true) {
                val instruction = compiledInstructions[frame.instructionIndex]!!
                // The location is captured before running, so an attached trace points at the
                // instruction as it was entered.
                val location = instruction.locate(frame)
                try {
                    instruction.execute(frame, applier, writer, rememberTracker, errorContext)
                } catch (e: Throwable) {
                    // Without an error context the throwable is rethrown as is, with no trace
                    // attached.
                    if (errorContext != null) {
                        StackTraces.attachTrace(e, TraceThunk(location, writer, errorContext, 3))
                    }
                    throw e
                }

                // The instruction may have moved the index, so bounds are checked before it is
                // read again.
                if (frame.instructionIndex >= compiledInstructionsCount) break

                // Move the anchors past the slots of the instruction that just ran.
                val executed = compiledInstructions[frame.instructionIndex]!!

                // The anchors grow by the slot sizes of the instruction now at the index, which
                // keeps each frame reading its own slice of the int and any stacks.
                frame.intAnchor += executed.intSize
                frame.anyAnchor += executed.anySize

                frame.instructionIndex++

                if (frame.instructionIndex >= compiledInstructionsCount) break
            }
        }

        // Reached only when every instruction ran without throwing.
        clear()
    }

    fun push(record: Instruction) {
        if (compiledInstructionsCount == compiledInstructions.size) {
            // Capacity doubles but grows by at most 1024 per step, e.g. 16 becomes 32 and 2048
            // becomes 3072.
            val growth = compiledInstructionsCount.coerceAtMost(1024)
            compiledInstructions = compiledInstructions.copyOf(compiledInstructionsCount + growth)
        }

        val requiredInt = intStackEntriesCount + record.intSize

        if (requiredInt > intStack.size) {
            val intGrowth = intStack.size.coerceAtMost(1024)
            // Growth never falls short of what this record needs, e.g. size 16 with 40 required
            // becomes 40 rather than 32.
            intStack = intStack.copyOf((intGrowth + intStack.size).coerceAtLeast(requiredInt))
        }

        val requiredAny = anyStackEntriesCount + record.anySize

        if (requiredAny > anyStack.size) {
            val anyGrowth = anyStack.size.coerceAtMost(1024)
            anyStack = anyStack.copyOf((anyStack.size + anyGrowth).coerceAtLeast(requiredAny))
        }

        compiledInstructions[compiledInstructionsCount++] = record

        intStackEntriesCount += record.intSize
        anyStackEntriesCount += record.anySize
    }

    fun clear() {
        compiledInstructionsCount = 0
        intStackEntriesCount = 0
        // Only the used object slots are nulled so they stop holding references. Int slots are
        // just overwritten later. All three arrays keep their capacity.
        anyStack.fill(null, 0, anyStackEntriesCount)
        anyStackEntriesCount = 0
    }

    fun isEmpty(): Boolean = compiledInstructionsCount == 0

    /**
     * Provides access methods to populate the any stack for the last
     * enqueued instruction.
     */
    object Slots {
        @JvmStatic
        fun <T> setObject(stack: InstructionStack, index: Int, value: T) {
            // Slots are relative to the last pushed instruction, so this must follow push, and
            // index must be below its anySize. Example: 7 entries and anySize 3 give base 4, so
            // index 1 writes slot 5.
            val slot = stack.anyStackEntriesCount - stack.compiledInstructions[stack.compiledInstructionsCount - 1]!!.anySize + index
            stack.anyStack[slot] = value
        }

        @JvmStatic
        fun <T, T1> setObjectPair(stack: InstructionStack, index1: Int, value1: T, index2: Int, value2: T1) {
            // Same base as setObject. Both indices must fall within the last instruction's
            // anySize.
            val base = stack.anyStackEntriesCount - stack.compiledInstructions[stack.compiledInstructionsCount - 1]!!.anySize

            stack.anyStack[base + index1] = value1
            stack.anyStack[base + index2] = value2
        }

        @JvmStatic
        fun setObjectTriple(stack: InstructionStack, value1: Any?, value2: Any?, value3: Any?) {
            // Fills the first three slots of the last instruction, so its anySize must be at least
            // 3.
            val base = stack.anyStackEntriesCount - stack.compiledInstructions[stack.compiledInstructionsCount - 1]!!.anySize

            stack.anyStack[base] = value1
            stack.anyStack[base + 1] = value2
            stack.anyStack[base + 2] = value3
        }
    }
}
