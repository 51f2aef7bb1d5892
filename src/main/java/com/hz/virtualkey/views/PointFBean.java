/*
 * The unit a case saves: an immutable name and point, serializable so a whole list of them can be
 * written to one file.
 */
package com.hz.virtualkey.views;

import java.io.Serializable;

/**
 * A key placed on the gamepad: its name and where it stands in the key area.
 */
public class PointFBean implements Serializable {
	/**
	 * Kept fixed so that case files written earlier still match this class when read back.
	 */
	private static final long serialVersionUID = 1L;
	public final float x;
	public final float y;
	public final String key;

	public PointFBean(float x, float y, String key) {
		this.x = x;
		this.y = y;
		this.key = key;
	}
}
