/*
 * Integer view ids for two orientation choices, horizontal and vertical.
 */
package uz.shift.colorpicker;

/** View id resources. */
public final class Id {
	public static final int horizontal=0x7f080031;
	public static final int vertical=0x7f080032;
}
