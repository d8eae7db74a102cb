/*
 * Defines a lite protobuf message with an int version (field 1) and a ByteString key value (field
 * 3), plus an empty builder. The runtime drives it through dynamicMethod, which supplies new
 * instances, builders, field layout, the shared default instance and a lazily built parser. Static
 * helpers write fields directly on a message passed in.
 */
package proto.generated;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;

/** Protobuf lite message holding a version number and a key value. */
public final class VersionedKeyValue extends GeneratedMessageLite<VersionedKeyValue, VersionedKeyValue.Builder> {

  private static final VersionedKeyValue DEFAULT_INSTANCE = new VersionedKeyValue();

  static {
    // Registered so the runtime can look up the default instance by class.
    GeneratedMessageLite.registerDefaultInstance(VersionedKeyValue.class, DEFAULT_INSTANCE);
  }

  /**
   * Volatile, so a parser published by one thread in GET_PARSER is seen fully built by others.
   */
  private static volatile Parser<VersionedKeyValue> PARSER;

  private VersionedKeyValue() {}

  public static VersionedKeyValue getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /** Resets the version of the given message to zero. */
  public static void example(VersionedKeyValue m) {
    m.version_ = 0;
  }

  /** Sets the key value of the given message. */
  public static void example(VersionedKeyValue m, ByteString.g_2 value) {
    m.keyValue_ = value;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static VersionedKeyValue parseFromInput(ExtensionRegistryLite extensionRegistry, ByteString input)
      throws InvalidProtocolBufferException {
    // Parses with the shared default instance as prototype; malformed bytes surface as
    // InvalidProtocolBufferException.
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new VersionedKeyValue();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        // Names the backing fields for field numbers 1 and 3; renaming version_ or keyValue_ means
        // changing these strings too.
        Object[] objects = new Object[] {"version_", "keyValue_"};
        String info = "";
        return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Uses double-checked locking: the volatile field is read once into a local, and only the
        // first caller under the class lock creates the parser.
        Parser<VersionedKeyValue> parser = PARSER;
        if (parser == null) {
          synchronized (VersionedKeyValue.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always reports the message as initialized, so the set request below has nothing to
        // record.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    // Reached only by a constant not handled above.
    throw new UnsupportedOperationException();
  }

  public final int getVersion() {
    return version_;
  }

  public final ByteString getKeyValue() {
    return keyValue_;
  }

  private int version_;
  public static final int VERSION_FIELD_NUMBER = 1;

  private ByteString keyValue_ = ByteString.EMPTY;
  public static final int KEY_VALUE_FIELD_NUMBER = 3;

  public static final class Builder
      extends GeneratedMessageLite.Builder<VersionedKeyValue, Builder> {
    private Builder() {
      super(VersionedKeyValue.getDefaultInstance());
    }
  }
}
