/*
 * Drives startup and device attestation through the Play Integrity API. Initialize starts the
 * queue, playtime and retry services, raises the first callback, then asks the integrity manager
 * built in SetContext to prepare a token provider. Once that succeeds, checkUserCreation either
 * raises the ready callback at once when the stored attested flag is set, or requests an integrity
 * token off the calling thread. That token request carries a hash of the metadata, and the token
 * is then sent with the metadata through NetworkService. The manager and provider are shared
 * static state, so SetContext must run before Initialize.
 */
package com.torviria.pulseandroid;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.StandardIntegrityManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;

public class Pulse {

    /**
     * Parsed from the string passed to Initialize; Long.parseLong throws NumberFormatException on
     * a non-numeric value, and then no service starts.
     */
    private static long cloudProjectNumber;
    /**
     * Set only by SetContext; prepareIntegrityApi dereferences it, so without it Initialize fails
     * after the services have started and the first callback has already fired.
     */
    private static StandardIntegrityManager integrityManager;
    /**
     * Filled by onIntegrityPrepared, and read by performAssertion, so assertions work only after
     * preparation has succeeded.
     */
    private static StandardIntegrityManager.StandardIntegrityTokenProvider integrityTokenProvider;

    /**
     * Order matters: services start and onInitializedCallback fires before integrity preparation
     * begins, and preparation completes asynchronously. onIntegrityReadyCallback fires later, and
     * only if preparation succeeds and, when creation is needed, the token request succeeds too.
     */
    public static void Initialize(String cloudProjectNumber,CSharpAction onInitializedCallback, CSharpAction onIntegrityReadyCallback) {
        Pulse.cloudProjectNumber = Long.parseLong(cloudProjectNumber);
        Logger.log("Starting initialization with cloud number: " + cloudProjectNumber);
        Logger.log("InitializeCompleted");

        RunServices();

        onInitializedCallback.Raise();
        prepareIntegrityApi(() -> checkUserCreation(onIntegrityReadyCallback));

    }

    private static void RunServices() {
        QueueService.run();
        PlaytimeService.run();
        RetryService.Run();
    }

    public static void SetContext(Activity activity) {
        integrityManager = IntegrityManagerFactory.createStandard(activity);
    }

    /**
     * On failure only a log line is written and onSuccess never runs, so nothing that depends on
     * the token provider happens.
     */
    private static void prepareIntegrityApi(Runnable onSuccess) {
        Task<StandardIntegrityManager.StandardIntegrityTokenProvider> prepareIntegrityTokenProviderTask = integrityManager.prepareIntegrityToken(
                StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
                        .setCloudProjectNumber(cloudProjectNumber)
                        .build());

        prepareIntegrityTokenProviderTask
                .addOnSuccessListener(tokenProvider -> onIntegrityPrepared(onSuccess, tokenProvider))
                .addOnFailureListener(e -> onIntegrityError(e));

    }

    private static void onIntegrityPrepared(Runnable onSuccess,StandardIntegrityManager.StandardIntegrityTokenProvider tokenProvider) {
        Logger.log("Preparing Integrity API success.");
        // Stored before onSuccess runs because the follow-up path reads it through
        // performAssertion.
        integrityTokenProvider = tokenProvider;
        onSuccess.run();

    }

    private static void checkUserCreation(CSharpAction onUserReady) {
        // A true "pulse.isAttested" flag (false when missing) goes straight to the callback.
        // Otherwise creation starts, and this catch sees only exceptions thrown while scheduling
        // it.
        if(StorageService.getBool("pulse.isAttested",false)) {
            Logger.log("User not created before. Starting user creation.");
            onUserReady.Raise();
            return;
        }
        try {
            performUserCreation(onUserReady);
        } catch (Exception e) {
            Logger.logError("User creation failed. Exception: "+e.getMessage());
        }
    }

    private static String bytesToHex(byte[] bytes) {
        StringBuilder hexadecimal = new StringBuilder(2 * bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 255 turns the signed byte into 0..255, e.g. byte -1 becomes 255 and
            // prints "ff". A single digit such as "a" for 10 gets a leading zero, so each byte
            // yields exactly two characters.
            String hex = Integer.toHexString(bytes[i] & 255);
            if (hex.length() == 1) {
                hexadecimal.append('0');
            }
            hexadecimal.append(hex);
        }
        return hexadecimal.toString();
    }

    private static void assertAndCreateUser(String[] data, CSharpAction onTokenStringReceived) {
        performAssertion(data,true,onTokenStringReceived);
    }

    public static void performAssertion(String[] data, boolean handleToken,CSharpAction onTokenStringReceived) {
        // The hash binds the token to the data: Arrays.toString renders the array as text, e.g.
        // {"abc"} becomes "[abc]", and the SHA-256 hex of that text goes into the token request.
        String requestHash = Pulse.hash(Arrays.toString(data));
        StandardIntegrityManager.StandardIntegrityTokenRequest integrityTokenRequest = StandardIntegrityManager.StandardIntegrityTokenRequest.builder().setRequestHash(requestHash).build();
        Task<StandardIntegrityManager.StandardIntegrityToken> integrityTokenResponse = integrityTokenProvider.request(integrityTokenRequest);

        // With handleToken false, the token is requested but no listener consumes it.
        if(handleToken)
            integrityTokenResponse.addOnSuccessListener(token -> onAssertionToken(onTokenStringReceived, data, token))
                    .addOnFailureListener(e -> onIntegrityError(e));
    }

    private static void onAssertionToken(CSharpAction onTokenStringReceived, String[] data, StandardIntegrityManager.StandardIntegrityToken token) {
        Logger.log("Device check token received.");
        // The callback is raised before the payload carrying the token string and the same data
        // array is handed to NetworkService.
        onTokenStringReceived.Raise();
        NetworkService.transmitDeviceCreation(PulsePayload.Create().WithAssertion(token.token()).WithData(data));

    }

    private static void onIntegrityError(Exception e) {
        Logger.logError("Integrity API failed. Exception: "+e.getMessage());
    }

    /**
     * Returns 64 lowercase hex characters for the SHA-256 of the UTF-8 bytes; if the digest is
     * unavailable it returns the literal "HASH_ERROR" instead of throwing.
     */
    public static String hash(String payload) {
        String hashResult = "HASH_ERROR";
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] encodedHash = digest.digest(payload.getBytes(StandardCharsets.UTF_8));
            hashResult = bytesToHex(encodedHash);
        } catch (NoSuchAlgorithmException e) {
            Logger.logError("Error while hashing: "+e.getMessage());
        }

        return hashResult;
    }

    public static void performUserCreation(CSharpAction onTokenStringReceived) {
        // The only element is Metadata.value as read at this moment, so metadata set after this
        // call is not included.
        String[] data = {Metadata.value};
        Logger.log("User creation data created. ");
        // Runs on the common pool, so the token request stays off the caller's thread; a failure
        // there is logged here, as the caller's catch can't see it.
        CompletableFuture.runAsync(() -> assertAndCreateUser(data, onTokenStringReceived))
                .exceptionally(e -> {
                    Logger.logError("User creation failed. Exception: "+e.getMessage());
                    return null;
                });
    }


}
