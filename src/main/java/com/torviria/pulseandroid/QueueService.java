/*
 * Batches pulse strings in memory and sends them together as one payload. Enqueue appends under
 * the shared lock. A timer started by run ticks every 3 seconds and dispatches when the queue
 * holds more than batchSize items or the elapsed counter passes timerThreshold; SendQueuedData
 * dispatches at once. Dispatch snapshots and clears the queue, resets the counter and transmits on
 * a new thread, so sending never holds the lock.
 */
package com.torviria.pulseandroid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class QueueService {

    private static final List<String> queue = Collections.synchronizedList(new ArrayList<>());
    /**
     * Counts seconds in steps of 3 since the last dispatch or restart; it keeps growing while the
     * queue is empty, so after a long idle the first queued item goes out on the next tick.
     */
    private static final AtomicLong queueTimer = new AtomicLong(0);
    private static final AtomicReference<Timer> currentTimer = new AtomicReference<>(null);
    private static final Object lock = new Object();

    public static int batchSize = 3;

    private static void DispatchQueue() {
        // Java monitors are reentrant, so the timer task can call this while it already holds
        // lock.
        synchronized (lock) {
            if (queue.isEmpty())
                return;

            String[] dataList = queue.toArray(new String[queue.size()]);
            queue.clear();
            queueTimer.set(0);

            PulsePayload payload = PulsePayload.Create().WithData(dataList);
            new Thread(() -> transmitPayload(payload)).start();
        }
    }

    public static void Enqueue(String payload) {
        synchronized (lock) {
            queue.add(payload);
        }
    }

    public static void SendQueuedData() {
        DispatchQueue();
    }

    private static void transmitPayload(PulsePayload payload) {
        NetworkService.transmitPulse(payload);
    }

    public static float timerThreshold = 15f;

    public static void run() {
        // Calling run again cancels the previous timer and restarts the counter at 0, but keeps
        // any queued items; the zero delay makes the first tick fire immediately.
        synchronized (lock) {
            Timer oldTimer = currentTimer.get();

            if (oldTimer != null) {
                oldTimer.cancel();
            }

            queueTimer.set(0);
            Timer timer = new Timer();
            currentTimer.set(timer);

            // Ticks every 3 seconds; flushes when the batch is full or the queue has waited too long.
            timer.schedule(new TimerTask() {

                @Override
                public void run() {
                    synchronized (lock) {

                        // A task from a cancelled timer may already be waiting on lock; this check
                        // stops it from touching the queue once a newer timer has replaced it.
                        if (currentTimer.get() != timer)
                            return;

                        queueTimer.addAndGet(3);

                        if(queue.isEmpty()) return;

                        if (queue.size() > batchSize) {

                            DispatchQueue();
                            return;
                        }

                        if(queueTimer.get() > timerThreshold) {
                            DispatchQueue();
                        }
                    }
                }
            }, 0, 3000);
        }
    }

}
