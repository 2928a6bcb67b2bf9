package com.torviria.pulseandroid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

//When Pulse fails to transmit to the server (eg. no internet connection) it will be
//saved locally here for re-transmission later.
public class RetryService {
    /**
     * Shared by the timer thread and callers; every access goes through the synchronized static
     * methods.
     */
    private static final ArrayList<String> cache = new ArrayList<>();

    public static synchronized void Run() {
        Timer timer = new Timer();
        // Starts at once and repeats every 5000 ms on the timer's own thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //Before re-transmission, save any failed pulses from the cache to local storage.
                WriteCache();

                //Read all the failed payloads from local storage
                String[] savedPayloads = StorageService.failedPayloads();
                if (savedPayloads == null || savedPayloads.length == 0) {
                    Logger.log("PulseSDK has no failed payloads available.");
                    return;
                }

                Logger.log("PulseSDK has " + savedPayloads.length + " payloads failed to send. Starting attempt to re-send.");

                //the act of deserializing and re-sending payloads will add any failed payloads to the retry cache
                //so set the stored failed payloads to empty so they aren't duplicated.
                StorageService.setFailedPayloads(new String[0]);

                //deserialize and send the payloads
                for (String savedPayload : savedPayloads) {
                    // A payload that throws is logged and lost, since storage was already emptied;
                    // the loop goes on to the next one.
                    try {
                        PulsePayload pulsePayload = PulsePayload.deserialize(savedPayload);
                        if (pulsePayload == null) {
                            Logger.logError("Skipped invalid payload during re-send.");
                            continue;
                        }

                        Logger.log("Re-sending payload with timestamp: " + pulsePayload.dataTimestamp);
                        NetworkService.transmitPulse(pulsePayload);
                    } catch (Exception e) {
                        Logger.logError("Error while deserializing SerializedPayload read from PulseLocalStorage.failedPayloads");
                    }
                }

                //save new failed payload to local storage
                WriteCache();
            }
        }, 0, 5000);
    }

    /**
     * Moves cached payloads into storage after the stored ones, and clears the cache only once
     * they are written.
     */
    public static synchronized void WriteCache() {
        if (cache.isEmpty()) return;

        String[] savedPayloads = StorageService.failedPayloads();
        // With nothing stored yet, the whole cache is written without the limit check.
        if (savedPayloads == null) {
            StorageService.setFailedPayloads(cache.toArray(new String[0]));
            cache.clear();
            return;
        }

        //stored payload limit; the cache is kept in memory while the limit is exceeded
        if (savedPayloads.length > 30) {
            Logger.logError("Failed payload cache limit exceeded");
            return;
        }

        ArrayList<String> list = new ArrayList<String>(Arrays.asList(savedPayloads));
        list.addAll(cache);
        StorageService.setFailedPayloads(list.toArray(new String[0]));
        cache.clear();
    }

    /**
     * Serialized now, so later changes to the payload object are not retried.
     */
    public static synchronized void AddFailedPayload(PulsePayload payload) {
        cache.add(payload.serialize());
    }

    public static synchronized void AddFailedPayload(String serializedPayload) {
        cache.add(serializedPayload);
    }
}
