/*
 * Room database of CrashReportEntity rows, version 1 with no exported schema, exposing the crash
 * DAO and one shared instance kept in the companion.
 */
package com.moloco.sdk.internal.error.crash.data.local

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@StabilityInferred(parameters = 0)
@Database(entities = [CrashReportEntity::class], version = 1, exportSchema = false)
internal abstract class CrashReportDb : RoomDatabase() {
    abstract fun crashReportDao(): CrashReportDao

    companion object {
        @Volatile
        @JvmField
        internal var INSTANCE: CrashReportDb? = null

        operator fun invoke(context: Context): CrashReportDb =
            INSTANCE ?: synchronized(this) {
                // The second null check inside the lock stops two racing first calls from building
                // two databases, and applicationContext keeps no shorter-lived context alive.
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, CrashReportDb::class.java, "crash_report.db")
                    .build()
                    .also { INSTANCE = it }
            }
    }
}
