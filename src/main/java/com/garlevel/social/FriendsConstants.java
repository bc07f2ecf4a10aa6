/*
 * Loads the friends-list row layout from the effect file and keeps the shapes of its first effect,
 * layer and time frame as static rectangles. Each row shares these rectangles for drawing and
 * sizing.
 */
package com.garlevel.social;

import com.garlevel.effectengine.ERect;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.effectengine.Util;
import com.garlevel.gtantra.GTantra;
import com.garlevel.utility.GameActivity;

public class FriendsConstants {

    public static ERect rectHoleBox, rectNo, rectName, rectImg, rectCoin, rectTime;
    public static EffectGroup effectGroup;

    public static void loadVariable() {

        /* Initializing Effect Group */
        try {
            effectGroup = Util.loadEffect(
                GTantra.getFileByteData("/facebooklist.effect", GameActivity.getInstance()), true, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        /* Fetching the row rectangles from the first time frame */
        rectImg = (ERect) effectGroup.getEffect(0).getEffectLayers().get(0).getTimeFrame(0).getShapes().get(4);

        rectName = (ERect) effectGroup.getEffect(0).getEffectLayers().get(0).getTimeFrame(0).getShapes().get(2);
        rectNo = (ERect) effectGroup.getEffect(0).getEffectLayers().get(0).getTimeFrame(0).getShapes().get(1);
        rectHoleBox = (ERect) effectGroup.getEffect(0).getEffectLayers().get(0).getTimeFrame(0).getShapes().get(0);
        rectCoin = (ERect) effectGroup.getEffect(0).getEffectLayers().get(0).getTimeFrame(0).getShapes().get(3);
        rectTime = (ERect) effectGroup.getEffect(0).getEffectLayers().get(0).getTimeFrame(0).getShapes().get(5);
    }
}
