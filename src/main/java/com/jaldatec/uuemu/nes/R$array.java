/*
 * Integer constants naming array resources, mostly in matched pairs where an "_entries" array and
 * an "_entryvalues" array share a prefix, such as aspect_ratio, orientation or vkeypad_size. The
 * lists at a given index in each pair are meant to correspond, so changing one side of a pair
 * means changing the other. Being static final, each value is inlined at compile time into code
 * that reads it.
 */
package com.jaldatec.uuemu.nes;

public final class R$array {
    public static final int aspect_ratio_entries=0x7f05000d;
    public static final int aspect_ratio_entryvalues=0x7f050002;
    public static final int auto_sync_client_entries=0x7f050014;
    public static final int auto_sync_client_entryvalues=0x7f05000a;
    /**
     * These constants have no matching partner of the other suffix: exit_game_options,
     * fast_forward_speed_entryvalues and file_chooser_filters.
     */
    public static final int exit_game_options=0x7f05000b;
    public static final int fast_forward_speed_entryvalues=0x7f050003;
    public static final int file_chooser_filters=0x7f050000;
    public static final int frame_skip_entries=0x7f05000e;
    public static final int frame_skip_entryvalues=0x7f050004;
    public static final int orientation_entries=0x7f050013;
    public static final int orientation_entryvalues=0x7f050009;
    public static final int refresh_rate_entries=0x7f05000f;
    public static final int refresh_rate_entryvalues=0x7f050005;
    public static final int scaling_mode_entries=0x7f05000c;
    public static final int scaling_mode_entryvalues=0x7f050001;
    public static final int second_controller_entries=0x7f050010;
    public static final int second_controller_entryvalues=0x7f050006;
    public static final int vkeypad_layout_entries=0x7f050012;
    public static final int vkeypad_layout_entryvalues=0x7f050008;
    public static final int vkeypad_size_entries=0x7f050011;
    public static final int vkeypad_size_entryvalues=0x7f050007;
}
