/*
 * Holds the app's mutable globals as static fields that any screen reads and writes without
 * locking: the linked PC, the gamepad lock flag, a default ad list, and the fixed key names sent
 * as commands.
 */
package com.hz.virtualkey.utils;

import com.hz.virtualkey.bean.AdBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Values shared by the screens: the linked PC, the command names the PC presses, and the intent
 * extra that names a saved case.
 */
public class ProjectEnvironment {
	public static List<AdBean> arrayListAdBeanDefault = new ArrayList<AdBean>();
	/**
	 * The name of the intent extra KeyBoardActivity reads to open a saved case.
	 */
	public static final String STRING_CASE_KEY = "case";
	/** True while the gamepad's keys are locked: a tap on a key then sends it. */
	public static boolean BOOLEAN_LOCK_KEYBOAED = false;
	/** The linked PC's address and ports, set by SettingActivity once it has linked. */
	public static String STRING_HOST_IP = "";
	public static int INT_DEFAULT_PORT = 8888;
	public static int INT_DEFAULT_PORT_IMG = 8889;
	/**
	 * The label of the first message on the screen link; the tests expect it followed by the
	 * screen width and height, as YOUR_PHONE_DIMEN:320:470.
	 */
	public static final String YOUR_PHONE_DIMEN = "YOUR_PHONE_DIMEN";
	public static final String STRING_COMMAND_PPT_ESC = "ESC";
	public static final String STRING_COMMAND_PPT_F5 = "F5";
	public static final String STRING_COMMAND_PPT_PRE = "LEFT";
	public static final String STRING_COMMAND_PPT_NEX = "RIGHT";
	public static final String STRING_COMMAND_PPT_UP = "UP";
	public static final String STRING_COMMAND_PPT_DOWN = "DOWN";
	public static final String STRING_COMMAND_ENTER = "ENTER";
	public static final String STRING_COMMAND_CLOSE = "ALT+F4";
}
