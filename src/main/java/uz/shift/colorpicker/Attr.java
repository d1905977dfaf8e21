/*
 * Integer ids for three color picker attributes; the same values fill Styleable.LineColorPicker.
 */
package uz.shift.colorpicker;

/** Attribute resource ids. */
public final class Attr {
	public static final int colors=0x7f010041;
	public static final int orientation=0x7f010040;
	public static final int selectedColorIndex=0x7f010042;
}
