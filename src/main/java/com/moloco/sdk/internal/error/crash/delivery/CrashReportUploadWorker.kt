/*
 * WorkManager job that uploads one stored crash report. It reads the row id and event id from its
 * input data, then checks a delivery flag cached in shared preferences, and only then asks the
 * primary delivery client to deliver the row. Success and rejection both finish the work. A
 * deferral either retries the job or enqueues a new delayed upload through the secondary client,
 * which is cast to WorkManagerCrashReportScheduler. Any thrown error retries until runAttemptCount
 * reaches 10.
 */
package com.moloco.sdk.internal.error.crash.delivery

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkerParameters
import com.moloco.sdk.internal.MolocoLogger

@StabilityInferred(parameters = 0)
internal class CrashReportUploadWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = runCatching {
        val rowId: Long = inputData.getLong("crash_report_row_id", -1L)
        val eventId: String? = inputData.getString("crash_report_event_id")

        // Last-known delivery flag; null when it was never stored or can't be read
        val lastKnownEnabled: Boolean? = runCatching {
            val prefs = applicationContext.getSharedPreferences("moloco_crash_reporting", Context.MODE_PRIVATE)
            if (prefs.contains("wm_delivery_enabled")) prefs.getBoolean("wm_delivery_enabled", false) else null
        }.getOrNull()

        when (lastKnownEnabled) {
            false -> {
                MolocoLogger.info(
                    "CrashReportUploadWorker",
                    "Crash report delivery disabled by last-known config — stopping"
                )
                return Result.failure()
            }
            null -> {
                MolocoLogger.info(
                    "CrashReportUploadWorker",
                    "Crash report delivery deferred — config not yet known"
                )
                // An unknown config retries under the backoff set at enqueue time; runs with
                // counts 0 through 9 retry, and the eleventh run fails for good.
                return if (runAttemptCount >= 10) Result.failure() else Result.retry()
            }
            true -> Unit
        }

        // Missing input leaves nothing to deliver, so the job reports success instead of retrying
        // forever.
        if (rowId == -1L || eventId == null) {
            return Result.success()
        }

        when (val outcome = DeliveryClients.primaryClient(applicationContext).deliver(rowId, "workmanager")) {
            is DeliverySucceeded -> Result.success()
            is DeliveryRejected -> {
                MolocoLogger.info("CrashReportUploadWorker", "Crash report dropped: ${outcome.reason}")
                Result.success() // permanently dropped, don't retry
            }
            is DeliveryDeferred -> rescheduleDelivery(
                eventId = eventId,
                rowId = rowId,
                retryAtMs = outcome.retryAtMs,
            )
        }
    }.getOrElse { error ->
        MolocoLogger.error("CrashReportUploadWorker", "Crash report delivery attempt failed", error)
        if (runAttemptCount >= 10) {
            Result.failure()
        } else {
            Result.retry()
        }
    }

    private fun rescheduleDelivery(
        eventId: String,
        rowId: Long,
        retryAtMs: Long?,
    ): Result {
        val nowMs: Long = System.currentTimeMillis()
        // A missing or already-past retry time retries under backoff. A future one, e.g. 60,000 ms
        // ahead, enqueues a new request delayed by 60,000 ms with APPEND_OR_REPLACE, and this run
        // reports success.
        return if (retryAtMs == null || retryAtMs <= nowMs) {
            Result.retry()
        } else {
            val scheduler = DeliveryClients.secondaryClient(applicationContext) as WorkManagerCrashReportScheduler
            val delayMs: Long = retryAtMs - nowMs
            scheduler.enqueueUpload(rowId, eventId, delayMs, ExistingWorkPolicy.APPEND_OR_REPLACE)
            Result.success()
        }
    }
}
