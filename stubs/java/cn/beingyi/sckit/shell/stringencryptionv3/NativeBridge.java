package cn.beingyi.sckit.shell.stringencryptionv3;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the string-protection runtime: it decodes nothing and hands back its argument
 * unchanged. The app's hidden tables stay hidden.
 */
public final class NativeBridge {
    private NativeBridge() {
    }

    /** Does nothing: there is no native library. */
    public static void loadLibrary() {
    }

    /** Hands back the same bytes as ISO-8859-1 characters. */
    public static String decrypt(byte[] data) {
        return new String(data, StandardCharsets.ISO_8859_1);
    }
}
