/*
 * Four layout identifiers; state_slot_item shares its name with the row layout StateSlotAdapter
 * inflates.
 */
package com.jaldatec.uuemu.nes;

public final class R$layout {
    public static final int emulator=0x7f030000;
    public static final int new_profile=0x7f030001;
    public static final int seekbar_dialog=0x7f030002;
    public static final int state_slot_item=0x7f030003;
}
