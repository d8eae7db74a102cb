/*
 * Translates GeneratedMessageLite.MethodToInvoke ordinals into case numbers 1 to 7. A switch over
 * that enum indexes this array, so it does not depend on the enum's ordinal order.
 */
package proto.generated;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/** Ordinal lookup table for switches over {@link GeneratedMessageLite.MethodToInvoke}. */
public abstract class SwitchMapsDelta {
  /**
   * Sized from values() when the class initializes; 0 in a slot means that constant has no case.
   */
  public static	final	int[]	fieldOrdinals = new int[GeneratedMessageLite.MethodToInvoke.values().length]; static {
    // A NoSuchFieldError from an absent constant is caught per line, so the remaining entries
    // still get their numbers.
    try { fieldOrdinals[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1; } catch (NoSuchFieldError e) { }
    try { fieldOrdinals[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2; } catch (NoSuchFieldError e) { }
    try { fieldOrdinals[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3; } catch (NoSuchFieldError e) { }
    try { fieldOrdinals[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4; } catch (NoSuchFieldError e) { }
    try { fieldOrdinals[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5; } catch (NoSuchFieldError e) { }
    try { fieldOrdinals[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6; } catch (NoSuchFieldError e) { }
    try { fieldOrdinals[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7; } catch (NoSuchFieldError e) { }
  }
}
