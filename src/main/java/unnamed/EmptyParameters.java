/*
 * Empty, case-insensitive parameter set shared through INSTANCE: entries is always the shared
 * empty set, isEmpty is always true, and appendAll hands the walk to ResultChecker.forEachEntry.
 * equals accepts any ParameterValues that reports itself empty, so this instance equals other
 * empty implementations.
 */
package unnamed;

import java.util.Set;

public final class EmptyParameters implements ParameterValues {
    public static final EmptyParameters INSTANCE = new EmptyParameters();

    @Override
    public final boolean ignoresCase() {
        return true;
    }

    @Override
    public final void appendAll(Callback2 callback2) {
        ResultChecker.forEachEntry(this, callback2);
    }

    @Override
    public final Set entries() {
        return EmptySetHolder.value;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ParameterValues) && ((ParameterValues) obj).isEmpty();
    }

    @Override
    public final String toString() {
        return "Parameters " + EmptySetHolder.value;
    }
}
