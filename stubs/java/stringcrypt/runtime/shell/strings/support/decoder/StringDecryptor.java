package stringcrypt.runtime.shell.strings.support.decoder;

/**
 * Stand-in for the string-protection runtime: it decodes nothing and hands back its argument
 * unchanged. The app's hidden tables stay hidden.
 */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decryptFirst(String value) {
        return value;
    }
}
