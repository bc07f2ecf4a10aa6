/*
 * Language list item that draws only when identifier is 1061, passing its id to the localized text
 * painter within a square cell as tall as MENU_IMAGE_BTN_BG. Any other identifier gives a 1 by 1
 * control that draws nothing, and both touch handlers are empty.
 */
package com.garlevel.helper;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.miniframework.controls.CustomControl;

public class LanguageCustomControl extends CustomControl {

    public int id;
    public int identifier;

    public LanguageCustomControl(int id, int identifier) {
        this.id = id;
        this.identifier = identifier;
    }

    @Override
    public void paint(Canvas canvas, Paint paint) {

        if (identifier == 1061) {
            KitchenStoryCanvas.getInstance().getLocalizedText()
                    .paintItem(canvas, id, identifier, 0, 0, getPreferredWidth(), getPreferredHeight(), paint);
            return;
        }

    }

    @Override
    public int getClassCode() {
        return 0;
    }

    @Override
    public int getPreferredHeight() {
        if (identifier == 1061) {
            return Constants.MENU_IMAGE_BTN_BG.getHeight();
        }
        return 1;
    }

    @Override
    public int getPreferredWidth() {
        if (identifier == 1061) {
            // The width also uses the background height, which makes the cell square.
            return Constants.MENU_IMAGE_BTN_BG.getHeight();
        }
        return 1;
    }

    @Override
    public void callpointerPressed(int pointerX, int pointerY) {

    }
    

    @Override
    public void callpointerRealease(int pointerX, int pointerY) {

    }

}
