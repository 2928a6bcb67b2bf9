/*
 * A continuation base that also reports a fixed arity. Its toString renders the lambda form
 * through LambdaRenderer only while getCompletion is null, and otherwise uses the superclass text.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class SuspendLambdaBase extends ContinuationBase implements HasArity {
    private final int arity;

    public SuspendLambdaBase(int arity, ContinuationRef continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    @NotNull
    public String toString() {
        if (getCompletion() == null) {
            ReflectionSupport.factory.getClass();
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }
}
