/*
 * Final class with no fields; MetricEncoderNine.encode casts its incoming values to this type.
 */
package app.encoders;

import androidx.annotation.Nullable;

public final class StubValue {

        @Override
        public final boolean equals(@Nullable Object o) {
            throw null;
        }

        @Override
        public final int hashCode() {
            throw null;
        }

}
