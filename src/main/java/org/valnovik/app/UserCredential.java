package org.valnovik.app;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class UserCredential extends GeneratedMessageLite<UserCredential, UserCredential.Builder> implements UserCredentialOrBuilder {
    public static final int ACCESSTOKEN_FIELD_NUMBER = 3;
    private static final UserCredential DEFAULT_INSTANCE;
    private static volatile Parser<UserCredential> PARSER = null;
    public static final int PASSWORD_FIELD_NUMBER = 2;
    public static final int PHONE_FIELD_NUMBER = 1;
    public static final int REFRESHTOKEN_FIELD_NUMBER = 4;
    private String phone_ = "";
    private String password_ = "";
    private String accessToken_ = "";
    private String refreshToken_ = "";

    private UserCredential() {
    }

    private void clearPhone() {
        this.phone_ = getDefaultInstance().getPhone();
    }

    @Override // org.valnovik.app.UserCredentialOrBuilder
    public String getPhone() {
        return this.phone_;
    }

    @Override // org.valnovik.app.UserCredentialOrBuilder
    public com.google.protobuf.ByteString getPhoneBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.phone_);
    }

    private void setPhone(String str) {
        str.getClass();
        this.phone_ = str;
    }

    private void setPhoneBytes(com.google.protobuf.ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.phone_ = byteString.toStringUtf8();
    }

    private void clearPassword() {
        this.password_ = getDefaultInstance().getPassword();
    }

    @Override // org.valnovik.app.UserCredentialOrBuilder
    public String getPassword() {
        return this.password_;
    }

    @Override // org.valnovik.app.UserCredentialOrBuilder
    public com.google.protobuf.ByteString getPasswordBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.password_);
    }

    private void setPassword(String str) {
        str.getClass();
        this.password_ = str;
    }

    private void setPasswordBytes(com.google.protobuf.ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.password_ = byteString.toStringUtf8();
    }

    private void clearAccessToken() {
        this.accessToken_ = getDefaultInstance().getAccessToken();
    }

    @Override // org.valnovik.app.UserCredentialOrBuilder
    public String getAccessToken() {
        return this.accessToken_;
    }

    @Override // org.valnovik.app.UserCredentialOrBuilder
    public com.google.protobuf.ByteString getAccessTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.accessToken_);
    }

    private void setAccessToken(String str) {
        str.getClass();
        this.accessToken_ = str;
    }

    private void setAccessTokenBytes(com.google.protobuf.ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.accessToken_ = byteString.toStringUtf8();
    }

    private void clearRefreshToken() {
        this.refreshToken_ = getDefaultInstance().getRefreshToken();
    }

    @Override // org.valnovik.app.UserCredentialOrBuilder
    public String getRefreshToken() {
        return this.refreshToken_;
    }

    @Override // org.valnovik.app.UserCredentialOrBuilder
    public com.google.protobuf.ByteString getRefreshTokenBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.refreshToken_);
    }

    private void setRefreshToken(String str) {
        str.getClass();
        this.refreshToken_ = str;
    }

    private void setRefreshTokenBytes(com.google.protobuf.ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.refreshToken_ = byteString.toStringUtf8();
    }

    public static UserCredential getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserCredential userCredential) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(userCredential);
    }

    public static UserCredential parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserCredential parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserCredential parseFrom(com.google.protobuf.ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserCredential parseFrom(com.google.protobuf.ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static UserCredential parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static UserCredential parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static UserCredential parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserCredential parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserCredential parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UserCredential parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static UserCredential parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static UserCredential parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Parser<UserCredential> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserCredential();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208", new Object[]{"phone_", "password_", "accessToken_", "refreshToken_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserCredential> parser = PARSER;
                if (parser == null) {
                    synchronized (UserCredential.class) {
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
        UserCredential userCredential = new UserCredential();
        DEFAULT_INSTANCE = userCredential;
        GeneratedMessageLite.registerDefaultInstance(UserCredential.class, userCredential);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserCredential, Builder> implements UserCredentialOrBuilder {
        public Builder() {
            super(UserCredential.DEFAULT_INSTANCE);
        }

        @Override // org.valnovik.app.UserCredentialOrBuilder
        public final String getPhone() {
            return this.instance.getPhone();
        }

        @Override // org.valnovik.app.UserCredentialOrBuilder
        public final com.google.protobuf.ByteString getPhoneBytes() {
            return this.instance.getPhoneBytes();
        }

        @Override // org.valnovik.app.UserCredentialOrBuilder
        public final String getPassword() {
            return this.instance.getPassword();
        }

        @Override // org.valnovik.app.UserCredentialOrBuilder
        public final com.google.protobuf.ByteString getPasswordBytes() {
            return this.instance.getPasswordBytes();
        }

        @Override // org.valnovik.app.UserCredentialOrBuilder
        public final String getAccessToken() {
            return this.instance.getAccessToken();
        }

        @Override // org.valnovik.app.UserCredentialOrBuilder
        public final com.google.protobuf.ByteString getAccessTokenBytes() {
            return this.instance.getAccessTokenBytes();
        }

        @Override // org.valnovik.app.UserCredentialOrBuilder
        public final String getRefreshToken() {
            return this.instance.getRefreshToken();
        }

        @Override // org.valnovik.app.UserCredentialOrBuilder
        public final com.google.protobuf.ByteString getRefreshTokenBytes() {
            return this.instance.getRefreshTokenBytes();
        }

        public final Builder setAccessToken(String value) {
            copyOnWrite();
            this.instance.setAccessToken(value);
            return this;
        }

        public final Builder setRefreshToken(String value) {
            copyOnWrite();
            this.instance.setRefreshToken(value);
            return this;
        }
    }
}
