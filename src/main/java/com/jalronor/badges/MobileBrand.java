/*
 * Holds deprecated constants for phone brand names, used as plain strings.
 */
package com.jalronor.badges;

/**
 * 手机厂商名称
 */
@Deprecated
public class MobileBrand {
    /**
     * All values are lowercase, so a brand string has to be lowercased before it is compared with
     * them.
     */
    public static final String XIAOMI = "xiaomi";
    public static final String SAMSUNG = "samsung";
    public static final String OPPO = "oppo";
    public static final String HTC = "htc";
    public static final String SONY = "sony";
    public static final String VIVO = "vivo";
    public static final String NOVA = "nova";
    public static final String MEIZU = "meizu";
    public static final String GOOGLE = "google";
    public static final String HUAWEI = "huawei";
}
