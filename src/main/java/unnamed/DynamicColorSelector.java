/*
 * Maps a DynamicScheme to the result of one MaterialDynamicColors static accessor, with the index
 * fixed at construction choosing which accessor is called. One Function class thus covers many
 * accessors, and since index never changes, each instance always calls the same one.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorSelector implements Function {
    /**
     * Indexes 0 through 28 each map to their own accessor. Any other value, whether negative or 29
     * and up, reaches the U0 call after the switch.
     */
    public final int index;

    public DynamicColorSelector(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.index) {
            case 0: {
                return MaterialDynamicColors.V((DynamicScheme)object);
            }
            case 1: {
                return MaterialDynamicColors.a2((DynamicScheme)object);
            }
            case 2: {
                return MaterialDynamicColors.r0((DynamicScheme)object);
            }
            case 3: {
                return MaterialDynamicColors.p((DynamicScheme)object);
            }
            case 4: {
                return MaterialDynamicColors.t1((DynamicScheme)object);
            }
            case 5: {
                return MaterialDynamicColors.T1((DynamicScheme)object);
            }
            case 6: {
                return MaterialDynamicColors.g0((DynamicScheme)object);
            }
            case 7: {
                return MaterialDynamicColors.z0((DynamicScheme)object);
            }
            case 8: {
                return MaterialDynamicColors.Y((DynamicScheme)object);
            }
            case 9: {
                return MaterialDynamicColors.W0((DynamicScheme)object);
            }
            case 10: {
                return MaterialDynamicColors.I((DynamicScheme)object);
            }
            case 11: {
                return MaterialDynamicColors.H((DynamicScheme)object);
            }
            case 12: {
                return MaterialDynamicColors.w((DynamicScheme)object);
            }
            case 13: {
                return MaterialDynamicColors.I1((DynamicScheme)object);
            }
            case 14: {
                return MaterialDynamicColors.y1((DynamicScheme)object);
            }
            case 15: {
                return MaterialDynamicColors.R0((DynamicScheme)object);
            }
            case 16: {
                return MaterialDynamicColors.D0((DynamicScheme)object);
            }
            case 17: {
                return MaterialDynamicColors.i1((DynamicScheme)object);
            }
            case 18: {
                return MaterialDynamicColors.q((DynamicScheme)object);
            }
            case 19: {
                return MaterialDynamicColors.z((DynamicScheme)object);
            }
            case 20: {
                return MaterialDynamicColors.M1((DynamicScheme)object);
            }
            case 21: {
                return MaterialDynamicColors.o1((DynamicScheme)object);
            }
            case 22: {
                return MaterialDynamicColors.l1((DynamicScheme)object);
            }
            case 23: {
                return MaterialDynamicColors.M0((DynamicScheme)object);
            }
            case 24: {
                return MaterialDynamicColors.j1((DynamicScheme)object);
            }
            case 25: {
                return MaterialDynamicColors.k1((DynamicScheme)object);
            }
            case 26: {
                return MaterialDynamicColors.A((DynamicScheme)object);
            }
            case 27: {
                return MaterialDynamicColors.I0((DynamicScheme)object);
            }
            case 28: {
                return MaterialDynamicColors.N0((DynamicScheme)object);
            }
        }
        // This is the fallback for every index the switch does not list, so an out-of-range index
        // still returns a result rather than failing.
        return MaterialDynamicColors.U0((DynamicScheme)object);
    }
}
