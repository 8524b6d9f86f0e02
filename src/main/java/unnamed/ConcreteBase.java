/*
 * Final, memberless subclass that makes the abstract smart-note adapter instantiable.
 */
package unnamed;

public final class ConcreteBase extends AbstractRxSmartNoteAdapter
{
}
