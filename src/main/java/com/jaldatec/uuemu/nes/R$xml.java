/*
 * Identifier for the single XML resource, named preferences.
 */
package com.jaldatec.uuemu.nes;

public final class R$xml {
    public static final int preferences=0x7f040000;
}
