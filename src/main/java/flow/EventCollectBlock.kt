/*
 * Adapts a plain callback into a suspending function that forwards each value.
 */
package flow

class EventCollectBlock(val callback: (Any?) -> Unit) : suspend (Any?) -> Unit {
   override suspend fun invoke(value: Any?) {
     callback(value)
   }
}
