/*
 * Runs as a resumable coroutine body that hands chain-node keys, one at a time, to a collector
 * scope. create builds a fresh copy that holds the scope as its receiver, invoke runs that copy's
 * invokeSuspend, and each later resume re-enters invokeSuspend, which reads label to choose where
 * to continue. Between suspensions the scope, the stop node and the node last handed over are kept
 * in fields, so a resumed walk continues from currentNode.next() instead of starting again.
 */
package unnamed

class ChainCollector(
   completion: Continuation2?,
   val key: ChainKey,
) : BaseContinuation(2, completion), Callback2 {
   /**
    * Set just before a label-2 suspension and read back on resume to know where the walk ends.
    */
   lateinit var stopNode: StopNode
   /**
    * The node whose key was last handed to the collector; a resume continues from its next link.
    */
   lateinit var currentNode: ChainNode

   /**
    * 0 is the first run, 1 means the single-node case has finished, and 2 means a walk is in
    * progress; any other value is rejected.
    */
   var label = 0
   var receiver: Any? = null

   /**
    * Each call returns a new instance, so its label and walk state start fresh and never mix with
    * this instance's.
    */
   override fun create(value: Any?, completion: Continuation2): Continuation2 {
      val u = ChainCollector(completion, key)
      u.receiver = value
      return u
   }

   override fun invoke(scope: Any?, completion: Any?): Any? = (create(scope as CoroutineScope, completion as Continuation2) as ChainCollector).invokeSuspend(UnitValue.INSTANCE)

   // Hands the key of every chain node reachable from this key's state to the collector, suspending after each one.
   override fun invokeSuspend(result: Any?): Any? {
      val flight = SuspendState.COROUTINE_SUSPENDED
      val current: ChainLink
      val collector: CoroutineScope
      val stopNode: StopNode
      when (label) {
         0 -> {
            ResultChecker.throwOnFailure(result)
            collector = receiver as CoroutineScope
            val node = ChainKey.nodes[key]
            if (node is ChainNode) {
               label = 1

               collector.collect(this, node.key)
               return flight
            } else if (node is ChainHolder) {
               // A holder with no stop node ends the body at once, and nothing is collected.
               stopNode = node.stopNode() ?: return UnitValue.INSTANCE
               current = ChainLink.links[stopNode]!! as ChainLink
            } else {
               return UnitValue.INSTANCE
            }
         }

         1 -> {
            ResultChecker.throwOnFailure(result)
            return UnitValue.INSTANCE
         }

         2 -> {
            stopNode = this.stopNode
            collector = receiver as CoroutineScope
            ResultChecker.throwOnFailure(result)
            current = currentNode.next()
         }

         else -> {
            // A label outside 0 to 2 only logs and returns null; it does not throw.
            DebugLog.log("call to 'resume' before 'invoke' with coroutine")
            return null
         }
      }

      var link = current

      // Example: if the walk meets a non-node link and then a node, it skips the first, stores the
      // second as currentNode and suspends on it; reaching stopNode ends the body.
      while (link != stopNode) {
         if (link is ChainNode) {
            receiver = collector
            this.stopNode = stopNode
            currentNode = link
            label = 2
            collector.collect(this, link.key)
            return flight
         }

         link = link.next()
      }

      return UnitValue.INSTANCE
   }
}
