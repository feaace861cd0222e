/*
 * Casts any input to a nullable byte array, failing on other types.
 */
package app.camera.capture

import com.google.android.datatransport.Transformer

object BytesTransformer : Transformer<Any?, ByteArray?> {

     override fun apply(input: Any?): ByteArray? = input as ByteArray?
}
