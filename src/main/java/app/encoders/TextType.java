/*
 * Four text types, each fixed to an int from 0 to 3 that zza, required by zzcx, returns.
 */
package app.encoders;

import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;

public enum TextType implements zzcx {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    public final int value;

    TextType(int value) {
        this.value = value;
    }

    @Override
    public final int zza() {
        return this.value;
    }
}
