/*
 * Declares the database operations callers rely on: transactions (begin, mark successful, end),
 * precompiled statements, raw SQL with or without bound arguments, queries with an optional
 * cancellation signal, and updates. Extending Closeable lets implementations be closed, including
 * through try-with-resources.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {

    public abstract void beginTransaction();

    public abstract SupportStatement compileStatement(String sql);

    public abstract void endTransaction();

    public abstract void endTransactionIfOpen();

    public abstract void execSQL(String sql);

    /**
     * Runs the SQL text with the bind arguments for its placeholders.
     */
    public abstract void execSQLWithArgs(String sql, Object[] bindArgs);

    public abstract boolean inTransaction();

    public abstract boolean isDbLockedByCurrentThread();

    public abstract boolean isOpen();

    public abstract Cursor query(SupportQuery query);

    public abstract Cursor queryWithSignal(SupportQuery query, CancellationSignal cancellationSignal);

    public abstract Cursor rawQuery(String query);

    public abstract void setTransactionSuccessful();

    public abstract int update(ContentValues contentValues, Object[] objArr);
}
