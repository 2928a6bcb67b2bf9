/*
 * Builds a table from KVariance ordinals to switch case numbers 1 to 3 once at class load, leaving
 * 0 for any constant not listed.
 */
package unnamed;

import kotlin.reflect.KVariance;

public abstract class KVarianceSwitchMap {
    // Maps each KVariance ordinal to a case index for switch statements.
    public static final int[] switchMap;

    static {
        int[] map = new int[KVariance.values().length];
        // A constant missing from the loaded KVariance class raises NoSuchFieldError, which is
        // ignored so the rest of the table still fills.
        try {
            map[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        switchMap = map;
    }
}
