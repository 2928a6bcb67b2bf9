/*
 * Schedules crash report uploads as unique WorkManager jobs, one per event id.
 * scheduleStoredReports first has the store drop rows that are too old or over-attempted, then
 * enqueues each remaining report with KEEP, so a job already queued for that event is left
 * untouched. enqueueUpload builds a network-constrained one-time request carrying the row and
 * event ids that CrashReportUploadWorker reads, with exponential backoff starting at 30 seconds.
 */
package com.moloco.sdk.internal.error.crash.delivery

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.error.crash.data.CrashReportStore
import com.moloco.sdk.internal.error.crash.model.PendingCrashReport
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.WorkManagerHolder
import java.util.concurrent.TimeUnit

internal class WorkManagerCrashReportScheduler(
    private val workManagerHolder: WorkManagerHolder,
    private val reportStore: CrashReportStore,
    private val nowMs: () -> Long = { System.currentTimeMillis() },
) : CrashReportScheduler {

    override suspend fun scheduleStoredReports() {
        val reports: List<PendingCrashReport> = reportStore.deleteExpiredReports(nowMs())
        reports.forEach { report ->
            val delayMs: Long = maxOf(report.createdAtMs - nowMs(), 0L)
            enqueueUpload(report.id, report.eventId, delayMs, ExistingWorkPolicy.KEEP)
        }
    }

    internal fun enqueueUpload(
        rowId: Long,
        eventId: String,
        delayMs: Long,
        policy: ExistingWorkPolicy,
    ) {
        // Enqueue failures are logged and swallowed, so callers such as the worker's reschedule
        // path still return normally.
        runCatching {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val data = Data.Builder()
                .putLong("crash_report_row_id", rowId)
                .putString("crash_report_event_id", eventId)
                .build()

            val request = OneTimeWorkRequestBuilder<CrashReportUploadWorker>()
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30_000L, TimeUnit.MILLISECONDS)
                .setInputData(data)
                .apply { if (delayMs > 0L) setInitialDelay(delayMs, TimeUnit.MILLISECONDS) }
                .build()

            workManagerHolder.getWorkManager()
                .beginUniqueWork(
                    "moloco_crash_report_" + eventId,
                    policy,
                    request,
                )
                .enqueue()
        }.onFailure { error ->
            MolocoLogger.error("CrashReportDelivery", "Failed to enqueue crash report delivery", error)
        }
    }
}
