package shield.runtime.strings.cipher.decoder.core;

/**
 * Stand-in for the string-protection runtime: it decodes nothing and hands back its argument
 * unchanged. The app's hidden tables stay hidden.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }
}
