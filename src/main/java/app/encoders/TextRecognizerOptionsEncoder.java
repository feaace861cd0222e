/*
 * Encodes TextRecognizerOptions through the Firebase encoders API as three fields: languageOption,
 * isUsingLegacyApi and sdkVersion. They carry protobuf tags 3, 4 and 5 with the default int
 * encoding. The static initializer builds each FieldDescriptor once from a map of annotation type
 * to annotation. encode then adds the fields to the context in tag order.
 */
package app.encoders;

import app.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class TextRecognizerOptionsEncoder implements ObjectEncoder {
    public static final TextRecognizerOptionsEncoder INSTANCE = new TextRecognizerOptionsEncoder();
    public static final FieldDescriptor LANGUAGE_OPTION;
    public static final FieldDescriptor IS_USING_LEGACY_API;
    public static final FieldDescriptor SDK_VERSION;

    static {
        IntEncoding intEncoding = IntEncoding.DEFAULT;
        Annotation annotation = new ProtobufTag(3, intEncoding);
        HashMap map = new HashMap<>();
        // Keying by annotationType lets the ProtobufTag be found by its annotation class; the map
        // holds only this one annotation.
        map.put(annotation.annotationType(), annotation);
        LANGUAGE_OPTION = new FieldDescriptor("languageOption", androidx.fragment.app.a_2.c(map));
        IntEncoding intEncoding1 = IntEncoding.DEFAULT;
        Annotation annotation1 = new ProtobufTag(4, intEncoding1);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        IS_USING_LEGACY_API = new FieldDescriptor("isUsingLegacyApi", androidx.fragment.app.a_2.c(map1));
        IntEncoding intEncoding3 = IntEncoding.DEFAULT;
        Annotation annotation2 = new ProtobufTag(5, intEncoding3);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        SDK_VERSION = new FieldDescriptor("sdkVersion", androidx.fragment.app.a_2.c(map2));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        TextRecognizerOptions textRecognizerOptions = (TextRecognizerOptions) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(LANGUAGE_OPTION, textRecognizerOptions.languageOption);
        // These two fields are always added with null, not with a value read from the options
        // object.
        objectEncoderContext.add(IS_USING_LEGACY_API, (Object) null);
        objectEncoderContext.add(SDK_VERSION, (Object) null);
    }
}
