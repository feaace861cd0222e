package org.valnovik.app;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class BiometricCredential extends GeneratedMessageLite<BiometricCredential, BiometricCredential.Builder> implements BiometricCredentialOrBuilder {
    private static final BiometricCredential DEFAULT_INSTANCE;
    public static final int BIO_PASSWORD_FIELD_NUMBER = 2;
    public static final int BIO_USERNAME_FIELD_NUMBER = 1;
    private static volatile Parser<BiometricCredential> PARSER;
    private String bioUsername_ = "";
    private String bioPassword_ = "";

    private BiometricCredential() {
    }

    private void clearBioUsername() {
        this.bioUsername_ = getDefaultInstance().getBioUsername();
    }

    @Override // org.valnovik.app.BiometricCredentialOrBuilder
    public String getBioUsername() {
        return this.bioUsername_;
    }

    @Override // org.valnovik.app.BiometricCredentialOrBuilder
    public com.google.protobuf.ByteString getBioUsernameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.bioUsername_);
    }

    private void setBioUsername(String str) {
        str.getClass();
        this.bioUsername_ = str;
    }

    private void setBioUsernameBytes(com.google.protobuf.ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.bioUsername_ = byteString.toStringUtf8();
    }

    private void clearBioPassword() {
        this.bioPassword_ = getDefaultInstance().getBioPassword();
    }

    @Override // org.valnovik.app.BiometricCredentialOrBuilder
    public String getBioPassword() {
        return this.bioPassword_;
    }

    @Override // org.valnovik.app.BiometricCredentialOrBuilder
    public com.google.protobuf.ByteString getBioPasswordBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.bioPassword_);
    }

    private void setBioPassword(String str) {
        str.getClass();
        this.bioPassword_ = str;
    }

    private void setBioPasswordBytes(com.google.protobuf.ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.bioPassword_ = byteString.toStringUtf8();
    }

    public static BiometricCredential getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(BiometricCredential biometricCredential) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(biometricCredential);
    }

    public static BiometricCredential parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BiometricCredential parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BiometricCredential parseFrom(com.google.protobuf.ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static BiometricCredential parseFrom(com.google.protobuf.ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static BiometricCredential parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static BiometricCredential parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static BiometricCredential parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static BiometricCredential parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static BiometricCredential parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static BiometricCredential parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static BiometricCredential parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static BiometricCredential parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Parser<BiometricCredential> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BiometricCredential();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\u0208\u0002\u0208", new Object[]{"bioUsername_", "bioPassword_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BiometricCredential> parser = PARSER;
                if (parser == null) {
                    synchronized (BiometricCredential.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        BiometricCredential biometricCredential = new BiometricCredential();
        DEFAULT_INSTANCE = biometricCredential;
        GeneratedMessageLite.registerDefaultInstance(BiometricCredential.class, biometricCredential);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BiometricCredential, Builder> implements BiometricCredentialOrBuilder {
        public Builder() {
            super(BiometricCredential.DEFAULT_INSTANCE);
        }

        @Override // org.valnovik.app.BiometricCredentialOrBuilder
        public final String getBioUsername() {
            return this.instance.getBioUsername();
        }

        @Override // org.valnovik.app.BiometricCredentialOrBuilder
        public final com.google.protobuf.ByteString getBioUsernameBytes() {
            return this.instance.getBioUsernameBytes();
        }

        @Override // org.valnovik.app.BiometricCredentialOrBuilder
        public final String getBioPassword() {
            return this.instance.getBioPassword();
        }

        @Override // org.valnovik.app.BiometricCredentialOrBuilder
        public final com.google.protobuf.ByteString getBioPasswordBytes() {
            return this.instance.getBioPasswordBytes();
        }

        public final Builder setBioUsername(String value) {
            copyOnWrite();
            this.instance.setBioUsername(value);
            return this;
        }

        public final Builder setBioPassword(String value) {
            copyOnWrite();
            this.instance.setBioPassword(value);
            return this;
        }
    }
}
