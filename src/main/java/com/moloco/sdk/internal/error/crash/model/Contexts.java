/*
 * Holds the five optional sections of a crash report's contexts block (app, device, os, runtime
 * and trace), and each one may be null. Code builds it with the plain constructor, while
 * ContextsSerializer decodes input into the mask constructor, which keeps an argument only when
 * its bit is set and otherwise stores null.
 */
package com.moloco.sdk.internal.error.crash.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
@StabilityInferred
public final class Contexts {

    @NotNull
    public static final ContextsCompanion Companion = new ContextsCompanion();

    public final AppContext app;
    public final DeviceContext device;
    public final OsContext os;
    public final RuntimeContext runtime;
    public final TraceContext trace;

    public Contexts(AppContext appContext, DeviceContext deviceContext, OsContext osContext, RuntimeContext runtimeContext, TraceContext traceContext) {
        this.app = appContext;
        this.device = deviceContext;
        this.os = osContext;
        this.runtime = runtimeContext;
        this.trace = traceContext;
    }

    /**
     * Decoding constructor: bits 0 to 4 stand for app, device, os, runtime and trace, matching the
     * serializer's element indices. Example: i = 5 (1 + 4) keeps app and os and nulls the other
     * three, even if arguments were passed for them.
     */
    public Contexts(int i, AppContext appContext, DeviceContext deviceContext, OsContext osContext, RuntimeContext runtimeContext, TraceContext traceContext) {
        if ((i & 1) == 0) {
            this.app = null;
        } else {
            this.app = appContext;
        }
        if ((i & 2) == 0) {
            this.device = null;
        } else {
            this.device = deviceContext;
        }
        if ((i & 4) == 0) {
            this.os = null;
        } else {
            this.os = osContext;
        }
        if ((i & 8) == 0) {
            this.runtime = null;
        } else {
            this.runtime = runtimeContext;
        }
        if ((i & 16) == 0) {
            this.trace = null;
        } else {
            this.trace = traceContext;
        }
    }
}
