/*
 * Callback contract that receives the newly selected color as a single int value.
 */
package uz.shift.colorpicker;

public interface ColorSelectionListener {
    void onColorSelected(int newColor);
}
