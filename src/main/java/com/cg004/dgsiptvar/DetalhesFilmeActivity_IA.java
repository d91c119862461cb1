/*
 * Final class with one static String array field and no methods.
 */
package com.cg004.dgsiptvar;

public final class DetalhesFilmeActivity_IA {
    private static String[] strings;
}
