/*
 * A singleton context element that is also its own key, delegating lookup, removal and combination
 * to shared default helpers.
 */
package unnamed;

public final class SelfKeyedElement implements ContextElement, ContextKey {
    public static final SelfKeyedElement INSTANCE = new SelfKeyedElement();

    @Override
    public final Object fold(Object obj, Callback2 callback2) {
        // Folding a lone element applies the callback once, to the initial value and this element.
        return callback2.invoke(obj, this);
    }

    @Override
    public final ContextElement get(ContextKey contextKey) {
        return ContextUtils.defaultGet(this, contextKey);
    }

    // This element serves as its own key.
    @Override
    public final ContextKey getKey() {
        return this;
    }

    @Override
    public final ContextElement2 minusKey(ContextKey contextKey) {
        return ContextUtils.defaultMinusKey(this, contextKey);
    }

    @Override
    public final ContextElement2 plus(ContextElement2 contextElement2) {
        return ContextUtils.defaultPlus(this, contextElement2);
    }
}
