/*
 * Static wrappers around builders from the platform ad services and HTTP APIs. It covers
 * DeletionRequest builder setters, UrlRequest.Builder setters and constructors for audience
 * builders. The setters that return the builder can be chained.
 */
package unnamed;

import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.adservices.measurement.DeletionRequest;
import android.net.http.UploadDataProvider;
import android.net.http.UrlRequest;

import java.util.concurrent.Executor;

public abstract class RequestBuilderHelper {
    public static void createLeaveAudienceRequestBuilder() {
        new LeaveCustomAudienceRequest.Builder();
    }

    public static DeletionRequest.Builder newDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }

    public static DeletionRequest.Builder setDefaultDeletionMode(DeletionRequest.Builder builder) {
        // DELETION_MODE_ALL asks for all data tied to the matched records to be removed.
        return builder.setDeletionMode(DeletionRequest.DELETION_MODE_ALL);
    }

    public static DeletionRequest.Builder setDefaultMatchBehavior(DeletionRequest.Builder builder) {
        // MATCH_BEHAVIOR_DELETE deletes the records matching the given origins and domains instead
        // of keeping them.
        return builder.setMatchBehavior(DeletionRequest.MATCH_BEHAVIOR_DELETE);
    }

    public static void newJoinAudienceBuilder() {
        new JoinCustomAudienceRequest.Builder();
    }

    /**
     * Passes null as the range end and leaves other fields of the builder untouched.
     */
    public static DeletionRequest.Builder clearEnd(DeletionRequest.Builder builder) {
        return builder.setEnd(null);
    }

    public static DeletionRequest.Builder clearStart(DeletionRequest.Builder builder) {
        return builder.setStart(null);
    }

    public static UrlRequest.Builder setDefaultPriority(UrlRequest.Builder builder) {
        // IDLE is the lowest request priority.
        return builder.setPriority(UrlRequest.REQUEST_PRIORITY_IDLE);
    }

    public static UrlRequest.Builder allowDirectExecutor(UrlRequest.Builder builder) {
        // Declares that the executors given for callbacks may run them directly on the calling
        // thread.
        return builder.setDirectExecutorAllowed(true);
    }

    public static void setRequestMethod(UrlRequest.Builder builder, String method) {
        // Without this call the request uses GET, or POST when an upload provider is set.
        builder.setHttpMethod(method);
    }

    public static void addRequestHeader(UrlRequest.Builder builder, String name, String value) {
        builder.addHeader(name, value);
    }

    public static void addRangeHeader(UrlRequest.Builder builder, String range) {
        // The value is sent as given; for example "bytes=0-1023" asks for the first 1024 bytes.
        builder.addHeader("Range", range);
    }

    public static void setUploadProvider(UrlRequest.Builder builder, UploadDataProvider uploadDataProvider, Executor executor) {
        // A request with an upload provider also needs a Content-Type header, added with
        // addRequestHeader.
        builder.setUploadDataProvider(uploadDataProvider, executor);
    }

    public static CustomAudience.Builder newCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }

    public static DeletionRequest.Builder clearOriginUris(DeletionRequest.Builder builder) {
        // Origin and domain URI lists are cleared separately through these two methods.
        return builder.setOriginUris(null);
    }

    public static DeletionRequest.Builder clearDomainUris(DeletionRequest.Builder builder) {
        return builder.setDomainUris(null);
    }
}
