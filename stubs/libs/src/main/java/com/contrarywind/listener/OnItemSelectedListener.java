// Stand-in for WheelView (not served on Maven Central): selection callback.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
