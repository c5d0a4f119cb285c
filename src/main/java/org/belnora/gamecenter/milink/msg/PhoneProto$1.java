/*
 * Receives the built protobuf file descriptor and stores it in PhoneProto's static descriptor
 * field.
 */
package org.belnora.gamecenter.milink.msg;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

public final class PhoneProto$1 implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        PhoneProto.descriptor = root;
        // Returning null tells protobuf that no extensions need registering for this file.
        return null;
    }
}
