/*
 * View and menu-item identifiers. The menu_ constants name options-menu items, while name, detail,
 * screenshot and profile_name share their names with the views that StateSlotAdapter and
 * CreateProfileListener look up.
 */
package com.jaldatec.uuemu.nes;

public final class R$id {
    public static final int detail=0x7f080006;
    public static final int emulator=0x7f080000;
    public static final int menu_close=0x7f08000b;
    public static final int menu_load_state=0x7f080007;
    public static final int menu_new_profile=0x7f08000c;
    public static final int menu_reset=0x7f08000a;
    public static final int menu_save_state=0x7f080008;
    public static final int menu_settings=0x7f080009;
    public static final int name=0x7f080005;
    public static final int profile_name=0x7f080001;
    public static final int screenshot=0x7f080004;
    public static final int seekbar=0x7f080003;
    public static final int value=0x7f080002;
}
