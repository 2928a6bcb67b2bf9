/*
 * Dispatches one Function1 call on a tag to thirty behaviours, each using the captured target and
 * the argument. Some build text for collection and map output, and one percent-encodes URL bytes
 * into a StringBuilder. Several cancel or complete jobs when another job ends; others install
 * plugin values, build serialization descriptors, or forward to static SDK handlers. Branches that
 * only act return Unit; forwarding branches return the callee's result.
 */
package unnamed;

import android.os.Bundle;

import com.chartboost.sdk.internal.interruption.InterruptionController;
import com.google.android.gms.appset.AppSetIdInfo;
import com.inmobi.media.Ej;
import com.inmobi.media.Kb;
import com.inmobi.media.S5;
import com.ironsource.Ge;
import com.ironsource.T8;
import com.ironsource.U3;
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;
import com.unity3d.ads.core.data.datasource.CachedFIdDataSource;
import com.unity3d.ads.core.data.datasource.MaxAdRevenueListener;
import com.unity3d.ads.core.domain.events.AdRevenueObserver;
import com.unity3d.ads.core.domain.events.LifecycleEventObserver;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// One function class shared by many lambdas; the tag selects the behaviour run on the captured target.
public final class SwitchInvoker implements Function1 {
    public final int tag;
    public final Object target;

