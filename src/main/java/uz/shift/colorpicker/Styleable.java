/*
 * Bundles the three picker attribute ids into one array, with index constants giving each
 * attribute's position in it.
 */
package uz.shift.colorpicker;

/** Styleable attribute arrays and their indices. */
public final class Styleable {
	/**
	 * The order here sets the indices below: orientation, colors, then selectedColorIndex.
	 */
	public static final int[] LineColorPicker={0x7f010040,0x7f010041,0x7f010042};
	public static final int LineColorPicker_colors=1;
	public static final int LineColorPicker_orientation=0;
	public static final int LineColorPicker_selectedColorIndex=2;
}
