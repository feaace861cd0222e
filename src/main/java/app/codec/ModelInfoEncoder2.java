/*
 * Encodes ModelDetailsRecord values into an ObjectEncoderContext under three named field
 * descriptors created once when the class loads. The static initializer gives modelType,
 * isDownloaded and modelName the field numbers 1, 2 and 3, all with FieldTag.DEFAULT. encode
 * writes the three fields in that order.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class ModelInfoEncoder2 implements ObjectEncoder {
    public static final ModelInfoEncoder2 INSTANCE = new ModelInfoEncoder2();
    public static final app.codec.FieldDescriptor MODEL_TYPE_KEY;
    public static final app.codec.FieldDescriptor IS_DOWNLOADED_KEY;
    public static final app.codec.FieldDescriptor MODEL_NAME_KEY;

    static {
        // Each descriptor gets its own map keyed by the annotation's annotationType, so
        // descriptors never share annotation entries. The map is then passed to a_2.c, and that
        // result is given to the FieldDescriptor constructor.
        Annotation field1 = new FieldAnnotation(1, FieldTag.DEFAULT);
        HashMap hashMap = new HashMap();
        hashMap.put(field1.annotationType(), field1);
        MODEL_TYPE_KEY = new app.codec.FieldDescriptor("modelType", androidx.fragment.app.a_2.c(hashMap));
        Annotation field2 = new FieldAnnotation(2, FieldTag.DEFAULT);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(field2.annotationType(), field2);
        IS_DOWNLOADED_KEY = new app.codec.FieldDescriptor("isDownloaded", androidx.fragment.app.a_2.c(hashMap2));
        Annotation field3 = new FieldAnnotation(3, FieldTag.DEFAULT);
        HashMap hashMap3 = new HashMap();
        hashMap3.put(field3.annotationType(), field3);
        MODEL_NAME_KEY = new app.codec.FieldDescriptor("modelName", androidx.fragment.app.a_2.c(hashMap3));
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        ModelDetailsRecord modelDetailsRecord = (ModelDetailsRecord) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // Each add call can throw IOException, which encode declares and passes on to its caller.
        // A failure on one field leaves the later fields unwritten.
        objectEncoderContext.add(MODEL_TYPE_KEY, modelDetailsRecord.modelType);
        objectEncoderContext.add(IS_DOWNLOADED_KEY, modelDetailsRecord.isDownloaded);
        objectEncoderContext.add(MODEL_NAME_KEY, (Object) null);
    }
}
