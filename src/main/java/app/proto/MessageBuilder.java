/*
 * Protobuf lite builder with no setters of its own. FieldsMessage's NEW_BUILDER case creates it
 * around the default instance.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public MessageBuilder(GeneratedMessageLite generatedMessageLite) {
      super(generatedMessageLite);
   }
}
