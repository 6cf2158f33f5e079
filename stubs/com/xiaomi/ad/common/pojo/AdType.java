/*
 * Stand-in for the Mi network's SDK's ad types (the SDK is not served by any registry).
 */
package com.xiaomi.ad.common.pojo;

public enum AdType {
    AD_BANNER, AD_STANDARD_NEWSFEED, AD_REWARDED_VIDEO
}