    /**
     * The tag alone decides which cast is applied to target, so a mismatched pair fails only when
     * invoke runs.
     */
    public SwitchInvoker(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * scopeContext is ignored and the tag is fixed at 23, so the resulting function completes the
     * holder with null whatever argument it gets.
     */
    public SwitchInvoker(CoroutineScopeHolder coroutineScopeHolder, ScopeContext scopeContext) {
        this.tag = 23;
        this.target = coroutineScopeHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared return value for the branches that only perform an action.
        Unit unit = Unit.INSTANCE;
        switch (this.tag) {
            case 0:
                // A reference comparison replaces the target itself with a placeholder instead of
                // calling String.valueOf on it.
                if (obj == ((CollectionElement) this.target)) {
                    return "(this Collection)";
                }
                return String.valueOf(obj);
            case 1:
                kotlinx.serialization.json.b bVar = (kotlinx.serialization.json.b) obj;
                JsonEncoder jsonEncoder = (JsonEncoder) this.target;
                // Acts as a null check: a null element throws NullPointerException before anything
                // is stored.
                bVar.getClass();
                // Stores the element under the encoder's current tag, which the cast requires to
                // be a String.
                jsonEncoder.putElement((String) jsonEncoder.getCurrentTag(), bVar);
                return unit;
            case 2:
                MapSelfMarker mapSelfMarker = (MapSelfMarker) this.target;
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                StringBuilder sb = new StringBuilder();
                // Key and value are compared separately. An entry whose key and value are both the
                // map prints (this Map)=(this Map); key 1 with value 2 prints 1=2.
                sb.append(entry.getKey() == mapSelfMarker ? "(this Map)" : String.valueOf(entry.getKey()));
                sb.append('=');
                sb.append(entry.getValue() != mapSelfMarker ? String.valueOf(entry.getValue()) : "(this Map)");
                return sb.toString();
            case 3:
                return AdRevenueObserver.a((AdRevenueObserver) this.target, (Throwable) obj);
            case 4:
                return AndroidAppSetIdDataSource.b((AndroidAppSetIdDataSource) this.target, (AppSetIdInfo) obj);
            case 5:
                return AndroidFullscreenWebViewAdPlayer.b((AndroidFullscreenWebViewAdPlayer) this.target, (Throwable) obj);
            case 6:
                return CachedFIdDataSource.a((CachedFIdDataSource) this.target, (Throwable) obj);
            case 7:
                StringBuilder sb2 = (StringBuilder) this.target;
                byte byteValue = ((Byte) obj).byteValue();
                // Byte 32 is the space character, written as %20 rather than as +.
                if (byteValue == 32) {
                    sb2.append("%20");
                } else if (UrlEncodingTable.unreservedBytes.contains(Byte.valueOf(byteValue)) || UrlEncodingTable.extraSafeBytes.contains(Byte.valueOf(byteValue))) {
                    sb2.append((char) byteValue);
                } else {
                    sb2.append(UrlEncodingTable.percentEncode(byteValue));
                }
                return unit;
            case 8:
                com.moloco.sdk.internal.http.a aVar = (com.moloco.sdk.internal.http.a) this.target;
                StoreHolder storeHolder = (StoreHolder) obj;
                // Null check, so a null holder throws before the call is made.
                storeHolder.getClass();
                aVar.invoke(storeHolder);
                return unit;
            case 9:
                RequestJob requestJob = (RequestJob) this.target;
                Throwable th = (Throwable) obj;
                // The throwable is ignored: any completion, failed or not, completes the request
                // job with Unit.
                requestJob.cancelJob();
                return unit;
            case 10:
                return Ej.a((Ej) this.target, ((Boolean) obj).booleanValue());
            case 11:
                ArrayList arrayList = (ArrayList) this.target;
                String str = (String) obj;
                // Null check, so a null string throws instead of being added to the list.
                str.getClass();
                arrayList.add(str);
                return unit;
            case 12:
                return Ge.i((Ge) this.target, (com.ironsource.ue) obj);
            case 13:
                ChainElement chainElement = (ChainElement) this.target;
                ChainContext chainContext = (ChainContext) obj;
                chainContext.getClass();
                // The registry is created the first time per context through computeIfAbsent, so
                // later installs on the same context share it.
                MutableRegistry mutableRegistry = (MutableRegistry) chainContext.attributes.computeIfAbsent(RegistryKeys.REGISTRY_KEY, new DefaultFactory(27));
                // A missing configurator for this key yields null, and the getClass call on the
                // next line then throws NullPointerException.
                Function1 function1 = (Function1) chainContext.config.configurators.get(chainElement.getKey());
                function1.getClass();
                // Order matters: prepare builds the value from the configurator, install attaches
                // it to the context, and only then is the value recorded under the same key.
                Object invoke = chainElement.prepare(function1);
                chainElement.install(invoke, chainContext);
                mutableRegistry.put(chainElement.getKey(), invoke);
                return unit;
            case 14:
                ((ClosableResource) this.target).close();
                return unit;
            case 15:
                EngineJob engineJob = (EngineJob) this.target;
                Throwable th2 = (Throwable) obj;
                Logger2 logger2 = LogHolder.logger;
                // A non-null throwable means the engine job failed, so the request is cancelled
                // with that cause. Null means the engine job ended normally, which leads to a
                // plain cancel.
                if (th2 != null) {
                    logger2.trace("Cancelling request because engine Job failed with error: " + th2);
                    ResultChecker.cancel(engineJob, "Engine failed", th2);
                } else {
                    logger2.trace("Cancelling request because engine Job completed");
                    engineJob.cancelJob();
                }
                return unit;
            case 16:
                ((Disposable) this.target).dispose();
                return unit;
            case 17:
                FailureHandler failureHandler = (FailureHandler) this.target;
                Throwable th3 = (Throwable) obj;
                EngineJob engineJob2 = failureHandler.job;
                engineJob2.getClass();
                // A null cause cancels the job. A non-null cause completes the job with a
                // JobResult holding false and that throwable.
                if (th3 == null) {
                    engineJob2.cancelJob();
                } else {
                    engineJob2.completeWith(new JobResult(false, th3));
                }
                return unit;
            case 18:
                // Tags 18 and 19 call overloads of InterruptionController.a, chosen by the type
                // the target is cast to.
                return InterruptionController.a((com.chartboost.sdk.impl.cb) this.target, (WeakReference) obj);
            case 19:
                return InterruptionController.a((com.chartboost.sdk.impl.c7) this.target, (WeakReference) obj);
            case 20:
                return Kb.a((Kb) this.target, (com.inmobi.media.f3) obj);
            case 21:
                return LifecycleEventObserver.a((LifecycleEventObserver) this.target, (Throwable) obj);
            case 22:
                // Here the captured target is a Bundle, passed first along with the String
                // argument.
                return MaxAdRevenueListener.a((Bundle) this.target, (String) obj);
            case 23:
                ((CoroutineScopeHolder) this.target).complete(null);
                return unit;
            case 24:
                return SerialDescriptors.elementToString((SerialDescriptor) this.target, (Integer) obj);
            case 25:
                SerialClassBuilder serialClassBuilder = (SerialClassBuilder) obj;
                PolymorphicSerializer polymorphicSerializer = (PolymorphicSerializer) this.target;
                serialClassBuilder.getClass();
                // Adds a type element described by the string serializer. It then adds a value
                // element with a contextual descriptor named after the base class; for example,
                // base class Shape gives kotlinx.serialization.Polymorphic<Shape>.
                serialClassBuilder.element("type", StringTypeSerializer.INSTANCE.getDescriptor());
                serialClassBuilder.element("value",
                        DescriptorBuilder.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + polymorphicSerializer.baseClass.getSimpleName() + ">", ContextualKind.INSTANCE,
                        new SerialDescriptor[0]));
                AnnotationList annotationList = polymorphicSerializer.annotations;
                // Null check, so the serializer's annotation list is never null when it is
                // attached to the builder.
                annotationList.getClass();
                serialClassBuilder.annotations = annotationList;
                return unit;
            case 26:
                return S5.a((S5) this.target, (Throwable) obj);
            case 27:
                // Ignores the argument and returns whatever the captured Function0 returns.
                return ((Function0) this.target).invoke();
            case 28:
                return T8.c((LevelPlayImpressionDataListener) this.target, (ImpressionDataWrapper) obj);
            default:
                // Tag 29 and any unlisted value land here, with the target cast to
                // ConcurrentHashMap.
                return U3.b((ConcurrentHashMap) this.target, (String) obj);
        }
    }
}
