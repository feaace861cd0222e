/*
 * Implements several unrelated callback interfaces in one class. The extractor factory methods
 * hand off to static helpers in the extractor package's b_2. The consumer tells a DRM event
 * dispatcher that keys were removed, and the creator rebuilds a Timeline.Window from a Bundle. The
 * companion holds static helpers: one stores a scope canceller in a composer, one maps a code to a
 * name, and one returns a sequence's iterator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.activity.compose

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.media3.common.Bundleable
import androidx.media3.common.Timeline
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import kotlin.sequences.Sequence
import kotlinx.coroutines.CoroutineScope

class b_2 : Bundleable.Creator<Bundleable>, ExtractorsFactory, Consumer<Any?> {
    override public fun createExtractors(): Array<Extractor?>? {
        return androidx.media3.extractor.b_2.b();
    }

    override public fun createExtractors(uri: Uri?, responseHeaders: Map<String?, List<String?>?>?): Array<Extractor?>? {
        // Passes this factory itself as the first argument, together with the URI and response
        // headers.
        return androidx.media3.extractor.b_2.a(this, uri, responseHeaders);
    }

    /**
     * The argument must be a DrmSessionEventListener.EventDispatcher; a value of any other type
     * fails the cast before drmKeysRemoved runs.
     */
    override public fun accept(o: Any?) {
        (o as DrmSessionEventListener.EventDispatcher).drmKeysRemoved();
    }

    override public fun fromBundle(bundle: Bundle?): Bundleable? {
        return Timeline.Window.fromBundle(bundle);
    }

    public companion object {
        @JvmStatic
        public fun a(coroutineScope:
            CoroutineScope, composer: Composer): CompositionScopedCoroutineScopeCanceller {
            var canceller = CompositionScopedCoroutineScopeCanceller(
                coroutineScope)
            // Storing the canceller as the composer's remembered value ties the coroutine scope to
            // the composition, so Compose can cancel the scope when the value leaves it.
            composer.updateRememberedValue(canceller)
            return canceller
        }

        // Maps a 1-based type code to its name; any other code throws.
        @JvmStatic
        public fun c(i: Int): String {
            // For example, c(4) gives "ENTITY_EXTRACTION", while c(0) or c(8) falls to else and
            // throws NullPointerException.
            return when (i) {
                1 -> "UNKNOWN"
                2 -> "BASE"
                3 -> "TRANSLATE"
                4 -> "ENTITY_EXTRACTION"
                5 -> "CUSTOM"
                6 -> "DIGITAL_INK"
                7 -> "TOXICITY_DETECTION"
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        public fun b(sequence: Sequence<Any?>, sequenceName: String, function: Function1<Any?, Any?>, functionName: String): Iterator<Any?> {
            // Returns the sequence's own iterator; the function and both names are not applied.
            return sequence.iterator()
        }
    }
}
