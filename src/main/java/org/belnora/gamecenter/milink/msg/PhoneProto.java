package org.belnora.gamecenter.milink.msg;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class PhoneProto {
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  public interface GetCaptchaReqOrBuilder
      extends MessageOrBuilder {

    boolean hasPhoneNum();
    String getPhoneNum();
    ByteString
        getPhoneNumBytes();

    boolean hasType();
    int getType();

    boolean hasLang();
    String getLang();
    ByteString
        getLangBytes();

    boolean hasCheck();
    int getCheck();

    boolean hasAppid();
    int getAppid();
  }
  public static final class GetCaptchaReq extends
      GeneratedMessage
      implements GetCaptchaReqOrBuilder {
    private GetCaptchaReq(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    public GetCaptchaReq(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    public static GetCaptchaReq getDefaultInstance() { return defaultInstance; }

    public static final GetCaptchaReq defaultInstance = new GetCaptchaReq(true);
    static {
      defaultInstance.initFields();
    }
    public GetCaptchaReq getDefaultInstanceForType() { return defaultInstance; }

    public final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    private GetCaptchaReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException { initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              phoneNum_ = input.readBytes();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              type_ = input.readUInt32();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              lang_ = input.readBytes();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              check_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              appid_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return PhoneProto.internal_static_org_belnora_gamecenter_milink_msg_GetCaptchaReq_descriptor;
    }

    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PhoneProto.internal_static_org_belnora_gamecenter_milink_msg_GetCaptchaReq_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GetCaptchaReq.class, Builder.class);
    }

    public static Parser<GetCaptchaReq> PARSER =
        new com.google.protobuf.AbstractParser<GetCaptchaReq>() {
      public GetCaptchaReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GetCaptchaReq(input, extensionRegistry);
      }
    };

    @Override
    public Parser<GetCaptchaReq> getParserForType() {
      return PARSER;
    }

    public int bitField0_;
    public static final int PHONENUM_FIELD_NUMBER = 1;
    public Object phoneNum_;

    public boolean hasPhoneNum() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getPhoneNum() {
      Object ref = phoneNum_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          phoneNum_ = s;
        }
        return s;
      }
    }
    public ByteString
        getPhoneNumBytes() {
      Object ref = phoneNum_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        phoneNum_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    public int type_;

    public boolean hasType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getType() {
      return type_;
    }

    public static final int LANG_FIELD_NUMBER = 3;
    public Object lang_;

    public boolean hasLang() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getLang() {
      Object ref = lang_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          lang_ = s;
        }
        return s;
      }
    }
    public ByteString
        getLangBytes() {
      Object ref = lang_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        lang_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int CHECK_FIELD_NUMBER = 4;
    public int check_;

    public boolean hasCheck() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getCheck() {
      return check_;
    }

    public static final int APPID_FIELD_NUMBER = 5;
    public int appid_;

    public boolean hasAppid() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public int getAppid() {
      return appid_;
    }

    private void initFields() {
      phoneNum_ = "";
      type_ = 0;
      lang_ = "";
      check_ = 0;
      appid_ = 0;
    }
    public byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasPhoneNum()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getPhoneNumBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, type_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getLangBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, check_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, appid_);
      }
      getUnknownFields().writeTo(output);
    }

    public int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getPhoneNumBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt32Size(2, type_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getLangBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(4, check_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeInt32Size(5, appid_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static final long serialVersionUID = 0L;
    @Override
    public Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static GetCaptchaReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GetCaptchaReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GetCaptchaReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GetCaptchaReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GetCaptchaReq parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static GetCaptchaReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GetCaptchaReq parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GetCaptchaReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GetCaptchaReq parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static GetCaptchaReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GetCaptchaReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements GetCaptchaReqOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PhoneProto.internal_static_org_belnora_gamecenter_milink_msg_GetCaptchaReq_descriptor;
      }

      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PhoneProto.internal_static_org_belnora_gamecenter_milink_msg_GetCaptchaReq_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GetCaptchaReq.class, Builder.class);
      }

      public Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      public static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        phoneNum_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        lang_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        check_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        appid_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return PhoneProto.internal_static_org_belnora_gamecenter_milink_msg_GetCaptchaReq_descriptor;
      }

      public GetCaptchaReq getDefaultInstanceForType() {
        return GetCaptchaReq.getDefaultInstance();
      }

      public GetCaptchaReq build() {
        GetCaptchaReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public GetCaptchaReq buildPartial() {
        GetCaptchaReq result = new GetCaptchaReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.phoneNum_ = phoneNum_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.lang_ = lang_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.check_ = check_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.appid_ = appid_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof GetCaptchaReq) {
          return mergeFrom((GetCaptchaReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(GetCaptchaReq other) {
        if (other == GetCaptchaReq.getDefaultInstance()) return this;
        if (other.hasPhoneNum()) {
          bitField0_ |= 0x00000001;
          phoneNum_ = other.phoneNum_;
          onChanged();
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasLang()) {
          bitField0_ |= 0x00000004;
          lang_ = other.lang_;
          onChanged();
        }
        if (other.hasCheck()) {
          setCheck(other.getCheck());
        }
        if (other.hasAppid()) {
          setAppid(other.getAppid());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public boolean isInitialized() {
        if (!hasPhoneNum()) {
          
          return false;
        }
        if (!hasType()) {
          
          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GetCaptchaReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GetCaptchaReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      public int bitField0_;

      public Object phoneNum_ = "";

      public boolean hasPhoneNum() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getPhoneNum() {
        Object ref = phoneNum_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            phoneNum_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getPhoneNumBytes() {
        Object ref = phoneNum_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          phoneNum_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setPhoneNum(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        phoneNum_ = value;
        onChanged();
        return this;
      }
      public Builder clearPhoneNum() {
        bitField0_ = (bitField0_ & ~0x00000001);
        phoneNum_ = getDefaultInstance().getPhoneNum();
        onChanged();
        return this;
      }
      public Builder setPhoneNumBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        phoneNum_ = value;
        onChanged();
        return this;
      }

      public int type_ ;

      public boolean hasType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getType() {
        return type_;
      }
      public Builder setType(int value) {
        bitField0_ |= 0x00000002;
        type_ = value;
        onChanged();
        return this;
      }
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        type_ = 0;
        onChanged();
        return this;
      }

      public Object lang_ = "";

      public boolean hasLang() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getLang() {
        Object ref = lang_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            lang_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getLangBytes() {
        Object ref = lang_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          lang_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setLang(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        lang_ = value;
        onChanged();
        return this;
      }
      public Builder clearLang() {
        bitField0_ = (bitField0_ & ~0x00000004);
        lang_ = getDefaultInstance().getLang();
        onChanged();
        return this;
      }
      public Builder setLangBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        lang_ = value;
        onChanged();
        return this;
      }

      public int check_ ;

      public boolean hasCheck() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getCheck() {
        return check_;
      }
      public Builder setCheck(int value) {
        bitField0_ |= 0x00000008;
        check_ = value;
        onChanged();
        return this;
      }
      public Builder clearCheck() {
        bitField0_ = (bitField0_ & ~0x00000008);
        check_ = 0;
        onChanged();
        return this;
      }

      public int appid_ ;

      public boolean hasAppid() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public int getAppid() {
        return appid_;
      }
      public Builder setAppid(int value) {
        bitField0_ |= 0x00000010;
        appid_ = value;
        onChanged();
        return this;
      }
      public Builder clearAppid() {
        bitField0_ = (bitField0_ & ~0x00000010);
        appid_ = 0;
        onChanged();
        return this;
      }

      
    }

    
  }

  public interface GetCaptchaRspOrBuilder
      extends MessageOrBuilder {

    boolean hasRetCode();
    int getRetCode();

    boolean hasIsFirst();
    int getIsFirst();
  }
  public static final class GetCaptchaRsp extends
      GeneratedMessage
      implements GetCaptchaRspOrBuilder {
    private GetCaptchaRsp(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    public GetCaptchaRsp(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    public static GetCaptchaRsp getDefaultInstance() { return defaultInstance; }

    public static final GetCaptchaRsp defaultInstance = new GetCaptchaRsp(true);
    static {
      defaultInstance.initFields();
    }
    public GetCaptchaRsp getDefaultInstanceForType() { return defaultInstance; }

    public final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    private GetCaptchaRsp(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException { initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              retCode_ = input.readUInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              isFirst_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return PhoneProto.internal_static_org_belnora_gamecenter_milink_msg_GetCaptchaRsp_descriptor;
    }

    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PhoneProto.internal_static_org_belnora_gamecenter_milink_msg_GetCaptchaRsp_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              GetCaptchaRsp.class, Builder.class);
    }

    public static Parser<GetCaptchaRsp> PARSER =
        new com.google.protobuf.AbstractParser<GetCaptchaRsp>() {
      public GetCaptchaRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GetCaptchaRsp(input, extensionRegistry);
      }
    };

    @Override
    public Parser<GetCaptchaRsp> getParserForType() {
      return PARSER;
    }

    public int bitField0_;
    public static final int RETCODE_FIELD_NUMBER = 1;
    public int retCode_;

    public boolean hasRetCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getRetCode() {
      return retCode_;
    }

    public static final int IS_FIRST_FIELD_NUMBER = 2;
    public int isFirst_;

    public boolean hasIsFirst() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getIsFirst() {
      return isFirst_;
    }

    private void initFields() {
      retCode_ = 0;
      isFirst_ = 0;
    }
    public byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasRetCode()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, retCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, isFirst_);
      }
      getUnknownFields().writeTo(output);
    }

    public int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt32Size(1, retCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, isFirst_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static final long serialVersionUID = 0L;
    @Override
    public Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static GetCaptchaRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GetCaptchaRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GetCaptchaRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static GetCaptchaRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GetCaptchaRsp parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static GetCaptchaRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GetCaptchaRsp parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static GetCaptchaRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GetCaptchaRsp parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static GetCaptchaRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(GetCaptchaRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements GetCaptchaRspOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PhoneProto.internal_static_org_belnora_gamecenter_milink_msg_GetCaptchaRsp_descriptor;
      }

      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PhoneProto.internal_static_org_belnora_gamecenter_milink_msg_GetCaptchaRsp_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                GetCaptchaRsp.class, Builder.class);
      }

      public Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      public static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        retCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        isFirst_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return PhoneProto.internal_static_org_belnora_gamecenter_milink_msg_GetCaptchaRsp_descriptor;
      }

      public GetCaptchaRsp getDefaultInstanceForType() {
        return GetCaptchaRsp.getDefaultInstance();
      }

      public GetCaptchaRsp build() {
        GetCaptchaRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public GetCaptchaRsp buildPartial() {
        GetCaptchaRsp result = new GetCaptchaRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.retCode_ = retCode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.isFirst_ = isFirst_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof GetCaptchaRsp) {
          return mergeFrom((GetCaptchaRsp)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(GetCaptchaRsp other) {
        if (other == GetCaptchaRsp.getDefaultInstance()) return this;
        if (other.hasRetCode()) {
          setRetCode(other.getRetCode());
        }
        if (other.hasIsFirst()) {
          setIsFirst(other.getIsFirst());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public boolean isInitialized() {
        if (!hasRetCode()) {
          
          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        GetCaptchaRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (GetCaptchaRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      public int bitField0_;

      public int retCode_ ;

      public boolean hasRetCode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getRetCode() {
        return retCode_;
      }
      public Builder setRetCode(int value) {
        bitField0_ |= 0x00000001;
        retCode_ = value;
        onChanged();
        return this;
      }
      public Builder clearRetCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        retCode_ = 0;
        onChanged();
        return this;
      }

      public int isFirst_ ;

      public boolean hasIsFirst() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getIsFirst() {
        return isFirst_;
      }
      public Builder setIsFirst(int value) {
        bitField0_ |= 0x00000002;
        isFirst_ = value;
        onChanged();
        return this;
      }
      public Builder clearIsFirst() {
        bitField0_ = (bitField0_ & ~0x00000002);
        isFirst_ = 0;
        onChanged();
        return this;
      }

      
    }

    
  }

  public interface LoginByPhoneReqOrBuilder
      extends MessageOrBuilder {

    boolean hasPhoneNum();
    String getPhoneNum();
    ByteString
        getPhoneNumBytes();

    boolean hasPwd();
    String getPwd();
    ByteString
        getPwdBytes();

    boolean hasCaptcha();
    String getCaptcha();
    ByteString
        getCaptchaBytes();

    boolean hasType();
    int getType();

    boolean hasCryptoPhone();
    String getCryptoPhone();
    ByteString
        getCryptoPhoneBytes();

    boolean hasIsSaveSt();
    boolean getIsSaveSt();

    boolean hasAppid();
    int getAppid();
  }
  public static final class LoginByPhoneReq extends
      GeneratedMessage
      implements LoginByPhoneReqOrBuilder {
    private LoginByPhoneReq(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    public LoginByPhoneReq(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    public static LoginByPhoneReq getDefaultInstance() { return defaultInstance; }

    public static final LoginByPhoneReq defaultInstance = new LoginByPhoneReq(true);
    static {
      defaultInstance.initFields();
    }
    public LoginByPhoneReq getDefaultInstanceForType() { return defaultInstance; }

    public final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    private LoginByPhoneReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException { initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              phoneNum_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              pwd_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              captcha_ = input.readBytes();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              type_ = input.readUInt32();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              cryptoPhone_ = input.readBytes();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              isSaveSt_ = input.readBool();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              appid_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return PhoneProto.internal_static_org_belnora_gamecenter_milink_msg_LoginByPhoneReq_descriptor;
    }

    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PhoneProto.internal_static_org_belnora_gamecenter_milink_msg_LoginByPhoneReq_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LoginByPhoneReq.class, Builder.class);
    }

    public static Parser<LoginByPhoneReq> PARSER =
        new com.google.protobuf.AbstractParser<LoginByPhoneReq>() {
      public LoginByPhoneReq parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new LoginByPhoneReq(input, extensionRegistry);
      }
    };

    @Override
    public Parser<LoginByPhoneReq> getParserForType() {
      return PARSER;
    }

    public int bitField0_;
    public static final int PHONENUM_FIELD_NUMBER = 1;
    public Object phoneNum_;

    public boolean hasPhoneNum() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public String getPhoneNum() {
      Object ref = phoneNum_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          phoneNum_ = s;
        }
        return s;
      }
    }
    public ByteString
        getPhoneNumBytes() {
      Object ref = phoneNum_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        phoneNum_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PWD_FIELD_NUMBER = 2;
    public Object pwd_;

    public boolean hasPwd() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getPwd() {
      Object ref = pwd_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          pwd_ = s;
        }
        return s;
      }
    }
    public ByteString
        getPwdBytes() {
      Object ref = pwd_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        pwd_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int CAPTCHA_FIELD_NUMBER = 3;
    public Object captcha_;

    public boolean hasCaptcha() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getCaptcha() {
      Object ref = captcha_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          captcha_ = s;
        }
        return s;
      }
    }
    public ByteString
        getCaptchaBytes() {
      Object ref = captcha_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        captcha_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TYPE_FIELD_NUMBER = 4;
    public int type_;

    public boolean hasType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getType() {
      return type_;
    }

    public static final int CRYPTOPHONE_FIELD_NUMBER = 5;
    public Object cryptoPhone_;

    public boolean hasCryptoPhone() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getCryptoPhone() {
      Object ref = cryptoPhone_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          cryptoPhone_ = s;
        }
        return s;
      }
    }
    public ByteString
        getCryptoPhoneBytes() {
      Object ref = cryptoPhone_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        cryptoPhone_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ISSAVEST_FIELD_NUMBER = 6;
    public boolean isSaveSt_;

    public boolean hasIsSaveSt() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public boolean getIsSaveSt() {
      return isSaveSt_;
    }

    public static final int APPID_FIELD_NUMBER = 7;
    public int appid_;

    public boolean hasAppid() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getAppid() {
      return appid_;
    }

    private void initFields() {
      phoneNum_ = "";
      pwd_ = "";
      captcha_ = "";
      type_ = 0;
      cryptoPhone_ = "";
      isSaveSt_ = false;
      appid_ = 0;
    }
    public byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasPhoneNum()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getPhoneNumBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getPwdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getCaptchaBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, type_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getCryptoPhoneBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(6, isSaveSt_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(7, appid_);
      }
      getUnknownFields().writeTo(output);
    }

    public int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getPhoneNumBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getPwdBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getCaptchaBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeUInt32Size(4, type_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getCryptoPhoneBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBoolSize(6, isSaveSt_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeInt32Size(7, appid_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static final long serialVersionUID = 0L;
    @Override
    public Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static LoginByPhoneReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static LoginByPhoneReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static LoginByPhoneReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static LoginByPhoneReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static LoginByPhoneReq parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static LoginByPhoneReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static LoginByPhoneReq parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static LoginByPhoneReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static LoginByPhoneReq parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static LoginByPhoneReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(LoginByPhoneReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements LoginByPhoneReqOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PhoneProto.internal_static_org_belnora_gamecenter_milink_msg_LoginByPhoneReq_descriptor;
      }

      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PhoneProto.internal_static_org_belnora_gamecenter_milink_msg_LoginByPhoneReq_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                LoginByPhoneReq.class, Builder.class);
      }

      public Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      public static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        phoneNum_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        pwd_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        captcha_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        cryptoPhone_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        isSaveSt_ = false;
        bitField0_ = (bitField0_ & ~0x00000020);
        appid_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return PhoneProto.internal_static_org_belnora_gamecenter_milink_msg_LoginByPhoneReq_descriptor;
      }

      public LoginByPhoneReq getDefaultInstanceForType() {
        return LoginByPhoneReq.getDefaultInstance();
      }

      public LoginByPhoneReq build() {
        LoginByPhoneReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public LoginByPhoneReq buildPartial() {
        LoginByPhoneReq result = new LoginByPhoneReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.phoneNum_ = phoneNum_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.pwd_ = pwd_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.captcha_ = captcha_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.cryptoPhone_ = cryptoPhone_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.isSaveSt_ = isSaveSt_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.appid_ = appid_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof LoginByPhoneReq) {
          return mergeFrom((LoginByPhoneReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(LoginByPhoneReq other) {
        if (other == LoginByPhoneReq.getDefaultInstance()) return this;
        if (other.hasPhoneNum()) {
          bitField0_ |= 0x00000001;
          phoneNum_ = other.phoneNum_;
          onChanged();
        }
        if (other.hasPwd()) {
          bitField0_ |= 0x00000002;
          pwd_ = other.pwd_;
          onChanged();
        }
        if (other.hasCaptcha()) {
          bitField0_ |= 0x00000004;
          captcha_ = other.captcha_;
          onChanged();
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasCryptoPhone()) {
          bitField0_ |= 0x00000010;
          cryptoPhone_ = other.cryptoPhone_;
          onChanged();
        }
        if (other.hasIsSaveSt()) {
          setIsSaveSt(other.getIsSaveSt());
        }
        if (other.hasAppid()) {
          setAppid(other.getAppid());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public boolean isInitialized() {
        if (!hasPhoneNum()) {
          
          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        LoginByPhoneReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (LoginByPhoneReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      public int bitField0_;

      public Object phoneNum_ = "";

      public boolean hasPhoneNum() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getPhoneNum() {
        Object ref = phoneNum_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            phoneNum_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getPhoneNumBytes() {
        Object ref = phoneNum_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          phoneNum_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setPhoneNum(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        phoneNum_ = value;
        onChanged();
        return this;
      }
      public Builder clearPhoneNum() {
        bitField0_ = (bitField0_ & ~0x00000001);
        phoneNum_ = getDefaultInstance().getPhoneNum();
        onChanged();
        return this;
      }
      public Builder setPhoneNumBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        phoneNum_ = value;
        onChanged();
        return this;
      }

      public Object pwd_ = "";

      public boolean hasPwd() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getPwd() {
        Object ref = pwd_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            pwd_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getPwdBytes() {
        Object ref = pwd_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          pwd_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setPwd(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        pwd_ = value;
        onChanged();
        return this;
      }
      public Builder clearPwd() {
        bitField0_ = (bitField0_ & ~0x00000002);
        pwd_ = getDefaultInstance().getPwd();
        onChanged();
        return this;
      }
      public Builder setPwdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        pwd_ = value;
        onChanged();
        return this;
      }

      public Object captcha_ = "";

      public boolean hasCaptcha() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getCaptcha() {
        Object ref = captcha_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            captcha_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getCaptchaBytes() {
        Object ref = captcha_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          captcha_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setCaptcha(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        captcha_ = value;
        onChanged();
        return this;
      }
      public Builder clearCaptcha() {
        bitField0_ = (bitField0_ & ~0x00000004);
        captcha_ = getDefaultInstance().getCaptcha();
        onChanged();
        return this;
      }
      public Builder setCaptchaBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        captcha_ = value;
        onChanged();
        return this;
      }

      public int type_ ;

      public boolean hasType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getType() {
        return type_;
      }
      public Builder setType(int value) {
        bitField0_ |= 0x00000008;
        type_ = value;
        onChanged();
        return this;
      }
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        type_ = 0;
        onChanged();
        return this;
      }

      public Object cryptoPhone_ = "";

      public boolean hasCryptoPhone() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getCryptoPhone() {
        Object ref = cryptoPhone_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            cryptoPhone_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getCryptoPhoneBytes() {
        Object ref = cryptoPhone_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          cryptoPhone_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setCryptoPhone(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        cryptoPhone_ = value;
        onChanged();
        return this;
      }
      public Builder clearCryptoPhone() {
        bitField0_ = (bitField0_ & ~0x00000010);
        cryptoPhone_ = getDefaultInstance().getCryptoPhone();
        onChanged();
        return this;
      }
      public Builder setCryptoPhoneBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        cryptoPhone_ = value;
        onChanged();
        return this;
      }

      public boolean isSaveSt_ ;

      public boolean hasIsSaveSt() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public boolean getIsSaveSt() {
        return isSaveSt_;
      }
      public Builder setIsSaveSt(boolean value) {
        bitField0_ |= 0x00000020;
        isSaveSt_ = value;
        onChanged();
        return this;
      }
      public Builder clearIsSaveSt() {
        bitField0_ = (bitField0_ & ~0x00000020);
        isSaveSt_ = false;
        onChanged();
        return this;
      }

      public int appid_ ;

      public boolean hasAppid() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public int getAppid() {
        return appid_;
      }
      public Builder setAppid(int value) {
        bitField0_ |= 0x00000040;
        appid_ = value;
        onChanged();
        return this;
      }
      public Builder clearAppid() {
        bitField0_ = (bitField0_ & ~0x00000040);
        appid_ = 0;
        onChanged();
        return this;
      }

      
    }

    
  }

  public interface LoginByPhoneRspOrBuilder
      extends MessageOrBuilder {

    boolean hasRetCode();
    int getRetCode();

    boolean hasUuid();
    long getUuid();

    boolean hasServiceToken();
    String getServiceToken();
    ByteString
        getServiceTokenBytes();

    boolean hasSecurityKey();
    String getSecurityKey();
    ByteString
        getSecurityKeyBytes();

    boolean hasPassToken();
    String getPassToken();
    ByteString
        getPassTokenBytes();

    boolean hasNickname();
    String getNickname();
    ByteString
        getNicknameBytes();

    boolean hasHeadinfo();
    String getHeadinfo();
    ByteString
        getHeadinfoBytes();

    boolean hasSex();
    int getSex();

    boolean hasHasInnerAvatar();
    boolean getHasInnerAvatar();

    boolean hasHasInnerNickname();
    boolean getHasInnerNickname();

    boolean hasHasInnerSex();
    boolean getHasInnerSex();

    boolean hasLoginStatus();
    int getLoginStatus();

    boolean hasBirthday();
    String getBirthday();
    ByteString
        getBirthdayBytes();

    boolean hasHasInnerBirthday();
    boolean getHasInnerBirthday();
  }
  public static final class LoginByPhoneRsp extends
      GeneratedMessage
      implements LoginByPhoneRspOrBuilder {
    private LoginByPhoneRsp(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    public LoginByPhoneRsp(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    public static LoginByPhoneRsp getDefaultInstance() { return defaultInstance; }

    public static final LoginByPhoneRsp defaultInstance = new LoginByPhoneRsp(true);
    static {
      defaultInstance.initFields();
    }
    public LoginByPhoneRsp getDefaultInstanceForType() { return defaultInstance; }

    public final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    private LoginByPhoneRsp(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException { initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              retCode_ = input.readUInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              uuid_ = input.readUInt64();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              serviceToken_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              securityKey_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              passToken_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              nickname_ = input.readBytes();
              break;
            }
            case 58: {
              bitField0_ |= 0x00000040;
              headinfo_ = input.readBytes();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              sex_ = input.readUInt32();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              hasInnerAvatar_ = input.readBool();
              break;
            }
            case 80: {
              bitField0_ |= 0x00000200;
              hasInnerNickname_ = input.readBool();
              break;
            }
            case 88: {
              bitField0_ |= 0x00000400;
              hasInnerSex_ = input.readBool();
              break;
            }
            case 96: {
              bitField0_ |= 0x00000800;
              loginStatus_ = input.readUInt32();
              break;
            }
            case 106: {
              bitField0_ |= 0x00001000;
              birthday_ = input.readBytes();
              break;
            }
            case 112: {
              bitField0_ |= 0x00002000;
              hasInnerBirthday_ = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return PhoneProto.internal_static_org_belnora_gamecenter_milink_msg_LoginByPhoneRsp_descriptor;
    }

    public FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PhoneProto.internal_static_org_belnora_gamecenter_milink_msg_LoginByPhoneRsp_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LoginByPhoneRsp.class, Builder.class);
    }

    public static Parser<LoginByPhoneRsp> PARSER =
        new com.google.protobuf.AbstractParser<LoginByPhoneRsp>() {
      public LoginByPhoneRsp parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new LoginByPhoneRsp(input, extensionRegistry);
      }
    };

    @Override
    public Parser<LoginByPhoneRsp> getParserForType() {
      return PARSER;
    }

    public int bitField0_;
    public static final int RETCODE_FIELD_NUMBER = 1;
    public int retCode_;

    public boolean hasRetCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public int getRetCode() {
      return retCode_;
    }

    public static final int UUID_FIELD_NUMBER = 2;
    public long uuid_;

    public boolean hasUuid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public long getUuid() {
      return uuid_;
    }

    public static final int SERVICETOKEN_FIELD_NUMBER = 3;
    public Object serviceToken_;

    public boolean hasServiceToken() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getServiceToken() {
      Object ref = serviceToken_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          serviceToken_ = s;
        }
        return s;
      }
    }
    public ByteString
        getServiceTokenBytes() {
      Object ref = serviceToken_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        serviceToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int SECURITYKEY_FIELD_NUMBER = 4;
    public Object securityKey_;

    public boolean hasSecurityKey() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getSecurityKey() {
      Object ref = securityKey_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          securityKey_ = s;
        }
        return s;
      }
    }
    public ByteString
        getSecurityKeyBytes() {
      Object ref = securityKey_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        securityKey_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PASSTOKEN_FIELD_NUMBER = 5;
    public Object passToken_;

    public boolean hasPassToken() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getPassToken() {
      Object ref = passToken_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          passToken_ = s;
        }
        return s;
      }
    }
    public ByteString
        getPassTokenBytes() {
      Object ref = passToken_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        passToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int NICKNAME_FIELD_NUMBER = 6;
    public Object nickname_;

    public boolean hasNickname() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getNickname() {
      Object ref = nickname_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          nickname_ = s;
        }
        return s;
      }
    }
    public ByteString
        getNicknameBytes() {
      Object ref = nickname_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        nickname_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int HEADINFO_FIELD_NUMBER = 7;
    public Object headinfo_;

    public boolean hasHeadinfo() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public String getHeadinfo() {
      Object ref = headinfo_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          headinfo_ = s;
        }
        return s;
      }
    }
    public ByteString
        getHeadinfoBytes() {
      Object ref = headinfo_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        headinfo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int SEX_FIELD_NUMBER = 8;
    public int sex_;

    public boolean hasSex() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public int getSex() {
      return sex_;
    }

    public static final int HASINNERAVATAR_FIELD_NUMBER = 9;
    public boolean hasInnerAvatar_;

    public boolean hasHasInnerAvatar() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public boolean getHasInnerAvatar() {
      return hasInnerAvatar_;
    }

    public static final int HASINNERNICKNAME_FIELD_NUMBER = 10;
    public boolean hasInnerNickname_;

    public boolean hasHasInnerNickname() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public boolean getHasInnerNickname() {
      return hasInnerNickname_;
    }

    public static final int HASINNERSEX_FIELD_NUMBER = 11;
    public boolean hasInnerSex_;

    public boolean hasHasInnerSex() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public boolean getHasInnerSex() {
      return hasInnerSex_;
    }

    public static final int LOGINSTATUS_FIELD_NUMBER = 12;
    public int loginStatus_;

    public boolean hasLoginStatus() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public int getLoginStatus() {
      return loginStatus_;
    }

    public static final int BIRTHDAY_FIELD_NUMBER = 13;
    public Object birthday_;

    public boolean hasBirthday() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public String getBirthday() {
      Object ref = birthday_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          birthday_ = s;
        }
        return s;
      }
    }
    public ByteString
        getBirthdayBytes() {
      Object ref = birthday_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        birthday_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int HASINNERBIRTHDAY_FIELD_NUMBER = 14;
    public boolean hasInnerBirthday_;

    public boolean hasHasInnerBirthday() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    public boolean getHasInnerBirthday() {
      return hasInnerBirthday_;
    }

    private void initFields() {
      retCode_ = 0;
      uuid_ = 0L;
      serviceToken_ = "";
      securityKey_ = "";
      passToken_ = "";
      nickname_ = "";
      headinfo_ = "";
      sex_ = 0;
      hasInnerAvatar_ = false;
      hasInnerNickname_ = false;
      hasInnerSex_ = false;
      loginStatus_ = 0;
      birthday_ = "";
      hasInnerBirthday_ = false;
    }
    public byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasRetCode()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, retCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt64(2, uuid_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getServiceTokenBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getSecurityKeyBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getPassTokenBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getNicknameBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getHeadinfoBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeUInt32(8, sex_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBool(9, hasInnerAvatar_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBool(10, hasInnerNickname_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBool(11, hasInnerSex_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeUInt32(12, loginStatus_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeBytes(13, getBirthdayBytes());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeBool(14, hasInnerBirthday_);
      }
      getUnknownFields().writeTo(output);
    }

    public int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeUInt32Size(1, retCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeUInt64Size(2, uuid_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getServiceTokenBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getSecurityKeyBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getPassTokenBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(6, getNicknameBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeBytesSize(7, getHeadinfoBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeUInt32Size(8, sex_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeBoolSize(9, hasInnerAvatar_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream
          .computeBoolSize(10, hasInnerNickname_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeBoolSize(11, hasInnerSex_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream
          .computeUInt32Size(12, loginStatus_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += CodedOutputStream
          .computeBytesSize(13, getBirthdayBytes());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += CodedOutputStream
          .computeBoolSize(14, hasInnerBirthday_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    public static final long serialVersionUID = 0L;
    @Override
    public Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static LoginByPhoneRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static LoginByPhoneRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static LoginByPhoneRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static LoginByPhoneRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static LoginByPhoneRsp parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static LoginByPhoneRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static LoginByPhoneRsp parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static LoginByPhoneRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static LoginByPhoneRsp parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static LoginByPhoneRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(LoginByPhoneRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    public Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements LoginByPhoneRspOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PhoneProto.internal_static_org_belnora_gamecenter_milink_msg_LoginByPhoneRsp_descriptor;
      }

      public FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PhoneProto.internal_static_org_belnora_gamecenter_milink_msg_LoginByPhoneRsp_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                LoginByPhoneRsp.class, Builder.class);
      }

      public Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      public static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        retCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        uuid_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        serviceToken_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        securityKey_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        passToken_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        nickname_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        headinfo_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        sex_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        hasInnerAvatar_ = false;
        bitField0_ = (bitField0_ & ~0x00000100);
        hasInnerNickname_ = false;
        bitField0_ = (bitField0_ & ~0x00000200);
        hasInnerSex_ = false;
        bitField0_ = (bitField0_ & ~0x00000400);
        loginStatus_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        birthday_ = "";
        bitField0_ = (bitField0_ & ~0x00001000);
        hasInnerBirthday_ = false;
        bitField0_ = (bitField0_ & ~0x00002000);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return PhoneProto.internal_static_org_belnora_gamecenter_milink_msg_LoginByPhoneRsp_descriptor;
      }

      public LoginByPhoneRsp getDefaultInstanceForType() {
        return LoginByPhoneRsp.getDefaultInstance();
      }

      public LoginByPhoneRsp build() {
        LoginByPhoneRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public LoginByPhoneRsp buildPartial() {
        LoginByPhoneRsp result = new LoginByPhoneRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.retCode_ = retCode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.uuid_ = uuid_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.serviceToken_ = serviceToken_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.securityKey_ = securityKey_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.passToken_ = passToken_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.nickname_ = nickname_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.headinfo_ = headinfo_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.sex_ = sex_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.hasInnerAvatar_ = hasInnerAvatar_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.hasInnerNickname_ = hasInnerNickname_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.hasInnerSex_ = hasInnerSex_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.loginStatus_ = loginStatus_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.birthday_ = birthday_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.hasInnerBirthday_ = hasInnerBirthday_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof LoginByPhoneRsp) {
          return mergeFrom((LoginByPhoneRsp)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(LoginByPhoneRsp other) {
        if (other == LoginByPhoneRsp.getDefaultInstance()) return this;
        if (other.hasRetCode()) {
          setRetCode(other.getRetCode());
        }
        if (other.hasUuid()) {
          setUuid(other.getUuid());
        }
        if (other.hasServiceToken()) {
          bitField0_ |= 0x00000004;
          serviceToken_ = other.serviceToken_;
          onChanged();
        }
        if (other.hasSecurityKey()) {
          bitField0_ |= 0x00000008;
          securityKey_ = other.securityKey_;
          onChanged();
        }
        if (other.hasPassToken()) {
          bitField0_ |= 0x00000010;
          passToken_ = other.passToken_;
          onChanged();
        }
        if (other.hasNickname()) {
          bitField0_ |= 0x00000020;
          nickname_ = other.nickname_;
          onChanged();
        }
        if (other.hasHeadinfo()) {
          bitField0_ |= 0x00000040;
          headinfo_ = other.headinfo_;
          onChanged();
        }
        if (other.hasSex()) {
          setSex(other.getSex());
        }
        if (other.hasHasInnerAvatar()) {
          setHasInnerAvatar(other.getHasInnerAvatar());
        }
        if (other.hasHasInnerNickname()) {
          setHasInnerNickname(other.getHasInnerNickname());
        }
        if (other.hasHasInnerSex()) {
          setHasInnerSex(other.getHasInnerSex());
        }
        if (other.hasLoginStatus()) {
          setLoginStatus(other.getLoginStatus());
        }
        if (other.hasBirthday()) {
          bitField0_ |= 0x00001000;
          birthday_ = other.birthday_;
          onChanged();
        }
        if (other.hasHasInnerBirthday()) {
          setHasInnerBirthday(other.getHasInnerBirthday());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public boolean isInitialized() {
        if (!hasRetCode()) {
          
          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        LoginByPhoneRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (LoginByPhoneRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      public int bitField0_;

      public int retCode_ ;

      public boolean hasRetCode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getRetCode() {
        return retCode_;
      }
      public Builder setRetCode(int value) {
        bitField0_ |= 0x00000001;
        retCode_ = value;
        onChanged();
        return this;
      }
      public Builder clearRetCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        retCode_ = 0;
        onChanged();
        return this;
      }

      public long uuid_ ;

      public boolean hasUuid() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public long getUuid() {
        return uuid_;
      }
      public Builder setUuid(long value) {
        bitField0_ |= 0x00000002;
        uuid_ = value;
        onChanged();
        return this;
      }
      public Builder clearUuid() {
        bitField0_ = (bitField0_ & ~0x00000002);
        uuid_ = 0L;
        onChanged();
        return this;
      }

      public Object serviceToken_ = "";

      public boolean hasServiceToken() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getServiceToken() {
        Object ref = serviceToken_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            serviceToken_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getServiceTokenBytes() {
        Object ref = serviceToken_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          serviceToken_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setServiceToken(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        serviceToken_ = value;
        onChanged();
        return this;
      }
      public Builder clearServiceToken() {
        bitField0_ = (bitField0_ & ~0x00000004);
        serviceToken_ = getDefaultInstance().getServiceToken();
        onChanged();
        return this;
      }
      public Builder setServiceTokenBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        serviceToken_ = value;
        onChanged();
        return this;
      }

      public Object securityKey_ = "";

      public boolean hasSecurityKey() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getSecurityKey() {
        Object ref = securityKey_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            securityKey_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getSecurityKeyBytes() {
        Object ref = securityKey_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          securityKey_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setSecurityKey(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        securityKey_ = value;
        onChanged();
        return this;
      }
      public Builder clearSecurityKey() {
        bitField0_ = (bitField0_ & ~0x00000008);
        securityKey_ = getDefaultInstance().getSecurityKey();
        onChanged();
        return this;
      }
      public Builder setSecurityKeyBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        securityKey_ = value;
        onChanged();
        return this;
      }

      public Object passToken_ = "";

      public boolean hasPassToken() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getPassToken() {
        Object ref = passToken_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            passToken_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getPassTokenBytes() {
        Object ref = passToken_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          passToken_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setPassToken(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        passToken_ = value;
        onChanged();
        return this;
      }
      public Builder clearPassToken() {
        bitField0_ = (bitField0_ & ~0x00000010);
        passToken_ = getDefaultInstance().getPassToken();
        onChanged();
        return this;
      }
      public Builder setPassTokenBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        passToken_ = value;
        onChanged();
        return this;
      }

      public Object nickname_ = "";

      public boolean hasNickname() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public String getNickname() {
        Object ref = nickname_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            nickname_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getNicknameBytes() {
        Object ref = nickname_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          nickname_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setNickname(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        nickname_ = value;
        onChanged();
        return this;
      }
      public Builder clearNickname() {
        bitField0_ = (bitField0_ & ~0x00000020);
        nickname_ = getDefaultInstance().getNickname();
        onChanged();
        return this;
      }
      public Builder setNicknameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        nickname_ = value;
        onChanged();
        return this;
      }

      public Object headinfo_ = "";

      public boolean hasHeadinfo() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public String getHeadinfo() {
        Object ref = headinfo_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            headinfo_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getHeadinfoBytes() {
        Object ref = headinfo_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          headinfo_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setHeadinfo(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        headinfo_ = value;
        onChanged();
        return this;
      }
      public Builder clearHeadinfo() {
        bitField0_ = (bitField0_ & ~0x00000040);
        headinfo_ = getDefaultInstance().getHeadinfo();
        onChanged();
        return this;
      }
      public Builder setHeadinfoBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        headinfo_ = value;
        onChanged();
        return this;
      }

      public int sex_ ;

      public boolean hasSex() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public int getSex() {
        return sex_;
      }
      public Builder setSex(int value) {
        bitField0_ |= 0x00000080;
        sex_ = value;
        onChanged();
        return this;
      }
      public Builder clearSex() {
        bitField0_ = (bitField0_ & ~0x00000080);
        sex_ = 0;
        onChanged();
        return this;
      }

      public boolean hasInnerAvatar_ ;

      public boolean hasHasInnerAvatar() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public boolean getHasInnerAvatar() {
        return hasInnerAvatar_;
      }
      public Builder setHasInnerAvatar(boolean value) {
        bitField0_ |= 0x00000100;
        hasInnerAvatar_ = value;
        onChanged();
        return this;
      }
      public Builder clearHasInnerAvatar() {
        bitField0_ = (bitField0_ & ~0x00000100);
        hasInnerAvatar_ = false;
        onChanged();
        return this;
      }

      public boolean hasInnerNickname_ ;

      public boolean hasHasInnerNickname() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public boolean getHasInnerNickname() {
        return hasInnerNickname_;
      }
      public Builder setHasInnerNickname(boolean value) {
        bitField0_ |= 0x00000200;
        hasInnerNickname_ = value;
        onChanged();
        return this;
      }
      public Builder clearHasInnerNickname() {
        bitField0_ = (bitField0_ & ~0x00000200);
        hasInnerNickname_ = false;
        onChanged();
        return this;
      }

      public boolean hasInnerSex_ ;

      public boolean hasHasInnerSex() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public boolean getHasInnerSex() {
        return hasInnerSex_;
      }
      public Builder setHasInnerSex(boolean value) {
        bitField0_ |= 0x00000400;
        hasInnerSex_ = value;
        onChanged();
        return this;
      }
      public Builder clearHasInnerSex() {
        bitField0_ = (bitField0_ & ~0x00000400);
        hasInnerSex_ = false;
        onChanged();
        return this;
      }

      public int loginStatus_ ;

      public boolean hasLoginStatus() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public int getLoginStatus() {
        return loginStatus_;
      }
      public Builder setLoginStatus(int value) {
        bitField0_ |= 0x00000800;
        loginStatus_ = value;
        onChanged();
        return this;
      }
      public Builder clearLoginStatus() {
        bitField0_ = (bitField0_ & ~0x00000800);
        loginStatus_ = 0;
        onChanged();
        return this;
      }

      public Object birthday_ = "";

      public boolean hasBirthday() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public String getBirthday() {
        Object ref = birthday_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            birthday_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getBirthdayBytes() {
        Object ref = birthday_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          birthday_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setBirthday(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        birthday_ = value;
        onChanged();
        return this;
      }
      public Builder clearBirthday() {
        bitField0_ = (bitField0_ & ~0x00001000);
        birthday_ = getDefaultInstance().getBirthday();
        onChanged();
        return this;
      }
      public Builder setBirthdayBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        birthday_ = value;
        onChanged();
        return this;
      }

      public boolean hasInnerBirthday_ ;

      public boolean hasHasInnerBirthday() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public boolean getHasInnerBirthday() {
        return hasInnerBirthday_;
      }
      public Builder setHasInnerBirthday(boolean value) {
        bitField0_ |= 0x00002000;
        hasInnerBirthday_ = value;
        onChanged();
        return this;
      }
      public Builder clearHasInnerBirthday() {
        bitField0_ = (bitField0_ & ~0x00002000);
        hasInnerBirthday_ = false;
        onChanged();
        return this;
      }

      
    }

    
  }

  public static final Descriptors.Descriptor
    internal_static_org_belnora_gamecenter_milink_msg_GetCaptchaReq_descriptor;
  public static
    GeneratedMessage.FieldAccessorTable internal_static_org_belnora_gamecenter_milink_msg_GetCaptchaReq_fieldAccessorTable;
  public static final Descriptors.Descriptor
    internal_static_org_belnora_gamecenter_milink_msg_GetCaptchaRsp_descriptor;
  public static
    GeneratedMessage.FieldAccessorTable internal_static_org_belnora_gamecenter_milink_msg_GetCaptchaRsp_fieldAccessorTable;
  public static final Descriptors.Descriptor
    internal_static_org_belnora_gamecenter_milink_msg_LoginByPhoneReq_descriptor;
  public static
    GeneratedMessage.FieldAccessorTable internal_static_org_belnora_gamecenter_milink_msg_LoginByPhoneReq_fieldAccessorTable;
  public static final Descriptors.Descriptor
    internal_static_org_belnora_gamecenter_milink_msg_LoginByPhoneRsp_descriptor;
  public static
    GeneratedMessage.FieldAccessorTable internal_static_org_belnora_gamecenter_milink_msg_LoginByPhoneRsp_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  public static Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n\u000bPhone.proto\u0012 org.xiaomi.gamecenter.milink.msg\"[\n\rGetCaptchaReq\u0012\u0010\n\bphoneNum\u0018\u0001 \u0002(\t\u0012\f\n\u0004type\u0018\u0002 \u0002(\r\u0012\f\n\u0004lang\u0018\u0003 \u0001(\t\u0012\r\n\u0005check\u0018\u0004 \u0001(\u0005\u0012\r\n\u0005appid\u0018\u0005 \u0001(\u0005\"2\n\rGetCaptchaRsp\u0012\u000f\n\u0007retCode\u0018\u0001 \u0002(\r\u0012\u0010\n\bis_first\u0018\u0002 \u0001(\u0005\"\u0085\u0001\n\u000fLoginByPhoneReq\u0012\u0010\n\bphoneNum\u0018\u0001 \u0002(\t\u0012\u000b\n\u0003pwd\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007captcha\u0018\u0003 \u0001(\t\u0012\f\n\u0004type\u0018\u0004 \u0001(\r\u0012\u0013\n\u000bcryptoPhone\u0018\u0005 \u0001(\t\u0012\u0010\n\bisSaveSt\u0018\u0006 \u0001(\b\u0012\r\n\u0005appid\u0018\u0007 \u0001(\u0005\"\u00a7\u0002\n\u000fLoginByPhoneRsp\u0012\u000f\n\u0007retCode\u0018\u0001 \u0002(\r\u0012\f\n\u0004uuid\u0018\u0002 \u0001(\u0004\u0012\u0014\n\fserviceToken\u0018\u0003 \u0001(",
      "\t\u0012\u0013\n\u000bsecurityKey\u0018\u0004 \u0001(\t\u0012\u0011\n\tpassToken\u0018\u0005 \u0001(\t\u0012\u0010\n\bnickname\u0018\u0006 \u0001(\t\u0012\u0010\n\bheadinfo\u0018\u0007 \u0001(\t\u0012\u000b\n\u0003sex\u0018\b \u0001(\r\u0012\u0016\n\u000ehasInnerAvatar\u0018\t \u0001(\b\u0012\u0018\n\u0010hasInnerNickname\u0018\n \u0001(\b\u0012\u0013\n\u000bhasInnerSex\u0018\u000b \u0001(\b\u0012\u0013\n\u000bloginStatus\u0018\f \u0001(\r\u0012\u0010\n\bbirthday\u0018\r \u0001(\t\u0012\u0018\n\u0010hasInnerBirthday\u0018\u000e \u0001(\bB\fB\nPhoneProto"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    internal_static_org_belnora_gamecenter_milink_msg_GetCaptchaReq_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_org_belnora_gamecenter_milink_msg_GetCaptchaReq_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_org_belnora_gamecenter_milink_msg_GetCaptchaReq_descriptor,
        new String[] { "PhoneNum", "Type", "Lang", "Check", "Appid", });
    internal_static_org_belnora_gamecenter_milink_msg_GetCaptchaRsp_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_org_belnora_gamecenter_milink_msg_GetCaptchaRsp_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_org_belnora_gamecenter_milink_msg_GetCaptchaRsp_descriptor,
        new String[] { "RetCode", "IsFirst", });
    internal_static_org_belnora_gamecenter_milink_msg_LoginByPhoneReq_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_org_belnora_gamecenter_milink_msg_LoginByPhoneReq_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_org_belnora_gamecenter_milink_msg_LoginByPhoneReq_descriptor,
        new String[] { "PhoneNum", "Pwd", "Captcha", "Type", "CryptoPhone", "IsSaveSt", "Appid", });
    internal_static_org_belnora_gamecenter_milink_msg_LoginByPhoneRsp_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_org_belnora_gamecenter_milink_msg_LoginByPhoneRsp_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_org_belnora_gamecenter_milink_msg_LoginByPhoneRsp_descriptor,
        new String[] { "RetCode", "Uuid", "ServiceToken", "SecurityKey", "PassToken", "Nickname", "Headinfo", "Sex", "HasInnerAvatar", "HasInnerNickname", "HasInnerSex", "LoginStatus", "Birthday", "HasInnerBirthday", });
  }
}
