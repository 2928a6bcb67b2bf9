/*
 * Static helpers around the platform android.net.http builders. Four of them create fresh option
 * builders, and the rest forward exactly one setter call to the builder they are given. Each
 * setter wrapper changes that builder in place and drops the builder the setter returns, so
 * callers keep their own reference and build the options themselves.
 */
package unnamed;

import android.net.Network;
import android.net.http.BidirectionalStream;
import android.net.http.ConnectionMigrationOptions;
import android.net.http.DnsOptions;
import android.net.http.HttpEngine;
import android.net.http.QuicOptions;
import android.net.http.UrlRequest;

import java.time.Duration;

public abstract class CronetBuilders
{
    /**
     * Returns a new, empty builder on each call; nothing is cached or shared between calls, and
     * the same holds for the other three factories.
     */
    public static ConnectionMigrationOptions.Builder newConnectionMigrationOptionsBuilder()
    {
        return new ConnectionMigrationOptions.Builder();
    }

    public static DnsOptions.Builder newDnsOptionsBuilder()
    {
        return new DnsOptions.Builder();
    }

    public static QuicOptions.Builder newQuicOptionsBuilder()
    {
        return new QuicOptions.Builder();
    }

    public static DnsOptions.StaleDnsOptions.Builder newStaleDnsOptionsBuilder()
    {
        return new DnsOptions.StaleDnsOptions.Builder();
    }

    /**
     * The three stale-DNS setters take a StaleDnsOptions.Builder, which is separate from the
     * DnsOptions.Builder that setPersistHostCache and setPersistHostCachePeriod configure.
     */
    public static void setStaleMaxExpiredDelay(final DnsOptions.StaleDnsOptions.Builder builder, final Duration duration)
    {
        builder.setMaxExpiredDelay(duration);
    }

    /**
     * The option is an int rather than a boolean and is passed through unchanged;
     * setPersistHostCache takes its value the same way.
     */
    public static void setUseStaleOnNameNotResolved(DnsOptions.StaleDnsOptions.Builder builder, int option)
    {
        builder.setUseStaleOnNameNotResolved(option);
    }

    public static void setStaleFreshLookupTimeout(DnsOptions.StaleDnsOptions.Builder builder, Duration customTimeout)
    {
        builder.setFreshLookupTimeout(customTimeout);
    }

    /**
     * The Bidi-prefixed wrappers take a BidirectionalStream.Builder, while the unprefixed
     * setHttpMethod, setTrafficStatsTag and addHeader take a UrlRequest.Builder; the prefix is
     * what tells the two families apart.
     */
    public static void addBidiHeader(final BidirectionalStream.Builder builder, final String header, final String value)
    {
        builder.addHeader(header, value);
    }

    public static void setBidiDelayRequestHeadersUntilFirstFlushEnabled(BidirectionalStream.Builder builder, boolean value)
    {
        builder.setDelayRequestHeadersUntilFirstFlushEnabled(value);
    }

    public static void setBidiHttpMethod(BidirectionalStream.Builder builder, String method)
    {
        builder.setHttpMethod(method);
    }

    public static void setBidiPriority(BidirectionalStream.Builder builder, int priority)
    {
        builder.setPriority(priority);
    }

    public static void setBidiTrafficStatsTag(BidirectionalStream.Builder builder, int tag)
    {
        builder.setTrafficStatsTag(tag);
    }

    public static void setBidiTrafficStatsUid(BidirectionalStream.Builder builder, int uid)
    {
        builder.setTrafficStatsUid(uid);
    }

    /**
     * Takes the same kind of builder as the UrlRequest wrappers that follow, and like them it
     * returns nothing to chain on.
     */
    public static void setDirectExecutorAllowed(UrlRequest.Builder builder, boolean value)
    {
        builder.setDirectExecutorAllowed(value);
    }

    public static void setHttpMethod(UrlRequest.Builder builder, String method)
    {
        builder.setHttpMethod(method);
    }

    public static void setTrafficStatsTag(UrlRequest.Builder builder, int tag)
    {
        builder.setTrafficStatsTag(tag);
    }

    public static void bindToNetwork(UrlRequest.Builder builder, Network network)
    {
        builder.bindToNetwork(network);
    }

    public static void addHeader(UrlRequest.Builder builder, String key, String value)
    {
        builder.addHeader(key, value);
    }

    public static void setPersistHostCache(DnsOptions.Builder builder, int value)
    {
        builder.setPersistHostCache(value);
    }

    public static void setPersistHostCachePeriod(DnsOptions.Builder builder, Duration value)
    {
        builder.setPersistHostCachePeriod(value);
    }

    /**
     * Configures the whole HttpEngine builder rather than a single request or option set.
     */
    public static void setStoragePath(HttpEngine.Builder builder, String value)
    {
        builder.setStoragePath(value);
    }
}
