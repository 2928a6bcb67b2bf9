/*
 * Declares a map from each name to a list of values, with bulk adding, clearing, lookups and a
 * mutability query.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public interface HeaderMap {
    void addValues(String name, Iterable values);

    void clear();

    boolean contains(String name);

    Set entries();

    List getValues(String name);

    boolean isEmpty();

    boolean isMutable();

    Set names();
}
