/*
 * A final class with no methods, holding only a private static string array.
 */
package com.cg004.dgsiptvar;

public final class LoginActivity_IA {
    private static String[] strings;
}
