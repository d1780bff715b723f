package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class FieldsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static final FieldsMessage DEFAULT_INSTANCE = new FieldsMessage();
    public static final int FIELDS_FIELD_NUMBER = 2;
    private static volatile Parser<FieldsMessage> PARSER;
    private Internal.ProtobufList<FieldEntry> fields_ = GeneratedMessageLite.emptyProtobufList();

   public static FieldsMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
      switch(method) {
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case BUILD_MESSAGE_INFO:
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0002\u0002\u0001\u0000\u0001\u0000\u0002\u001b", new Object[]{"fields_", FieldEntry.class});
      case NEW_BUILDER:
         return new MessageBuilder(getDefaultInstance());
      case NEW_MUTABLE_INSTANCE:
         return new FieldsMessage();
      case GET_PARSER:
         Parser msgParser = PARSER;
         if(msgParser == null) {
            synchronized(FieldsMessage.class) {
               msgParser = PARSER;
               if(msgParser == null) {
                  msgParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = msgParser;
               }
            }
         }

         return msgParser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return Byte.valueOf((byte)1);
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(FieldsMessage.class, DEFAULT_INSTANCE);
   }
}
