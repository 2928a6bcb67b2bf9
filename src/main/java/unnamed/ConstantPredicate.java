/*
 * A Condition that ignores its target and answers with the fixed boolean given at construction,
 * both when matching and for the default result.
 */
package unnamed;

public final class ConstantPredicate extends Condition {
    public final boolean value;

    public ConstantPredicate(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean matches(MatchTarget target) {
        return this.value;
    }

    @Override
    public final boolean defaultResult() {
        return this.value;
    }
}
