/*
 * Holds five pipeline interceptor bodies selected by case, each a single-suspension state machine
 * with labels 0 and 1. invoke takes the pipeline, the subject and a continuation. It builds a
 * fresh instance of the same case carrying the pipeline and either the subject or the captured
 * value, then starts invokeSuspend with Unit. Cases 0 and 1 convert a request or response body and
 * pass the result on through proceedWith. Case 2 proceeds and, on failure, dispatches a failure
 * event before rethrowing. Cases 3 and 4 hand the pipeline context to a captured element or
 * callback.
 */
package unnamed

import java.io.InputStream

class RequestSuspendLambda : SuspendLambda, Callback3 {

    /**
     * Set by invoke on each new instance. Cases 0 and 1 null it just before proceeding with a
     * converted value.
     */
    @JvmField
    var pipeline: RequestPipeline? = null

    /**
     * 0 before the first step and 1 after the single suspension point. Any other value is logged
     * and yields null.
     */
    @JvmField
    var label = 0

    /**
     * Selects the interceptor body; every value above 3 goes to the callback branch.
     */
    @JvmField
    val case: Int

    /**
     * Cases 0 and 1 store the subject here. Cases 2 to 4 store the value given at construction: a
     * ChainContext, ChainElement or Callback2.
     */
    @JvmField
    var captured: Any? = null

    /**
     * Used by invoke for cases 2 to 4 to carry the captured value into the new instance, with
     * arity fixed at 3.
     */
    constructor(captured: Any?, completion: Continuation2?, case: Int) : super(3, completion) {
        this.case = case
        this.captured = captured
    }

    /**
     * Used for cases 0 and 1, where captured is filled in afterwards from the subject.
     */
    constructor(arity: Int, completion: Continuation2?, case: Int) : super(arity, completion) {
        this.case = case
    }

