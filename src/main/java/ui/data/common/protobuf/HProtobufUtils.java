package ui.data.common.protobuf;

import java.util.Base64;

import com.google.protobuf.Message;

/**
 * Carries protobuf messages between the engine and the views as text: the message's bytes in
 * Base64.
 */
public class HProtobufUtils {

    public static String encodeMessage(Message message) {
        return Base64.getEncoder().encodeToString(message.toByteArray());
    }

    /**
     * Gives the raw bytes; the caller parses them as its own message type. Text that is not Base64
     * throws IllegalArgumentException.
     */
    public static byte[] decodeMessage(String text) {
        return Base64.getDecoder().decode(text);
    }
}
