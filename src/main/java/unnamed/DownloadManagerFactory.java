/*
 * Adapts a five-argument function to the static y7.a call. Each untyped argument is cast, in
 * order, to Context, DatabaseProvider, Cache, HttpDataSource.Factory and DownloadManager.Listener,
 * and the result comes back unchanged. An argument of any other type throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import kotlin.jvm.functions.Function5;

public final class DownloadManagerFactory implements Function5 {

    @Override
    public final Object invoke(Object context, Object databaseProvider, Object cache, Object httpDataSourceFactory, Object listener) {
        return com.chartboost.sdk.impl.y7.a((Context) context, (DatabaseProvider) databaseProvider, (Cache) cache,
                (HttpDataSource.Factory) httpDataSourceFactory, (DownloadManager.Listener) listener);
    }
}