    /**
     * Each call builds a new instance instead of reusing this one, so this instance's captured
     * value acts as a template and each run keeps its own label and pipeline. Cases 1 and 2 cast
     * the subject to ResponseContainer, so any other type throws ClassCastException.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val a = UnitValue.INSTANCE
        val ap = p1 as RequestPipeline
        return when (case) {
            0 -> {
                val obj = RequestSuspendLambda(3, p3 as Continuation2?, 0)
                obj.pipeline = ap
                obj.captured = p2
                obj.invokeSuspend(a)
            }
            1 -> {
                val container = p2 as ResponseContainer
                val obj = RequestSuspendLambda(3, p3 as Continuation2?, 1)
                obj.pipeline = ap
                obj.captured = container
                obj.invokeSuspend(a)
            }
            2 -> {
                // For case 2 only the cast is made; the subject itself is not stored.
                p2 as ResponseContainer
                val obj = RequestSuspendLambda(captured as ChainContext, p3 as Continuation2?, 2)
                obj.pipeline = ap
                obj.invokeSuspend(a)
            }
            3 -> {
                val obj = RequestSuspendLambda(captured as ChainElement, p3 as Continuation2?, 3)
                obj.pipeline = ap
                obj.invokeSuspend(a)
            }
            else -> {
                val obj = RequestSuspendLambda(captured as Callback2, p3 as Continuation2?, 4)
                obj.pipeline = ap
                obj.invokeSuspend(a)
            }
        }
    }

    /**
     * Each branch returns Unit when no step applies, the suspended marker when the pipeline or
     * callback suspends, and null after logging an unexpected label.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var a: Any? = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (case) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        SuspendStateMachine.throwOnFailure(result)
                    } else {
                        DebugLog.log("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    SuspendStateMachine.throwOnFailure(result)
                    val ad = pipeline!!
                    val body = captured
                    val builder = ad.context
                    val headers = (builder as RequestBuilder).headers
                    val headerNames = HeaderNames.NAMES
                    if (headers.get("Accept") == null) {
                        builder.headers.append("Accept", "*/*")
                    }
                    // The content type is read before the body is wrapped. A String body without a
                    // type falls back to DefaultContentTypes.TEXT.
                    val contentType = HttpMessages.contentType(builder as MessageBuilder)
                    // Wrap the raw body into a content object matching its type
                    val content: ContentBody? = if (body is String) {
                        TextBody(body, contentType ?: DefaultContentTypes.TEXT)
                    } else if (body is ByteArray) {
                        ByteArrayBody(contentType, body)
                    } else if (body is ReadChannel) {
                        ChannelBody(ad, contentType, body)
                    } else if (body is ContentBody) {
                        body
                    } else if (body is InputStream) {
                        ChannelBody(builder, contentType, body)
                    } else {
                        null
                    }
                    // Only a wrapped body that reports its own content type replaces the subject.
                    // An unmatched body type gives null and, like a typeless content object,
                    // returns Unit without calling proceedWith.
                    if (content?.contentType() != null) {
                        val requestBuilder = builder as RequestBuilder
                        requestBuilder.headers.values.remove("Content-Type")
                        // body cannot be null here, because a null body matches no branch and
                        // leaves content null.
                        DefaultTransformers.LOGGER.trace(
                            "Transformed with default transformers request body for " + requestBuilder.url + " from "
                                    + ClassRefs.of(body!!.javaClass)
                        )
                        // pipeline is cleared and the label is set to 1 before proceedWith, so a
                        // resume only rethrows a failure.
                        pipeline = null
                        this.label = 1
                        if (ad.proceedWith(this, content) === suspended) {
                            a = suspended
                        }
                    }
                }
                return a
            }
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        SuspendStateMachine.throwOnFailure(result)
                    } else {
                        DebugLog.log("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    SuspendStateMachine.throwOnFailure(result)
                    val ad = pipeline!!
                    val container = captured as ResponseContainer
                    val info = container.typeInfo
                    val body = container.body
                    // Only a ReadChannel body requested as InputStream is converted. The channel
                    // is wrapped in StreamAdapter twice, with 0 and then 1, and sent on in a new
                    // ResponseContainer with the same type info.
                    if (body is ReadChannel && info.type == ClassRefs.of(InputStream::class.java)) {
                        val job = (ad.context as ClientCall).coroutineContext.get(EventDefinition.JOB_KEY) as CallJob?
                        val source = StreamAdapter(body, 0)
                        val stream = StreamAdapter(source, 1)
                        val converted = ResponseContainer(info, stream)
                        pipeline = null
                        this.label = 1
                        if (ad.proceedWith(this, converted) === suspended) {
                            a = suspended
                        }
                    }
                }
                return a
            }
            2 -> {
                val label = this.label
                val ad: RequestPipeline?
                val error: Throwable
                if (label != 0) {
                    if (label != 1) {
                        DebugLog.log("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ad = pipeline
                    // A failure on resume is caught rather than rethrown at once, so it takes the
                    // same failure path as a synchronous one.
                    error = try {
                        SuspendStateMachine.throwOnFailure(result)
                        result as ResponseContainer
                        return a
                    } catch (e1: Throwable) {
                        e1
                    }
                } else {
                    SuspendStateMachine.throwOnFailure(result)
                    ad = pipeline
                    error = try {
                        // Pipeline and label are saved before proceed, so a suspended call resumes
                        // in the label 1 branch.
                        pipeline = ad
                        this.label = 1
                        val proceeded = ad!!.proceed(this)
                        if (proceeded === suspended) {
                            return suspended
                        }
                        // A result that is not a ResponseContainer throws ClassCastException
                        // inside the try, which sends it down the failure path too.
                        proceeded as ResponseContainer
                        return a
                    } catch (e1: Throwable) {
                        e1
                    }
                }
                // On any failure the call's response is fetched, the handlers registered under
                // FAILURE_EVENT in the monitor are dispatched, and the original error is rethrown.
                val monitor = (captured as ChainContext).monitor
                val event = FlowSupport.FAILURE_EVENT
                (ad!!.context as ClientCall).response()
                EventDispatch.dispatch((monitor.handlers as HandlerRegistry).get(event))
                throw error
            }
            3 -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        SuspendStateMachine.throwOnFailure(result)
                    } else {
                        DebugLog.log("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    SuspendStateMachine.throwOnFailure(result)
                    val ad = pipeline!!
                    val element = captured as ChainElement
                    // A fresh InterceptScope is built for each run and passed to the element with
                    // the pipeline context and current subject.
                    val scope = InterceptScope()
                    val context = ad.context
                    val subject = ad.subject()
                    this.label = 1
                    if (element.invoke(scope, context, subject, this) === suspended) {
                        a = suspended
                    }
                }
                return a
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label == 1) {
                        SuspendStateMachine.throwOnFailure(result)
                    } else {
                        DebugLog.log("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    SuspendStateMachine.throwOnFailure(result)
                    val ad = pipeline!!
                    val callback = captured as Callback2
                    val context = ad.context
                    // The label is set before the callback, so a suspended callback resumes in the
                    // label 1 branch, which only rethrows a failure.
                    this.label = 1
                    if (callback.invoke(context, this) === suspended) {
                        a = suspended
                    }
                }
                return a
            }
        }
    }
}
