package com.xiaomi.gamecenter.h5core;

public final class R {
}
