/*
 * Encodes a Map.Entry as two fields in the caller's ObjectEncoderContext: the key under
 * ProtoEncoderContext.MAP_KEY_DESC and the value under MAP_VALUE_DESC. The single shared INSTANCE
 * serves every caller because the class has no instance state.
 */
package app.codec2;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object context) {
        Map.Entry entry = (Map.Entry) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // The key is added to the context before the value.
        objectEncoderContext.add(ProtoEncoderContext.MAP_KEY_DESC, entry.getKey());
        objectEncoderContext.add(ProtoEncoderContext.MAP_VALUE_DESC, entry.getValue());
    }
}
