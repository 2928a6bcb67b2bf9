/*
 * Holds the database and one adapter per write operation. Each callable in this package reads the
 * field it needs from a DAO instance, takes a statement from it and runs it against database.
 */
package com.moloco.sdk.internal.error.crash.data.local;

import com.moloco.sdk.acm.db.CrashReportInsertAdapter;
import com.moloco.sdk.acm.db.CrashReportStatementAdapter;

public final class CrashReportDao {
   public Object database;
   public Object __insertAdapterOfCrashReportEntity;
   public Object __preparedStmtOfUpdateAfterAttemptUpdate;
   public Object __preparedStmtOfDeleteById;
   public Object __preparedStmtOfUpdateNotBeforeMs;
   public Object __preparedStmtOfDeleteOlderThan;
   public Object __preparedStmtOfClearAll;

   public CrashReportDao(final CrashReportDb_Impl database) {
      this.database = database;
      this.__insertAdapterOfCrashReportEntity = new CrashReportInsertAdapter(database);
      // Each adapter gets the same database and its own number from 2 to 6, and each field keeps
      // the adapter built with its number.
      this.__preparedStmtOfUpdateAfterAttemptUpdate = new CrashReportStatementAdapter(database, 2);
      this.__preparedStmtOfDeleteById = new CrashReportStatementAdapter(database, 3);
      this.__preparedStmtOfUpdateNotBeforeMs = new CrashReportStatementAdapter(database, 4);
      this.__preparedStmtOfDeleteOlderThan = new CrashReportStatementAdapter(database, 5);
      this.__preparedStmtOfClearAll = new CrashReportStatementAdapter(database, 6);
   }

   /**
    * Leaves every field null, so any callable given this instance fails when it dereferences
    * database or a statement field.
    */
   public CrashReportDao() {
   }
}
