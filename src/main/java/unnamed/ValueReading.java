/*
 * Read-only contract for a reading in a tree: label, description, precision, value with its
 * timestamp, and a NumberUnit start/end range.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.NumberUnit;

import java.util.Date;

public interface ValueReading extends TreeNode3<ValueReading> {
    String getDescription();

    String getLabel();

    int getPrecision();

    NumberUnit<Float> getRangeEnd();

    NumberUnit<Float> getRangeStart();

    Date getTimestamp();

    Float getValue3();
}
