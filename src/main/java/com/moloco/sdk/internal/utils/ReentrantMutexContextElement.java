/*
 * A single coroutine context element whose key wraps a Mutex, so any context holding it can be
 * searched with an equal ReentrantMutexContextKey. Lookup, removal and combining with other
 * elements all go through ContextUtils, while fold passes the accumulator and this one element to
 * the callback.
 */
package com.moloco.sdk.internal.utils;

import unnamed.Callback2;
import unnamed.ContextElement;
import unnamed.ContextElement2;
import unnamed.ContextKey;
import unnamed.ContextUtils;

public final class ReentrantMutexContextElement implements ContextElement {
    /**
     * Elements built from keys around the same mutex report equal keys, because key equality
     * follows the wrapped mutex.
     */
    public final ReentrantMutexContextKey key;

    public ReentrantMutexContextElement(ReentrantMutexContextKey reentrantMutexContextKey) {
        this.key = reentrantMutexContextKey;
    }

    @Override
    public final Object fold(Object obj, Callback2 callback2) {
        return callback2.invoke(obj, this);
    }

    @Override
    public final ContextElement get(ContextKey contextKey) {
        return ContextUtils.get(this, contextKey);
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final ContextElement2 minusKey(ContextKey contextKey) {
        return ContextUtils.minusKey(this, contextKey);
    }

    @Override
    public final ContextElement2 plus(ContextElement2 contextElement2) {
        return ContextUtils.plus(this, contextElement2);
    }
}
