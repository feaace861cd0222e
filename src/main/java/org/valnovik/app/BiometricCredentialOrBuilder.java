/*
 * Read access shared by BiometricCredential and its Builder, giving each field as a String or a
 * UTF-8 ByteString.
 */
package org.valnovik.app;

import com.google.protobuf.MessageLiteOrBuilder;

public interface BiometricCredentialOrBuilder extends MessageLiteOrBuilder {
    String getBioPassword();

    com.google.protobuf.ByteString getBioPasswordBytes();

    String getBioUsername();

    com.google.protobuf.ByteString getBioUsernameBytes();
}
