/*
 * Keys and values that MiEntry reads from its init parameters, the SDK name and version it
 * reports, the permissions it declares, and a class name MiEntry probes for before it initializes
 * Mimo.
 */
package com.prirarel.adapter.mi;

import com.prirarel.Ut;

/**
 * MI的参数
 * 
 */

public class MiConstants {

	public static final String APP_ID_KEY = Ut.deCode("");
	public static final String APP_KEY_KEY = Ut.deCode("");
	public static final String APP_TOKEN_KEY = Ut.deCode("");
	public static final String SDK_NAME = Ut.deCode("");
	public static final String DEBUG_KEY = Ut.deCode("");
	public static final String DEBUG_VALUE = Ut.deCode("");
	public static final String SDK_VERSION = "2.2.1";
	public static final String[] PERMISSIONS = new String[] {
			"android.permission.WRITE_EXTERNAL_STORAGE",
			"android.permission.READ_PHONE_STATE",
			"android.permission.INTERNET" };

	public static final String PROBE_CLASS_NAME = Ut.deCode("");

}
