/*
 * Holds two separate instruction stacks, one for outline, one for fill.
 */
package unnamed

class ChartPathState : BaseNode(0) {
    val outlinePath = InstructionStack()
    val fillPath = InstructionStack()
}
