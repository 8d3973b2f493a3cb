/* Stand-in for MPAndroidChart's Description (not served): a text drawn in the lower right corner of
 * the chart (none while the text is empty). */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String mText = "";

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
    }
}
