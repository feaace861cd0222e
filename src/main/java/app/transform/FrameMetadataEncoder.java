/*
 * Writes a FrameMetadata as seven tagged fields through a Firebase ObjectEncoderContext. The
 * static block builds one FieldDescriptor per field, pairing its name with a ProtobufTag numbered
 * 1 to 7 in DEFAULT mode. encode then adds each FrameMetadata field under its descriptor. The
 * single shared instance holds no per-call state.
 */
package app.transform;

import app.transform.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class FrameMetadataEncoder implements ObjectEncoder {

    /**
     * Shared stateless instance; callers reuse it rather than constructing encoders.
     */
    public static final FrameMetadataEncoder instance = new FrameMetadataEncoder();
    public static final FieldDescriptor durationMsKey;
    public static final FieldDescriptor imageSourceKey;
    public static final FieldDescriptor imageFormatKey;
    public static final FieldDescriptor imageByteSizeKey;
    public static final FieldDescriptor imageWidthKey;
    public static final FieldDescriptor imageHeightKey;
    public static final FieldDescriptor rotationDegreesKey;

    static {
        // Each map holds one entry keyed by the tag's annotationType() and passes through a_2.c
        // before going into the descriptor; the tag number, not the name, fixes the field's
        // identity in protobuf output.
        Annotation annotation1 = new ProtobufTag(1, EncodingMode.DEFAULT);
        HashMap properties1 = new HashMap<>();
        properties1.put(annotation1.annotationType(), annotation1);
        durationMsKey = new FieldDescriptor("durationMs", androidx.fragment.app.a_2.c(properties1));
        Annotation annotation2 = new ProtobufTag(2, EncodingMode.DEFAULT);
        HashMap properties2 = new HashMap<>();
        properties2.put(annotation2.annotationType(), annotation2);
        imageSourceKey = new FieldDescriptor("imageSource", androidx.fragment.app.a_2.c(properties2));
        Annotation annotation3 = new ProtobufTag(3, EncodingMode.DEFAULT);
        HashMap properties3 = new HashMap<>();
        properties3.put(annotation3.annotationType(), annotation3);
        imageFormatKey = new FieldDescriptor("imageFormat", androidx.fragment.app.a_2.c(properties3));
        Annotation annotation4 = new ProtobufTag(4, EncodingMode.DEFAULT);
        HashMap properties4 = new HashMap<>();
        properties4.put(annotation4.annotationType(), annotation4);
        imageByteSizeKey = new FieldDescriptor("imageByteSize", androidx.fragment.app.a_2.c(properties4));
        Annotation annotation5 = new ProtobufTag(5, EncodingMode.DEFAULT);
        HashMap properties5 = new HashMap<>();
        properties5.put(annotation5.annotationType(), annotation5);
        imageWidthKey = new FieldDescriptor("imageWidth", androidx.fragment.app.a_2.c(properties5));
        Annotation annotation6 = new ProtobufTag(6, EncodingMode.DEFAULT);
        HashMap properties6 = new HashMap<>();
        properties6.put(annotation6.annotationType(), annotation6);
        imageHeightKey = new FieldDescriptor("imageHeight", androidx.fragment.app.a_2.c(properties6));
        Annotation annotation7 = new ProtobufTag(7, EncodingMode.DEFAULT);
        HashMap properties7 = new HashMap<>();
        properties7.put(annotation7.annotationType(), annotation7);
        // Tags run 1 to 7 with no gaps or repeats, so a new field needs an unused number.
        rotationDegreesKey = new FieldDescriptor("rotationDegrees", androidx.fragment.app.a_2.c(properties7));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {

        // The casts throw ClassCastException when the encoder is handed anything other than a
        // FrameMetadata and an ObjectEncoderContext.
        FrameMetadata frameMetadata = (FrameMetadata) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        // Fields are added in tag order 1 to 7. Each value comes from the FrameMetadata that
        // BarcodeScannerImpl2 builds, where the size, dimensions, duration and rotation already
        // have their sign bit cleared.
        objectEncoderContext.add(durationMsKey, frameMetadata.durationMs);
        objectEncoderContext.add(imageSourceKey, frameMetadata.imageSource);
        objectEncoderContext.add(imageFormatKey, frameMetadata.imageFormat);
        objectEncoderContext.add(imageByteSizeKey, frameMetadata.imageByteSize);
        objectEncoderContext.add(imageWidthKey, frameMetadata.imageWidth);
        objectEncoderContext.add(imageHeightKey, frameMetadata.imageHeight);
        objectEncoderContext.add(rotationDegreesKey, frameMetadata.rotationDegrees);
    }
}
