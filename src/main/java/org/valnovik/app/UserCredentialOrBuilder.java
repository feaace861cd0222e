/*
 * Read access shared by UserCredential and its Builder to the phone, password, access token and
 * refresh token, each as a String or a UTF-8 ByteString.
 */
package org.valnovik.app;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UserCredentialOrBuilder extends MessageLiteOrBuilder {
    String getAccessToken();

    com.google.protobuf.ByteString getAccessTokenBytes();

    String getPassword();

    com.google.protobuf.ByteString getPasswordBytes();

    String getPhone();

    com.google.protobuf.ByteString getPhoneBytes();

    String getRefreshToken();

    com.google.protobuf.ByteString getRefreshTokenBytes();
}
