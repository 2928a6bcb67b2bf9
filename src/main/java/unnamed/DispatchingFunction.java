/*
 * Bundles three captured objects with an integer kind so that one Callback1 class can stand in for
 * eight different callbacks. Kind 0 turns an HttpURLConnection into a ResponseData: it builds the
 * status, picks a body stream or an empty body, lowercases and filters header names, then
 * assembles the response with the captured context and request time. The other kinds pass the
 * captured objects and the argument to a static routine in an ad library and return its result.
 * Any throwable from the switch is rethrown unchanged, checked ones included.
 */
package unnamed;

import android.content.Context;

import com.chartboost.sdk.impl.e4;
import com.chartboost.sdk.internal.Model.CBError;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiNative;
import com.inmobi.media.Hd;
import com.ironsource.Ge;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DispatchingFunction implements Callback1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind to 0, the HTTP response case, and stores context, request data and request time
     * in the three slots that case reads back.
     */
    public DispatchingFunction(ContextElement2 context, RequestData requestData, RequestScope scope, RequestTime requestTime) {
        this.kind = 0;
        this.first = context;
        this.second = requestData;
        this.third = requestTime;
    }

    /**
     * General form for the other kinds. The runtime types of first, second and third must match
     * the casts in the chosen case, or invoke throws ClassCastException.
     */
    public DispatchingFunction(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // unnamed.Callback1
    public final Object invoke(Object argument) {
        try {
            switch (kind) {
                case 0:
                    StatusCode status;
                    ResponseData response;
                    ContextElement2 context = (ContextElement2) first;
                    RequestData requestData = (RequestData) second;
                    RequestTime getConnection = (RequestTime) third;
                    HttpURLConnection it = (HttpURLConnection) argument;
                    // getResponseCode can throw IOException, which leaves through the catch and
                    // rethrow unchanged.
                    int responseCode = it.getResponseCode();
                    String responseMessage = it.getResponseMessage();
                    // Prefers the server's reason phrase. If there is none, it looks the code up
                    // in StatusCode.byCode, and failing that builds a status named Unknown Status
                    // Code; for example, code 299 with no phrase and no entry ends up as that
                    // fallback.
                    if (responseMessage != null) {
                        status = new StatusCode(responseCode, responseMessage);
                    } else {
                        status = (StatusCode) StatusCode.byCode.get(responseCode);
                        if (status == null) {
                            status = new StatusCode(responseCode, "Unknown Status Code");
                        }
                    }
                    // A response whose code equals either of the two no-body statuses skips stream
                    // reading and gets the shared empty content.
                    boolean contains = ConstraintUtils.toSet(new Integer[]{StatusCode.noBodyStatus.value, StatusCode.otherNoBodyStatus.value}).contains(Integer.valueOf(responseCode));
                    StateHolder content = null;
                    BufferedInputStream errorStream = null;
                    if (contains) {
                        StateHolder.Companion.getClass();
                        content = StateHolderCompanion.EMPTY;
                    } else {
                        // getInputStream throws IOException for error responses, so the error
                        // stream is tried next. Either stream is wrapped in an 8192-byte
                        // BufferedInputStream unless it already is one.
                        try {
                            InputStream inputStream = it.getInputStream();
                            if (inputStream != null) {
                                errorStream = inputStream instanceof BufferedInputStream
                                        ? (BufferedInputStream) inputStream
                                        : new BufferedInputStream(inputStream, 8192);
                            }
                        } catch (IOException unused) {
                            InputStream fallbackStream = it.getErrorStream();
                            if (fallbackStream != null) {
                                errorStream = fallbackStream instanceof BufferedInputStream
                                        ? (BufferedInputStream) fallbackStream
                                        : new BufferedInputStream(fallbackStream, 8192);
                            }
                        }
                        // When neither stream is available, the body falls back to the same empty
                        // content as the no-body case.
                        if (errorStream != null) {
                            StreamDefaults.INSTANCE.getClass();
                            StreamInput input = new StreamInput(errorStream);
                            content = new InputStreamContent(input, context);
                        } else {
                            StateHolder.Companion.getClass();
                            content = StateHolderCompanion.EMPTY;
                        }
                    }
                    // Header names are lowercased with the default locale, and the null key that
                    // HttpURLConnection uses for the status line becomes an empty string. If two
                    // names differ only in case, the later entry replaces the earlier one.
                    Map<String, List<String>> headerFields = it.getHeaderFields();
                    LinkedHashMap<String, List<String>> destination = new LinkedHashMap<>(ContextUtils.mapCapacity(headerFields.size()));
                    for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
                        String str = entry.getKey();
                        if (str != null) {
                            Locale locale = Locale.getDefault();
                            str = str.toLowerCase(locale);
                        } else {
                            str = "";
                        }
                        destination.put(str, entry.getValue());
                    }
                    // A second pass drops blank names, which removes the empty key produced from
                    // the status line.
                    Map linkedHashMap = new LinkedHashMap();
                    for (Map.Entry<String, List<String>> headerEntry : destination.entrySet()) {
                        if (!StringChecks.isBlank((CharSequence) headerEntry.getKey())) {
                            linkedHashMap.put(headerEntry.getKey(), headerEntry.getValue());
                        }
                    }
                    ResponseHeaders headers = new ResponseHeaders(linkedHashMap);
                    // The response is built only when the request carries no failure attribute.
                    // Otherwise EmptyIterationHandler.fail is called, and null is returned if that
                    // call returns.
                    if (requestData.attributes.get(AttributeKeys.failure) == null) {
                        ProtocolVersion version = ProtocolVersion.DEFAULT;
                        response = new ResponseData(status, getConnection, headers, version, content, context);
                    } else {
                        EmptyIterationHandler.fail();
                        response = null;
                    }
                    return response;
                case 1:
                    // Each remaining kind forwards to a static library routine, with the callback
                    // argument as the last parameter, and returns its result as is.
                    return Ge.o((Ge) first, (ContinuationState) second, (Context) third, (com.ironsource.se) argument);
                case 2:
                    return Hd.a((Hd) first, (com.inmobi.media.cf) second, (AdMetaInfo) third, (InMobiNative) argument);
                case 3:
                    return com.chartboost.sdk.impl.dk.a((Integer) first, (Integer) second,
                            (com.chartboost.sdk.impl.ek) third, (com.chartboost.sdk.impl.vb) argument);
                case 4:
                    return com.chartboost.sdk.impl.j2.a((com.chartboost.sdk.impl.j2) first, (e4) second, (String) third,
                            (com.chartboost.sdk.impl.l4) argument);
                case 5:
                    return com.chartboost.sdk.impl.kj.a((com.chartboost.sdk.impl.kj) first, (ContinuationState) second,
                            (Callback1) third, (Throwable) argument);
                case 6:
                    return com.chartboost.sdk.impl.v9.a((String) first, (CBError.Click) second,
                            (com.chartboost.sdk.impl.v9) third, (com.chartboost.sdk.impl.w9) argument);
                default:
                    return com.inmobi.media.xb.a((com.inmobi.media.xb) first, (String) second, (FailureHandler) third,
                            (Throwable) argument);
            }
        } catch (Throwable thrown) {
            // Every throwable, including those from the library calls, is passed on as the same
            // object rather than wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown as it is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
