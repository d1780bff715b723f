/*
 * Protobuf lite builder for TextMessage whose only setter is setText.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public final void setText(String value) {
      // copyOnWrite runs first so the change goes to the builder's own copy of the message and not
      // to one that was already built.
      this.copyOnWrite();
      TextMessage.setText((TextMessage) this.instance, value);
   }

   public TextMessageBuilder(GeneratedMessageLite generatedMessageLite) {
      super(generatedMessageLite);
   }
}
