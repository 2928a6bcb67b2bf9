package com.moloco.sdk.internal.error.crash.data.local;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of the crash report database. It creates the one CrashReportDao lazily,
 * builds the open helper around CrashReportDbOpenDelegate with the schema identity hash, and
 * registers crash_reports as the only table the invalidation tracker watches. Every static
 * callback accessor returns the same inherited list, and assignDatabase sets the inherited
 * connection field used by the delegate's open step. The DAO declares no auto migrations, no auto
 * migration specs and no type converters.
 */
public final class CrashReportDb_Impl extends CrashReportDb {
   /**
    * volatile so the unsynchronized first read in crashReportDao() sees a fully constructed DAO
    * published by another thread.
    */
   public volatile CrashReportDao daoInstance;

   // Accessors used by CrashReportDbOpenDelegate to reach the protected callback list and database.
   public static List callbacksBeforeDrop(CrashReportDb_Impl impl) {
      return impl.mCallbacks;
   }

   public static void assignDatabase(CrashReportDb_Impl impl, FrameworkSQLiteDatabase mDatabase) {
      impl.mDatabase = mDatabase;
   }

   public static List callbacksToCountOnDrop(CrashReportDb_Impl impl) {
      return impl.mCallbacks;
   }

   public static List callbacksToReadOnOpen(CrashReportDb_Impl impl) {
      return impl.mCallbacks;
   }

   public static List callbacksToReadOnDrop(CrashReportDb_Impl impl) {
      return impl.mCallbacks;
   }

   public static List callbacksBeforeCreate(CrashReportDb_Impl impl) {
      return impl.mCallbacks;
   }

   public static List callbacksToCountOnCreate(CrashReportDb_Impl impl) {
      return impl.mCallbacks;
   }

   public static List callbacksToReadOnCreate(CrashReportDb_Impl impl) {
      return impl.mCallbacks;
   }

   public static List callbacksBeforeOpen(CrashReportDb_Impl impl) {
      return impl.mCallbacks;
   }

   public static List callbacksToCountOnOpen(CrashReportDb_Impl impl) {
      return impl.mCallbacks;
   }

   /**
    * Double-checked locking: once the DAO exists, the first read returns it without taking the
    * lock; the second read inside the lock stops two threads from each creating one.
    */
   @Override
   public final CrashReportDao crashReportDao() {
      if (this.daoInstance != null) {
         return this.daoInstance;
      }
      CrashReportDao dao;
      synchronized (this) {
         if (this.daoInstance == null) {
            this.daoInstance = new CrashReportDao(this);
         }
         dao = this.daoInstance;
      }
      return dao;
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      HashMap shadowTables = new HashMap(0);
      HashMap viewTables = new HashMap(0);
      // The shadow-table and view maps are empty, so only changes to crash_reports are tracked.
      return new InvalidationTracker(this, shadowTables, viewTables, new String[]{"crash_reports"});
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // The identity hash given here must equal the one the delegate's a() writes into
      // room_master_table; the last string is the legacy hash Room also accepts.
      RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new CrashReportDbOpenDelegate(this), "547f3eceacee21c07afe841edb491b6d", "985845ad8db718101749b9b7ff800353");
      Context context = configuration.a;
      // The helper configuration copies configuration.b and wraps the open helper as its callback;
      // configuration.c then creates the actual helper from it.
      SupportSQLiteOpenHelper.Configuration.Builder builder = new SupportSQLiteOpenHelper.Configuration.Builder(context);
      builder.b = configuration.b;
      builder.c = openHelper;
      return configuration.c.a(builder.a());
   }

   @Override
   public final List getAutoMigrations(Map autoMigrationSpecs) {
      return Arrays.asList(new Migration[0]);
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new HashSet();
   }

   @Override
   public final Map getRequiredTypeConverters() {
      HashMap converters = new HashMap();
      // The DAO is mapped to an empty list because it needs no type converters.
      converters.put(CrashReportDao.class, Collections.EMPTY_LIST);
      return converters;
   }
}
