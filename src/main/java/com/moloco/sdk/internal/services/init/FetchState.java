/*
 * Pairs an SDK init result with a string naming how it was fetched, and compares and hashes by
 * both values.
 */
package com.moloco.sdk.internal.services.init;

import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.internal.SdkInitResult;

import unnamed.MessageConcatenator;

public final class FetchState {

    public final String fetchType;

    public final SdkInitResult sdkInitResult;

    public FetchState(SdkInitResult sdkInitResult, String fetchType) {
        // A null result is rejected with a NullPointerException; fetchType gets no such check.
        sdkInitResult.getClass();
        this.sdkInitResult = sdkInitResult;
        this.fetchType = fetchType;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FetchState) {
                FetchState fetchState = (FetchState) obj;
                // Intrinsics.areEqual accepts null on either side, but fetchType.equals needs this
                // fetchType to be non-null.
                if (Intrinsics.areEqual(this.sdkInitResult, fetchState.sdkInitResult) && this.fetchType.equals(fetchState.fetchType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The result is fetchType's hash plus 31 times the result's hash: a result hash of 2 and a
        // fetchType hash of 5 give 67.
        return this.fetchType.hashCode() + (this.sdkInitResult.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FetchState(sdkInitResult=");
        sb.append(this.sdkInitResult);
        sb.append(", fetchType=");
        return MessageConcatenator.appendAndClose(sb, this.fetchType, ')');
    }
}
