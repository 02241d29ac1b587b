package com.jaldatec.uuemu.nes;

public final class R {
}
