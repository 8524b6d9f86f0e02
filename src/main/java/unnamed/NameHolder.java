/*
 * Contract for reading a list of names and setting one name.
 */
package unnamed;

import java.util.List;

public interface NameHolder {
    List<String> getNames();

    void setName(String name);
}
