package uz.shift.colorpicker;

/** Resource holder class without entries. */
public final class Layouts {
}
