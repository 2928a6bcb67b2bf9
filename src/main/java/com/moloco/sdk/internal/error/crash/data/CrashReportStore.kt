package com.moloco.sdk.internal.error.crash.data

import com.moloco.sdk.acm.services.PendingPersistentService
import com.moloco.sdk.internal.error.crash.CrashReportConfig
import com.moloco.sdk.internal.error.crash.data.local.CrashReportDao
import com.moloco.sdk.internal.error.crash.model.HttpClientHolder
import com.moloco.sdk.internal.error.crash.model.PendingCrashReport
import com.moloco.sdk.internal.error.crash.model.SentryEvent

/**
 * Crash report storage: persists reports, bounds how many are kept and expires reports that aged out
 * or exhausted their attempts. Wraps the pending-persistent store (`service`) and its crash [dao].
 */
internal class CrashReportStore(
    private val service: PendingPersistentService,
    private val config: () -> CrashReportConfig,
) {
    // The crash DAO held by the service.
    private val dao: CrashReportDao get() = service.dao as CrashReportDao

    /** Persist [event] under its event_id, dropping the oldest reports beyond the limit first. Returns row id, or null on failure. */
    fun saveReport(
        event: SentryEvent,
        eventId: String,
        kind: String,
        createdAtMs: Long,
    ): Long? = runCatching {
        val serialized: String = HttpClientHolder.httpClient.encodeToString(SentryEvent.serializer(), event)
        // The +1 leaves room for the row about to be saved: with maxReports 50 and 50 rows stored,
        // excess is 1, so one oldest row goes and the table ends at 50.
        val excess = dao.count() - config().maxReports + 1
        if (excess > 0) {
            dao.deleteOldest(excess)
        }
        // The row is keyed by event.eventId, while the eventId argument is stored as its own
        // column; the timestamp is event.timestamp times 1000.
        service.save(
            identifier = event.eventId,
            serializedPayload = serialized,
            eventId = eventId,
            kind = kind,
            timestamp = event.timestamp * 1000,
            createdAtMs = createdAtMs,
        )
    }.getOrNull()

    suspend fun deleteReport(id: Long) {
        dao.deleteById(id)
    }

    /** Expire too-old/over-attempted rows, then read what's still pending. */
    suspend fun deleteExpiredReports(now: Long): List<PendingCrashReport> {
        val cfg = config()
        // Rows created before the cutoff, or at the attempt limit, are removed first, so the
        // pending list never returns them for scheduling.
        dao.deleteOlderThan(cutoffMs = now - cfg.retentionMs, maxAttempts = cfg.maxAttempts)
        return service.pendingReports()
    }
}
