/*
 * Final class with one static String array field and no methods.
 */
package com.cg004.dgsiptvar;

public final class DetalhesKidsActivity_IA {
    private static String[] strings;
}
