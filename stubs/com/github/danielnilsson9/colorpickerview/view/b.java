// Stand-in for the colorpickerview library's colour-change listener (com.github.danielnilsson9.colorpickerview.view.b,
// its OnColorChangedListener): a(int) receives the picked colour.
package com.github.danielnilsson9.colorpickerview.view;

public interface b {
    void a(int color);
}
