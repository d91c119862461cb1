package strings.protect.runtime.shell.support.decrypt;

/**
 * Stand-in for the string-protection runtime: it decodes nothing and hands back its argument
 * unchanged. The app's hidden tables stay hidden.
 */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decrypt(String value) {
        return value;
    }
}
