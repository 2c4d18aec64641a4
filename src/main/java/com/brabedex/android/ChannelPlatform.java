package com.brabedex.android;

/**
 * The ad channel the game runs on, resolved by GameAdWrapper.CurrentChannelPlatform().
 */
public enum ChannelPlatform {
    Ess,
    VIVO,
    Quick,
    HuaWei,
    IQIYI,
    Other
}
