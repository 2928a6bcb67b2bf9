/*
 * Runs one of three database operations, chosen by type. Types 0 and 1 run a prepared
 * RoomSQLiteQuery against the DAO's database and map each row's nine crash_reports columns into a
 * CrashReportEntity: type 0 returns the first row or null, and type 1 returns a list of all rows.
 * Any other type treats owner as a CrashReportBatchDeleteAdapter and argument as a list of Long
 * ids, builds a DELETE on the events table with one placeholder per id, and runs it in a
 * transaction. What owner and argument must be therefore depends on type, and a mismatched pair
 * fails with a ClassCastException.
 */
package com.moloco.sdk.internal.error.crash.data.local;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.moloco.sdk.acm.db.CrashReportBatchDeleteAdapter;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import unnamed.MessageFormatter;
import kotlin.Unit;

public final class CrashReportQueryCallable implements Callable {
   public final int type;
   public final Object owner;
   public final Object argument;

   public CrashReportQueryCallable(final int type, final Object owner, final Object argument) {
      this.type = type;
      this.owner = owner;
      this.argument = argument;
   }

   @Override
   public final Object call() {
      switch (type) {
         case 0: {
            // Both stay null when the cursor is empty, so an empty result returns null and builds
            // no entity.
            String reportingUrl = null;
            Object result = null;
            RoomDatabase database = (CrashReportDb_Impl) ((CrashReportDao) owner).database;
            RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
            // The null second argument means the query runs without a cancellation signal.
            Cursor cursor = database.query(query, null);
            try {
               // Indexes are looked up by name once, before any row is read; getColumnIndexOrThrow
               // throws if the query does not select a column, so the query must select all nine.
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_id");
               int reportJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "report_json");
               int appVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crash_app_version");
               int reportingUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reporting_url");
               int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crash_timestamp_ms");
               int attemptCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attempt_count");
               int notBeforeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "not_before_ms");
               int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at_ms");
               // Only the first row is read; any further rows are ignored.
               if (cursor.moveToFirst()) {
                  long id = cursor.getLong(idIndex);
                  // Text columns are read as null when the stored value is SQL NULL and passed to
                  // the entity as null.
                  String eventId = cursor.isNull(eventIdIndex) ? null : cursor.getString(eventIdIndex);
                  String reportJson = cursor.isNull(reportJsonIndex) ? null : cursor.getString(reportJsonIndex);
                  String appVersion = cursor.isNull(appVersionIndex) ? null : cursor.getString(appVersionIndex);
                  if (!cursor.isNull(reportingUrlIndex)) {
                     reportingUrl = cursor.getString(reportingUrlIndex);
                  }
                  long timestampMs = cursor.getLong(timestampIndex);
                  int attemptCount = cursor.getInt(attemptCountIndex);
                  long notBeforeMs = cursor.getLong(notBeforeIndex);
                  long createdAtMs = cursor.getLong(createdAtIndex);
                  result = new CrashReportEntity(id, eventId, reportJson, appVersion, reportingUrl, timestampMs, attemptCount, notBeforeMs, createdAtMs);
               }
            } finally {
               // Runs even when reading throws; release returns the query to Room's shared pool,
               // so it must not be used after this call.
               cursor.close();
               query.release();
            }
            return result;
         }
         case 1: {
            RoomDatabase database = (CrashReportDb_Impl) ((CrashReportDao) owner).database;
            RoomSQLiteQuery query = (RoomSQLiteQuery) argument;
            Cursor cursor = database.query(query, null);
            ArrayList reports;
            try {
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int eventIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_id");
               int reportJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "report_json");
               int appVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crash_app_version");
               int reportingUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reporting_url");
               int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crash_timestamp_ms");
               int attemptCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attempt_count");
               int notBeforeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "not_before_ms");
               int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at_ms");
               // Sized to the row count; an empty cursor yields an empty list, never null.
               reports = new ArrayList(cursor.getCount());
               // The cursor starts before the first row, so moveToNext visits each row once, in
               // the order the query returns them.
               while (cursor.moveToNext()) {
                  long id = cursor.getLong(idIndex);
                  String eventId = cursor.isNull(eventIdIndex) ? null : cursor.getString(eventIdIndex);
                  String reportJson = cursor.isNull(reportJsonIndex) ? null : cursor.getString(reportJsonIndex);
                  String appVersion = cursor.isNull(appVersionIndex) ? null : cursor.getString(appVersionIndex);
                  String reportingUrl = cursor.isNull(reportingUrlIndex) ? null : cursor.getString(reportingUrlIndex);
                  long timestampMs = cursor.getLong(timestampIndex);
                  int attemptCount = cursor.getInt(attemptCountIndex);
                  long notBeforeMs = cursor.getLong(notBeforeIndex);
                  long createdAtMs = cursor.getLong(createdAtIndex);
                  reports.add(new CrashReportEntity(id, eventId, reportJson, appVersion, reportingUrl, timestampMs, attemptCount, notBeforeMs, createdAtMs));
               }
            } finally {
               cursor.close();
               query.release();
            }
            return reports;
         }
         default: {
            // Example: ids [3, 8, 9] give DELETE FROM events WHERE id IN (?,?,?).
            StringBuilder builder = MessageFormatter.newStringBuilder("DELETE FROM events WHERE id IN (");
            ArrayList ids = (ArrayList) argument;
            int size = ids.size();
            int index = 0;
            for (int i = 0; i < size; i++) {
               builder.append("?");
               // A comma follows every placeholder except the last.
               if (i < size - 1) {
                  builder.append(",");
               }
            }
            String sql = builder.append(")").toString();
            // In this branch owner is the batch delete adapter, not the DAO, and the statement is
            // compiled fresh for each call.
            RoomDatabase database = ((CrashReportBatchDeleteAdapter) owner).database;
            SupportSQLiteStatement statement = database.compileStatement(sql);
            int count = ids.size();
            // Parameters are 1-based, so the id at list index i binds to placeholder i + 1; each
            // element must be a Long for the cast to succeed.
            int bindIndex = 1;
            while (index < count) {
               Object id = ids.get(index);
               index++;
               statement.f(bindIndex, (Long) id);
               bindIndex++;
            }
            // Compiling and binding happen before the transaction starts; only execution runs
            // inside it, and a throw from w() rolls it back.
            database.beginTransaction();
            try {
               statement.w();
               database.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               database.endTransaction();
            }
         }
      }
   }
}
