/*
 * Static one-line helpers that fold arithmetic, Bundle and Parcel handling, StringBuilder assembly
 * and logging into single calls. Each size helper adds its extra ints to a value computed by a
 * library method. Each logging helper builds a message and hands it, with a tag, to a library
 * logger.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzeae;
import com.google.android.gms.internal.ads.zzeh;
import com.google.android.gms.internal.ads.zzier;
import com.google.android.gms.internal.consent_sdk.zzpv;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzlk;
import com.google.android.gms.internal.play_billing.zzfc;
import com.inmobi.media.Z9;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.i.u3d9;
import com.ironsource.sdk.utils.Logger;

import java.util.List;

import org.json.JSONObject;

// Shared helpers for size sums, string building and logging.
public abstract class SizeUtils {
    /**
     * Counts decimal characters including any minus sign before extra is added: 1234 gives 4 and
     * -42 gives 3.
     */
    public static int lengthPlus(int value, int extra) {
        return String.valueOf(value).length() + extra;
    }

    /**
     * Adds first and second to the value zzfc.zzy returns for value; the other size helpers have
     * the same shape but use a different library method.
     */
    public static int billingSize(int value, int first, int second) {
        return zzfc.zzy(value) + first + second;
    }

    public static int billingSizeWithExtra(int value, int first, int second, int third) {
        return zzfc.zzy(value) + first + second + third;
    }

    /**
     * Integer division truncates toward zero before the offset is added. For value 10, multiplier
     * 3, divisor 4, offset 1 and minimum 5: 30 / 4 = 7, plus 1 gives 8, and max(8, 5) leaves 8.
     * value × multiplier is computed in int and can overflow.
     */
    public static int scaledAtLeast(int value, int multiplier, int divisor, int offset, int minimum) {
        return Math.max(value * multiplier / divisor + offset, minimum);
    }

    /**
     * A null str throws NullPointerException.
     */
    public static int lengthSum(int first, int second, String str) {
        return str.length() + first + second;
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * The parcel is recycled after the binder is read, so the caller must not use it afterwards.
     */
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * zzh.zzh receives the command name, count and list before the element is read; an index
     * outside the list throws IndexOutOfBoundsException.
     */
    public static Object checkedGet(zzbl command, int count, List list, int index) {
        zzh.zzh(command.name(), count, list);
        return list.get(index);
    }

    /**
     * Appends to the builder passed in, so the returned string includes anything already in it,
     * not just prefix and value.
     */
    public static String appendLong(long value, String prefix, StringBuilder builder) {
        builder.append(prefix);
        builder.append(value);
        return builder.toString();
    }

    public static String combine(String first, String second, String third) {
        return u3d9.ﾒ(first, second, new StringBuilder(), third);
    }

    /**
     * capacity only sizes the builder's initial buffer; a longer message still grows it.
     */
    public static void logWithInt(int capacity, int value, String prefix, String tag) {
        zzeh.zzc(tag, new StringBuilder(capacity).append(prefix).append(value).toString());
    }

    /**
     * The timestamp is in milliseconds and comes from the clock returned by zzt.zzk().
     */
    public static void recordTimestamp(String key, zzeae tracker) {
        tracker.zzf(key, zzt.zzk().currentTimeMillis());
    }

    public static void logWithState(String prefix, com.inmobi.media.n1 state, Z9 logger, String tag) {
        logger.c(tag, new StringBuilder(prefix).append(state).toString());
    }

    /**
     * String.valueOf turns a null value into the text null instead of failing.
     */
    public static void logConcat(String value, String prefix, String tag) {
        zzeh.zzc(tag, prefix.concat(String.valueOf(value)));
    }

    public static void logInfo(String first, String second, String third, String tag) {
        Logger.i(tag, new StringBuilder(first).append(second).append(third).toString());
    }

    /**
     * The builder receives prefix followed by the result of StringFog.decrypt on encrypted with
     * key; nothing is returned or logged.
     */
    public static void appendDecrypted(String prefix, String encrypted, StringBuilder builder, String key) {
        builder.append(prefix);
        builder.append(StringFog.decrypt(encrypted, key));
    }

    /**
     * Logs the builder's full contents, including any text appended before this call.
     */
    public static void appendAndLog(StringBuilder builder, String text, int value, String tag) {
        builder.append(text);
        builder.append(value);
        zzeh.zzc(tag, builder.toString());
    }

    /**
     * optBoolean gives false when the key is absent or its value cannot be read as a boolean, so
     * an expected value of false also matches a missing key. A null expected throws
     * NullPointerException.
     */
    public static boolean optBooleanEquals(JSONObject object, String key, Boolean expected) {
        return expected.equals(object.optBoolean(key));
    }

    public static int adsSize(int value, int first, int second) {
        return zzier.zzF(value) + first + second;
    }

    public static int adsSizeWithExtra(int value, int first, int second, int third) {
        return zzier.zzF(value) + first + second + third;
    }

    /**
     * The division truncates first: dividend 7, divisor 2 and extra 1 give 3 + 3 + 1 = 7. A
     * divisor of 0 throws ArithmeticException.
     */
    public static int doubledQuotientPlus(int dividend, int divisor, int extra) {
        int quotient = dividend / divisor;
        return quotient + quotient + extra;
    }

    public static int measurementSize(int value, int first, int second) {
        return zzlk.zzz(value) + first + second;
    }

    public static int consentSize(int value, int first, int second) {
        return zzpv.zzC(value) + first + second;
    }
}
