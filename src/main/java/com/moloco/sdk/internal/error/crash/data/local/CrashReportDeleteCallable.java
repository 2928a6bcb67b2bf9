/*
 * Runs one of two single-parameter write statements from the DAO, chosen by type. Each binds id to
 * parameter 1, executes inside a transaction, returns the statement to its adapter and returns
 * Unit.
 */
package com.moloco.sdk.internal.error.crash.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.moloco.sdk.acm.db.CrashReportStatementAdapter;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CrashReportDeleteCallable implements Callable {
   public final int type;
   public final CrashReportDao dao;
   public final long id;

   public CrashReportDeleteCallable(final CrashReportDao dao, final long id, final int type) {
      this.type = type;
      this.dao = dao;
      this.id = id;
   }

   @Override
   public final Object call() {
      Unit unit = Unit.INSTANCE;
      // Example: type 0 with id 7 binds 7 to __preparedStmtOfDeleteById; type 1, or any other
      // value besides 0, binds 7 to __preparedStmtOfDeleteOlderThan.
      switch (type) {
         case 0: {
            SharedSQLiteStatement deleteByIdStatement = (CrashReportStatementAdapter) dao.__preparedStmtOfDeleteById;
            SupportSQLiteStatement statement = deleteByIdStatement.a();
            statement.f(1, id);
            RoomDatabase database = (CrashReportDb_Impl) dao.database;
            database.beginTransaction();
            try {
               statement.w();
               database.setTransactionSuccessful();
            } finally {
               // endTransaction rolls back if w() threw before setTransactionSuccessful; either
               // way c() hands the statement back to its adapter afterwards.
               database.endTransaction();
               deleteByIdStatement.c(statement);
            }
            return unit;
         }
         default: {
            SharedSQLiteStatement deleteOlderThanStatement = (CrashReportStatementAdapter) dao.__preparedStmtOfDeleteOlderThan;
            SupportSQLiteStatement statement = deleteOlderThanStatement.a();
            // In this branch id is simply the value for the statement's single parameter; it is
            // not used as a row id.
            statement.f(1, id);
            RoomDatabase database = (CrashReportDb_Impl) dao.database;
            database.beginTransaction();
            try {
               statement.w();
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
               deleteOlderThanStatement.c(statement);
            }
            return unit;
         }
      }
   }
}
