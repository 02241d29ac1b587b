/*
 * Menu resource identifiers, one for emulator and one for key_profiles.
 */
package com.jaldatec.uuemu.nes;

public final class R$menu {
    public static final int emulator=0x7f070000;
    public static final int key_profiles=0x7f070001;
}
