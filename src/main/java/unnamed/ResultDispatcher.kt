/*
 * Packs one of thirteen three-argument calls into an Invokable, so the call can be stored and run
 * later with its arguments fixed at construction. invoke picks the call by caseIndex, casts each
 * stored argument to the type that call needs and returns the result. An argument of the wrong
 * type fails with a ClassCastException when invoke runs, not when the object is built.
 */
package unnamed

import android.app.Activity
import android.content.Context

import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.callbacks.AdCallback
import com.chartboost.sdk.impl.nf
import com.google.protobuf.Internal
import com.inmobi.media.O0
import com.inmobi.media.Rn
import com.inmobi.media.Wh
import com.moloco.sdk.internal.MolocoLogger

import java.util.AbstractCollection

import org.xmlpull.v1.XmlPullParser

/**
 * caseIndex values 0 through 11 each select one call; any other value, including a negative one,
 * runs the final branch.
 */
class ResultDispatcher(val firstArg: Any?, val caseIndex: Int, val secondArg: Any?, val thirdArg: Any?) : Invokable {
   override fun invoke(): Any? {
      when (caseIndex) {
         // Cases 0 and 1 call the same overloaded parser method, and the cast of the third
         // argument chooses the overload: a ValueRef here, an ArrayList in case 1.
         0 -> return Rn.a(firstArg as XmlPullParser, secondArg as Rn, thirdArg as ValueRef)
         1 -> return Rn.a(firstArg as XmlPullParser, secondArg as Rn, thirdArg as ArrayList<*>)
         2 -> return com.chartboost.sdk.impl.c1.a(firstArg as Listener, secondArg as com.chartboost.sdk.impl.c1, thirdArg as com.chartboost.sdk.impl.zi)
         3 -> run {
            // Case 3 builds a provider list from a collection of enabled kinds. Each of the two
            // checked kinds that the collection contains adds one provider, built from the same
            // context and shared object. The result therefore holds zero, one or two providers,
            // always in this fixed order.
            val txt: AbstractCollection<com.moloco.sdk.i2> = firstArg as Internal.ListAdapter<*, com.moloco.sdk.i2>
            val context: android.content.Context = secondArg as android.content.Context
            // The third argument is a holder whose value must itself be an SdkShared; an unset
            // value or a value of another type fails the cast.
            val sdkShared: SdkShared = (thirdArg as SdkSharedRef).value as SdkShared
            // Starts empty, so if neither kind is present the list reaches the snapshot call
            // empty.
            val list: kotlin.collections.ArrayList<Any?> = kotlin.collections.ArrayList()
            if ((txt.contains(com.moloco.sdk.i2.MAX))) {
               com.moloco.sdk.internal.MolocoLogger.info("IlrdService", "Adding AppLovin as ILRD provider")
               list.add(com.moloco.sdk.internal.ilrd.provider.c(context, sdkShared))
            }
            if ((txt.contains(com.moloco.sdk.i2.LEVEL_PLAY))) {
               com.moloco.sdk.internal.MolocoLogger.info("IlrdService", "Adding IronSource as ILRD provider")
               list.add(com.moloco.sdk.internal.ilrd.provider.f(context, sdkShared))
            }
            return CollectionUtils.snapshot(list)
         }
         4 -> run {
            val context: android.content.Context = firstArg as android.content.Context
            val events: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.k = secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.k
            val callback: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.r = thirdArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.r
            return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.j.b(context, events, callback)
         }
         5 -> return com.inmobi.media.e.a(firstArg as Invokable, secondArg as com.inmobi.media.O0, thirdArg as com.inmobi.media.Wh)
         6 -> return com.chartboost.sdk.impl.e.a(firstArg as com.chartboost.sdk.callbacks.AdCallback, secondArg as com.chartboost.sdk.ads.Ad, thirdArg as kotlin.String)
         7 -> return com.ironsource.i6.U(firstArg as com.ironsource.i6, secondArg as android.app.Activity, thirdArg as ResultListener)
         // The object of the called class sits in a different slot from case to case: third here,
         // second in cases 9 and 10, and first in case 11. Each cast list follows the parameter
         // order of its own method, not a layout shared across cases.
         8 -> return com.chartboost.sdk.impl.jf.a(firstArg as com.chartboost.sdk.impl.m1, secondArg as com.chartboost.sdk.impl.hi, thirdArg as com.chartboost.sdk.impl.jf)
         9 -> return com.chartboost.sdk.impl.ki.a(firstArg as LazyValue, secondArg as com.chartboost.sdk.impl.ki, thirdArg as LazyValue)
         10 -> return com.chartboost.sdk.impl.xk.a(firstArg as com.chartboost.sdk.impl.nf, secondArg as com.chartboost.sdk.impl.xk, thirdArg as com.chartboost.sdk.impl.ti)
         11 -> return com.chartboost.sdk.impl.zg.a(firstArg as com.chartboost.sdk.impl.zg, secondArg as com.chartboost.sdk.impl.q1, thirdArg as com.chartboost.sdk.impl.hi)
         else -> return com.chartboost.sdk.impl.zg.a(firstArg as com.chartboost.sdk.impl.m1, secondArg as com.chartboost.sdk.impl.q1, thirdArg as com.chartboost.sdk.impl.ce)
      }
   }
}
