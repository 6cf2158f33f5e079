/*
 * Constants that AkEntry copies into its SDK name, version and permission fields.
 */
package com.prirarel.adapter.ak;

/**
 * ak sdk
 *
 */

public class AkConstants {
	public static final String SDK_VERSION = "171";
	public static final String SDK_NAME = "Ak";

	public static final String[] PERMISSIONS = { };
}
