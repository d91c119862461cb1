package protection.runtime.strings.decoding.support.util;

/**
 * Stand-in for the string-protection runtime: it decodes nothing and hands back its argument
 * unchanged. The app's hidden tables stay hidden.
 */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String[] resolveStrings(String[] values) {
        return values;
    }
}
