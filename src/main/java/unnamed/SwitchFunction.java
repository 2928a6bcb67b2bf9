/*
 * Single Function1 whose invoke runs one of thirty unrelated behaviours, selected by the id fixed
 * at construction. These include null checks, string length, conversions between String and
 * StringKey in values and map entries, a type filter, static delegations and plugin installers.
 * The plugin cases share one pattern: cast builder.config to the expected config type, read its
 * values once, then register hook lambdas holding them through builder.on or a pipeline intercept.
 * Id 24 builds a comma-separated charset header with q-values and picks a request charset.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.OnBackPressedCallback;

import com.chartboost.sdk.internal.interruption.InterruptionController$b;
import com.inmobi.media.E6;
import com.inmobi.media.Ej;
import com.inmobi.media.Fh;
import com.inmobi.media.Mj;
import com.ironsource.Bd;
import com.ironsource.U0;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** One-argument function whose behaviour is selected by id. */
public final class SwitchFunction implements Function1 {
    /**
     * Ids 0 to 28 have their own case; any other value runs the default branch.
     */
    public final int id;

    @Override
    public final Object invoke(Object obj) {
        // Stays null unless case 10 finds a TargetNode.
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            // Cases 0, 1, 22 and 23 only cast and null-check their argument: a null throws,
            // otherwise they return Unit.
            case 0:
                ((HttpsURLConnection) obj).getClass();
                return unit;
            case 1:
                ((HttpURLConnection) obj).getClass();
                return unit;
            case 2: {
                CharSequence charSequence = (CharSequence) obj;
                charSequence.getClass();
                // Throws on a null sequence; otherwise returns the length boxed, e.g. "abc" gives
                // 3.
                return Integer.valueOf(charSequence.length());
            }
            case 3:
                return Bd.b((U0) obj);
            case 4: {
                PluginBuilder builder = (PluginBuilder) obj;
                builder.getClass();
                // Registers a handler under variant2 and another under variant1, in that order.
                builder.on(CoilConstants.variant2, new HookHandlerLambda(3, null));
                builder.on(CoilConstants.variant1, new IndexedHandlerLambda(2, null, 0));
                return unit;
            }
            case 5: {
                // Cases 5 and 6 are inverses: 5 unwraps a StringKey key to its String value, and 6
                // wraps a String key in StringKey; both keep the entry's value. Cases 7 and 8 do
                // the same for a bare value.
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                return new EntryPair(((StringKey) entry.getKey()).value, entry.getValue());
            }
            case 6: {
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                Object key = entry.getKey();
                // A null key throws here, before the cast.
                key.getClass();
                return new EntryPair(new StringKey((String) key), entry.getValue());
            }
            case 7: {
                StringKey stringKey = (StringKey) obj;
                stringKey.getClass();
                return stringKey.value;
            }
            case 8: {
                String text = (String) obj;
                text.getClass();
                return new StringKey(text);
            }
            case 9: {
                TextHolder holder = (TextHolder) obj;
                holder.getClass();
                return Integer.valueOf(holder.text.length());
            }
            case 10: {
                Node node = (Node) obj;
                // Returns the node as a TargetNode, or null for any other type or a null argument,
                // since instanceof is false for null.
                if (node instanceof TargetNode) {
                    result = (TargetNode) node;
                }
                return result;
            }
            case 11: {
                ValidatorConfig config = (ValidatorConfig) obj;
                config.getClass();
                // Disables the config and appends one default validator; the PluginFactory
                // constructor creates an instance with this id.
                config.enabled = false;
                config.validators.add(new DefaultValidatorLambda(2, null));
                return unit;
            }
            case 12: {
                PluginBuilder builder = (PluginBuilder) obj;
                builder.getClass();
                // Unlike the other plugin cases, this intercepts the client's send pipeline at
                // SEND_PHASE directly instead of calling builder.on.
                builder.client.sendPipeline.intercept(PipelinePhases.SEND_PHASE, new HookLambda(3, null));
                return unit;
            }
            case 13:
                return E6.a(((Integer) obj).intValue());
            case 14:
                return Ej.a((JSONObject) obj);
            case 15:
                return Ej.c((Mj) obj);
            case 16:
                return Ej.b((Mj) obj);
            case 17:
                return Ej.a((Mj) obj);
            case 18:
                return Fh.a((String) obj);
            case 19:
                return FullScreenWebViewDisplay.d((OnBackPressedCallback) obj);
            case 20: {
                PluginBuilder builder = (PluginBuilder) obj;
                builder.getClass();
                ValidatorConfig config = (ValidatorConfig) builder.config;
                // Config values are read once here and captured by the lambdas registered below.
                List validators = CollectionUtils.toList(config.validators);
                List handlers = CollectionUtils.toList(config.handlers);
                boolean enabled = config.enabled;
                builder.on(CoilConstants.variant17, new FlagLambda(enabled, null));
                builder.on(CoilConstants.variant16, new HookLambda(validators, null, 4));
                // The same handler list is registered under two hooks, variant14 and variant12,
                // with lambdas that differ only in their last argument, 0 or 1.
                builder.on(CoilConstants.variant14, new HandlerListLambda(handlers, null, 0));
                builder.on(CoilConstants.variant12, new HandlerListLambda(handlers, null, 1));
                return unit;
            }
            case 21: {
                ChainContext chainContext = (ChainContext) obj;
                chainContext.getClass();
                Logger2 logger = DefaultTransformersHolder.defaultTransformersKey;
                // One interceptor goes on the request pipeline, and two are added to the response
                // pipeline at the same phase: PipelineLambda first, then RequestSuspendLambda.
                chainContext.requestPipeline.intercept(PipelinePhases.REQUEST_PHASE, new RequestSuspendLambda(3, null, 0));
                ResponsePipeline responsePipeline = chainContext.responsePipeline;
                PipelinePhase phase = PipelinePhases.RESPONSE_PHASE;
                responsePipeline.intercept(phase, new PipelineLambda(chainContext, null));
                responsePipeline.intercept(phase, new RequestSuspendLambda(3, null, 1));
                return unit;
            }
            case 22:
                obj.getClass();
                return unit;
            case 23:
                ((Marker) obj).getClass();
                return unit;
            case 24: {
                PluginBuilder builder = (PluginBuilder) obj;
                builder.getClass();
                CharsetConfig config = (CharsetConfig) builder.config;
                // Charsets that have an explicit quality become (charset, quality) pairs, sorted
                // with CharsetComparator(1).
                List weighted = CollectionUtils.sortedWith((Iterable) MapUtils.toPairs(config.qualityByCharset), new CharsetComparator(1));
                Charset responseCharset = config.responseCharset;
                Iterable charsets = config.charsets;
                ArrayList unweighted = new ArrayList();
                // Keeps the configured charsets that have no quality entry; these are sorted with
                // CharsetComparator(0) and listed before the weighted ones.
                for (Object item : charsets) {
                    Charset charset = (Charset) item;
                    if (!config.qualityByCharset.containsKey(charset)) {
                        unweighted.add(item);
                    }
                }
                List plain = CollectionUtils.sortedWith(unweighted, new CharsetComparator(0));
                StringBuilder sb = new StringBuilder();
                Iterator plainIterator = plain.iterator();
                while (plainIterator.hasNext()) {
                    Charset charset = (Charset) plainIterator.next();
                    // A comma is added only once something has been written, so the header has no
                    // leading comma.
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    String name = charset.name();
                    name.getClass();
                    sb.append(name);
                }
                Iterator weightedIterator = weighted.iterator();
                while (weightedIterator.hasNext()) {
                    ValuePair pair = (ValuePair) weightedIterator.next();
                    Charset weightedCharset = (Charset) pair.first;
                    float floatValue = ((Number) pair.second).floatValue();
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    double quality = floatValue;
                    // Quality must lie in [0, 1], and NaN also fails this test; otherwise a
                    // failure is reported and invoke returns null without registering any hook.
                    if (!(0.0d <= quality) || !(quality <= 1.0d)) {
                        DebugLog.reportFailure("Check failed.");
                        return null;
                    }
                    // Scales by 100, rounds, and divides by 100: a quality of 0.5f gives 50.0,
                    // then 0.5, so the entry reads "UTF-8;q=0.5".
                    double rounded = MathUtils.round(100.0f * floatValue) / 100.0d;
                    String weightedName = weightedCharset.name();
                    weightedName.getClass();
                    sb.append(weightedName + ";q=" + rounded);
                }
                // If there are neither plain nor weighted charsets, the header falls back to just
                // the response charset's name.
                if (sb.length() == 0) {
                    String fallbackName = responseCharset.name();
                    fallbackName.getClass();
                    sb.append(fallbackName);
                }
                String header = sb.toString();
                // The request charset is the first plain charset, else the first weighted one,
                // else CharsetDefaults.DEFAULT.
                Charset requestCharset = (Charset) CollectionUtils.firstOrNull(plain);
                if (requestCharset == null) {
                    ValuePair firstPair = (ValuePair) CollectionUtils.firstOrNull(weighted);
                    if (firstPair != null) {
                        requestCharset = (Charset) firstPair.first;
                    } else {
                        requestCharset = null;
                    }
                    if (requestCharset == null) {
                        requestCharset = CharsetDefaults.DEFAULT;
                    }
                }
                // The header and request charset go to one hook, and the response charset to
                // another.
                builder.on(CoilConstants.variant13, new AcceptCharsetLambda(header, requestCharset, null));
                builder.on(CoilConstants.variant21, new ResponseCharsetLambda(responseCharset, null));
                return unit;
            }
            case 25: {
                PluginBuilder builder = (PluginBuilder) obj;
                builder.getClass();
                ((EmptyConfig) builder.config).getClass();
                builder.on(CoilConstants.variant16, new HookLambda(builder, null, 6));
                return unit;
            }
            case 26: {
                PluginBuilder builder = (PluginBuilder) obj;
                builder.getClass();
                builder.on(CoilConstants.variant18, new HookLambda(builder, null, 7));
                return unit;
            }
            case 27: {
                PluginBuilder builder = (PluginBuilder) obj;
                builder.getClass();
                // queue, cache and scheduler are checked in that order; the first null one throws
                // an uninitialized-property exception named shouldRetry, shouldRetryOnException or
                // delayMillis.
                RequestConfig requestConfig = (RequestConfig) builder.config;
                RetryCheck queue = requestConfig.queue;
                if (queue != null) {
                    ExceptionRetryCheck cache = requestConfig.cache;
                    if (cache != null) {
                        DelayFunction scheduler = requestConfig.scheduler;
                        if (scheduler != null) {
                            builder.on(CoilConstants.variant16, new RetryLambda(queue, cache, requestConfig.retryCount, scheduler, requestConfig.policy, builder, requestConfig.primaryQueue, null));
                            return unit;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("delayMillis");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("shouldRetryOnException");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("shouldRetry");
                throw null;
            }
            case 28: {
                PluginBuilder builder = (PluginBuilder) obj;
                builder.getClass();
                TimeoutSettings settings = (TimeoutSettings) builder.config;
                // The three timeout values are read once here and captured in a single hook under
                // variant16.
                builder.on(CoilConstants.variant16, new PipelineLambda(settings.requestTimeout, settings.connectTimeout, settings.socketTimeout, null));
                return unit;
            }
            default:
                // Any id outside 0 to 28 passes a WeakReference to InterruptionController$b.a.
                return InterruptionController$b.a((WeakReference) obj);
        }
    }

    /**
     * The factory argument is ignored; the id is always 11.
     */
    public SwitchFunction(PluginFactory factory) {
        this.id = 11;
    }

    public SwitchFunction(int id) {
        this.id = id;
    }
}
