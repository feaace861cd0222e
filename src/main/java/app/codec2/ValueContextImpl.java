/*
 * Encoder context that accepts at most one value. Every add first passes checkNotEncoded, then
 * forwards the value to the ValueWriter together with encodingContext and the ignoreNullValues
 * flag, and returns this.
 */
package app.codec2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ValueEncoderContext;

public final class ValueContextImpl implements ValueEncoderContext {
    public final ValueWriter valueWriter;

    public boolean valueEncoded = false;

    /**
     * Starts null and is handed to the writer unchanged on every add.
     */
    public com.google.firebase.encoders.a_2 encodingContext;

    public boolean ignoreNullValues = false;

    public ValueContextImpl(ValueWriter valueWriter) {
        this.valueWriter = valueWriter;
    }

    /**
     * The flag is set before the write, so even a write that throws uses up the slot. Nothing in
     * this class clears it, so a second add on the same context throws EncodingException.
     */
    public final void checkNotEncoded() {
        if (valueEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueEncoded = true;
    }

    @NonNull
    @Override
    public final ValueEncoderContext add(double d) {
        checkNotEncoded();
        valueWriter.writeDouble(encodingContext, d, ignoreNullValues);
        return this;
    }

    @NonNull
    @Override
    public final ValueEncoderContext add(float f) {
        checkNotEncoded();
        valueWriter.writeFloat(encodingContext, f, ignoreNullValues);
        return this;
    }

    @NonNull
    @Override
    public final ValueEncoderContext add(int i) {
        checkNotEncoded();
        valueWriter.writeInt(encodingContext, i, ignoreNullValues);
        return this;
    }

    @NonNull
    @Override
    public final ValueEncoderContext add(long j) {
        checkNotEncoded();
        valueWriter.writeLong(encodingContext, j, ignoreNullValues);
        return this;
    }

    @NonNull
    @Override
    public final ValueEncoderContext add(@Nullable String str) {
        checkNotEncoded();
        valueWriter.writeString(encodingContext, str, ignoreNullValues);
        return this;
    }

    @NonNull
    @Override
    public final ValueEncoderContext add(boolean z) {
        checkNotEncoded();
        // Booleans go through writeInt as 1 for true and 0 for false.
        valueWriter.writeInt(encodingContext, z ? 1 : 0, ignoreNullValues);
        return this;
    }

    @NonNull
    @Override
    public final ValueEncoderContext add(@NonNull byte[] bArr) {
        checkNotEncoded();
        valueWriter.writeBytes(encodingContext, bArr, ignoreNullValues);
        return this;
    }
}
