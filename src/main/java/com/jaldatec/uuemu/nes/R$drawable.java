/*
 * Eight drawable resource identifiers held as compile-time int constants, whose values are inlined
 * into any code that references them.
 */
package com.jaldatec.uuemu.nes;

public final class R$drawable {
    public static final int buttons=0x7f020000;
    public static final int close_buttons=0x7f020001;
    public static final int dpad=0x7f020002;
    public static final int extra_buttons=0x7f020003;
    public static final int icon=0x7f020004;
    public static final int resize_buttons=0x7f020005;
    public static final int select_start_buttons=0x7f020006;
    public static final int sound_buttons=0x7f020007;
}
