/*
 * Supplies Room's open helper with the lifecycle steps for schema version 1 of a database holding
 * one crash_reports table. The create step builds the table, its unique event_id index and Room's
 * identity row; the drop step removes the table; the open step wires the connection into
 * CrashReportDb_Impl; the validation step compares the table on disk with the expected layout. The
 * identity hash written at creation is the same string CrashReportDb_Impl gives RoomOpenHelper,
 * which is how Room tells whether a stored schema matches this code. Every callback hook reaches
 * the database's callback list through the static accessors on CrashReportDb_Impl.
 */
package com.moloco.sdk.internal.error.crash.data.local;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class CrashReportDbOpenDelegate extends RoomOpenHelper.Delegate {
   public final CrashReportDb_Impl database;

   public CrashReportDbOpenDelegate(final CrashReportDb_Impl impl) {
      super(1);
      this.database = impl;
   }

   @Override
   public final void a(final FrameworkSQLiteDatabase db) {
      // b is the platform SQLiteDatabase wrapped by the framework database; each DDL statement
      // runs on it directly.
      SQLiteDatabase sqLiteDatabase = db.b;
      sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `crash_reports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_id` TEXT NOT NULL, `report_json` TEXT NOT NULL, `crash_app_version` TEXT NOT NULL, `reporting_url` TEXT NOT NULL, `crash_timestamp_ms` INTEGER NOT NULL, `attempt_count` INTEGER NOT NULL, `not_before_ms` INTEGER NOT NULL, `created_at_ms` INTEGER NOT NULL)");
      // The unique index on event_id means the table cannot hold two rows with the same event id.
      sqLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_crash_reports_event_id` ON `crash_reports` (`event_id`)");
      sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // Room keeps its identity hash in a single row with the fixed id 42; INSERT OR REPLACE
      // overwrites that row instead of adding one.
      sqLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '547f3eceacee21c07afe841edb491b6d')");
   }

   /**
    * Drops crash_reports if it exists, then walks the registered callbacks when the list is
    * present; the walk invokes nothing on them beyond getClass().
    */
   @Override
   public final void b(final FrameworkSQLiteDatabase db) {
      db.b.execSQL("DROP TABLE IF EXISTS `crash_reports`");
      if (CrashReportDb_Impl.callbacksBeforeDrop(this.database) != null) {
         int size = CrashReportDb_Impl.callbacksToCountOnDrop(this.database).size();
         for (int i = 0; i < size; i++) {
            ((RoomDatabase.Callback) CrashReportDb_Impl.callbacksToReadOnDrop(this.database).get(i)).getClass();
         }
      }
   }

   /**
    * Walks the registered callbacks after creation when the list is present, touching each one
    * only through getClass().
    */
   @Override
   public final void c(final FrameworkSQLiteDatabase db) {
      if (CrashReportDb_Impl.callbacksBeforeCreate(this.database) != null) {
         int size = CrashReportDb_Impl.callbacksToCountOnCreate(this.database).size();
         for (int i = 0; i < size; i++) {
            ((RoomDatabase.Callback) CrashReportDb_Impl.callbacksToReadOnCreate(this.database).get(i)).getClass();
         }
      }
   }

   /**
    * Stores the connection on the database and initialises its invalidation tracker before any
    * callback's a(db) runs, so callbacks receive a database that is already set up.
    */
   @Override
   public final void d(final FrameworkSQLiteDatabase db) {
      CrashReportDb_Impl.assignDatabase(this.database, db);
      this.database.internalInitInvalidationTracker(db);
      if (CrashReportDb_Impl.callbacksBeforeOpen(this.database) != null) {
         int size = CrashReportDb_Impl.callbacksToCountOnOpen(this.database).size();
         for (int i = 0; i < size; i++) {
            ((RoomDatabase.Callback) CrashReportDb_Impl.callbacksToReadOnOpen(this.database).get(i)).a(db);
         }
      }
   }

   @Override
   public final void e(final FrameworkSQLiteDatabase db) {
   }

   @Override
   public final void f(final FrameworkSQLiteDatabase db) throws IOException {
      // Hands the connection to DBUtil.a before migration begins.
      DBUtil.a(db);
   }

   /**
    * Builds the expected description of crash_reports and compares it with what TableInfo.a reads
    * from the open connection. Any difference yields an invalid result whose message prints both
    * descriptions; a match yields a valid result with a null message.
    */
   @Override
   public final RoomOpenHelper.ValidationResult g(final FrameworkSQLiteDatabase db) throws IOException {
      HashMap columns = new HashMap(9);
      // Only id passes 1 as its first argument; every other column passes 0. All nine columns pass
      // true as their last argument.
      columns.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
      columns.put("event_id", new TableInfo.Column(0, 1, "event_id", "TEXT", null, true));
      columns.put("report_json", new TableInfo.Column(0, 1, "report_json", "TEXT", null, true));
      columns.put("crash_app_version", new TableInfo.Column(0, 1, "crash_app_version", "TEXT", null, true));
      columns.put("reporting_url", new TableInfo.Column(0, 1, "reporting_url", "TEXT", null, true));
      columns.put("crash_timestamp_ms", new TableInfo.Column(0, 1, "crash_timestamp_ms", "INTEGER", null, true));
      columns.put("attempt_count", new TableInfo.Column(0, 1, "attempt_count", "INTEGER", null, true));
      columns.put("not_before_ms", new TableInfo.Column(0, 1, "not_before_ms", "INTEGER", null, true));
      columns.put("created_at_ms", new TableInfo.Column(0, 1, "created_at_ms", "INTEGER", null, true));
      // The expected layout has no foreign keys and exactly one index.
      HashSet foreignKeys = new HashSet(0);
      HashSet indices = new HashSet(1);
      // Must mirror the CREATE UNIQUE INDEX statement in a(): the same name, the single column
      // event_id and ascending order, or validation fails.
      indices.add(new TableInfo.Index("index_crash_reports_event_id", Arrays.asList(new String[]{"event_id"}), Arrays.asList(new String[]{"ASC"}), true));
      TableInfo expected = new TableInfo("crash_reports", columns, foreignKeys, indices);
      TableInfo found = TableInfo.a(db, "crash_reports");
      return !expected.equals(found) ? new RoomOpenHelper.ValidationResult(false, "crash_reports(com.moloco.sdk.internal.error.crash.data.local.CrashReportEntity).\n Expected:\n" + expected + "\n Found:\n" + found) : new RoomOpenHelper.ValidationResult(true, (String) null);
   }
}
