/*
 * Declares an empty final class that has no members.
 */
package com.cg004.dgsiptvar.fragments;

public final class GuiaEsportivoFragment_IA {
}
