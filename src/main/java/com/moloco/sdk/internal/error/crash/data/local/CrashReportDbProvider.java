/*
 * Builds a single Room database named moloco-crash-reports-db on first use and caches it in
 * CrashReportDb.INSTANCE. Double-checked locking means concurrent first calls create it only once.
 */
package com.moloco.sdk.internal.error.crash.data.local;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class CrashReportDbProvider {
   public final CrashReportDb getDatabase(final Context context) {
      CrashReportDb current = CrashReportDb.INSTANCE;
      if (current == null) {
         CrashReportDb created;
         synchronized (this) {
            // Read again under the lock: another thread may have built and stored the database
            // between the first check and taking the lock.
            created = CrashReportDb.INSTANCE;
            if (created == null) {
               // The application context is used so the cached database does not keep the caller's
               // context alive.
               Context applicationContext = context.getApplicationContext();
               RoomDatabase.Builder builder = Room.a(applicationContext, CrashReportDb.class, "moloco-crash-reports-db");
               builder.j = true;
               RoomDatabase database = builder.b();
               CrashReportDb.INSTANCE = (CrashReportDb) database;
               created = (CrashReportDb) database;
            }
         }
         return created;
      }
      return current;
   }
}
