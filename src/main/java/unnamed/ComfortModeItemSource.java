/*
 * Marks a BaseContract subtype that adds no members of its own.
 */
package unnamed;

public interface ComfortModeItemSource extends BaseContract {

}
