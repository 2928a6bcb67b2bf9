/*
 * Executes the DAO's shared statement held in __preparedStmtOfClearAll, with a cutoff time and an
 * attempt limit bound, inside one transaction, and returns the integer that execution yields.
 */
package com.moloco.sdk.internal.error.crash.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.moloco.sdk.acm.db.CrashReportStatementAdapter;

import java.util.concurrent.Callable;

public final class CrashReportCountCallable implements Callable {
   public final CrashReportDao dao;
   public final long cutoffMs;
   public final int maxAttempts;

   public CrashReportCountCallable(final CrashReportDao dao, final long cutoffMs, final int maxAttempts) {
      this.dao = dao;
      this.cutoffMs = cutoffMs;
      this.maxAttempts = maxAttempts;
   }

   @Override
   public final Object call() {
      SharedSQLiteStatement clearStatement = (CrashReportStatementAdapter) dao.__preparedStmtOfClearAll;
      // a() takes the shared statement from its adapter; the finally block hands it back through
      // c(), even when execution throws, so later calls can reuse it.
      SupportSQLiteStatement statement = clearStatement.a();
      // Bind positions are 1-based: position 1 gets cutoffMs and position 2 gets maxAttempts,
      // widened to long.
      statement.f(1, this.cutoffMs);
      statement.f(2, this.maxAttempts);
      RoomDatabase database = (CrashReportDb_Impl) dao.database;
      database.beginTransaction();
      Integer count;
      try {
         count = statement.w();
         database.setTransactionSuccessful();
      } finally {
         // endTransaction commits only if setTransactionSuccessful has run; if w() throws, that
         // step is skipped and the change is rolled back.
         database.endTransaction();
         clearStatement.c(statement);
      }
      return count;
   }
}
