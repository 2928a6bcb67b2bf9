/*
 * Executes the DAO's __preparedStmtOfUpdateNotBeforeMs statement, binding fromMs to parameter 1
 * and toMs to parameter 2, inside a transaction, and returns Unit.
 */
package com.moloco.sdk.internal.error.crash.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.moloco.sdk.acm.db.CrashReportStatementAdapter;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CrashReportDeleteRangeCallable implements Callable {
   public final CrashReportDao dao;
   public final long fromMs;
   public final long toMs;

   public CrashReportDeleteRangeCallable(final CrashReportDao dao, final long fromMs, final long toMs) {
      this.dao = dao;
      this.fromMs = fromMs;
      this.toMs = toMs;
   }

   @Override
   public final Object call() {
      SharedSQLiteStatement updateNotBeforeStatement = (CrashReportStatementAdapter) dao.__preparedStmtOfUpdateNotBeforeMs;
      SupportSQLiteStatement statement = updateNotBeforeStatement.a();
      statement.f(1, this.fromMs);
      statement.f(2, this.toMs);
      RoomDatabase database = (CrashReportDb_Impl) dao.database;
      database.beginTransaction();
      try {
         statement.w();
         database.setTransactionSuccessful();
         // Returning inside try still runs finally, so the transaction ends as committed, because
         // setTransactionSuccessful has already run.
         return Unit.INSTANCE;
      } finally {
         database.endTransaction();
         // The statement goes back to its adapter on success and on failure alike.
         updateNotBeforeStatement.c(statement);
      }
   }
}
