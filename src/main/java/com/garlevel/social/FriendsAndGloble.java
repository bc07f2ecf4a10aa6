/*
 * Draws one row of a friends list as a custom control. All positions and sizes come from the
 * shared rectangles in `FriendsConstants`, which must be loaded before any row is built. A row
 * shows its number, name, a profile picture, a time value and a coin frame, over a highlight box
 * when `isUser` is set. The picture can be replaced later. `setProfile_url` starts a
 * `LoadImageTask` with this row as the callback, and `imageDownloadComplete` resizes the result
 * into `img`.
 */
package com.garlevel.social;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.menu.ImageDownload;
import com.garlevel.menu.LoadImageTask;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.tint.Tint;

public class FriendsAndGloble extends CustomControl implements ImageDownload{
    Bitmap                  coinImg                 = null;
    
    String                  strNo, strName, strTime, profile_url;
    Bitmap                  img;
    boolean                 isUser;

    /**
     * A null download result keeps the picture already shown.
     */
    public void imageDownloadComplete(Bitmap downLoadedImage) {
        if (downLoadedImage != null) {
            this.setImg(downLoadedImage);
        }
    }

    /**
     * A null or empty URL returns at once, without storing it or starting a download.
     */
    public void setProfile_url(String url) {
        if (url == null) {
            return;
        }
        if (url != null && url.length() <= 0) {
            return;
        }
        if (url != null && url.equalsIgnoreCase("")) {
            return;
        }
        this.profile_url=url;
        LoadImageTask loadTask = new LoadImageTask(this);
        try {
            loadTask.execute(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public  String getProfile_url() {
        return profile_url;
    }

    /**
     * The number and time are turned into strings once here. The picture is resized to the
     * `rectImg` size, so painting never scales it.
     */
    public FriendsAndGloble(int no, Bitmap img, String name, int time, boolean isUser) {

        this.isUser = isUser;
        strNo = "" + no;
        this.img = img;

        strName = name;
        strTime = "" + time;
        this.img = GraphicsUtil.getResizedBitmap(img, FriendsConstants.rectImg.getWidth(), FriendsConstants.rectImg.getHeight());
        coinImg = GraphicsUtil.getResizedBitmap(Constants.COIN_PACK_1_IMG.getImage(), FriendsConstants.rectCoin.getWidth(),
                FriendsConstants.rectCoin.getHeight());
        
        setBorderThickness(0);
        setSelectionBgColor(0xff4bd790);
        setSizeSettingX(1);
        setSelectable(false);
    }
    

    @Override
    public void paint(Canvas canvas, Paint paint) {
        if (isUser) {
            paint.setColor(0xfffcf29b);
            GraphicsUtil.fillRect(0, 0, FriendsConstants.rectHoleBox.getWidth(), FriendsConstants.rectHoleBox.getHeight(), canvas, paint);
        }
        // Four or more characters select palette 136 and shorter strings select 134. For example,
        // 999 uses 134 and 1000 uses 136.
        if (strNo.length() >= 4) {
            Constants.FONT_ARIAL.setColor(136);
        } else {
            Constants.FONT_ARIAL.setColor(134);
        }
        Constants.FONT_ARIAL.drawString(canvas, strNo, FriendsConstants.rectNo.getX(), FriendsConstants.rectNo.getY(), 0, paint);

        Constants.FONT_ARIAL.setColor(135);
        Constants.FONT_ARIAL.drawString(canvas, strName, FriendsConstants.rectName.getX(), FriendsConstants.rectName.getY(), 0, paint);

        canvas.drawBitmap(img, FriendsConstants.rectImg.getX(), FriendsConstants.rectImg.getY(), paint);

        Constants.FONT_ARIAL.setColor(130);
        Constants.FONT_ARIAL.drawString(canvas, strTime, FriendsConstants.rectTime.getX(), FriendsConstants.rectTime.getY(), 0, paint);

        // The coin is drawn as UI frame 30 at the `rectCoin` position with the HD paint.
        Constants.UI.DrawFrame(canvas, 30, FriendsConstants.rectCoin.getX(), FriendsConstants.rectCoin.getY(), 0, true, 60.0F,Tint.getInstance().getHdPaint());

    }

    @Override
    public int getPreferredHeight() {
        // The preferred size is the shared `rectHoleBox`, so every row reports the same size, and
        // its width changes whenever `init` runs.
        return FriendsConstants.rectHoleBox.getHeight();
    }

    @Override
    public int getPreferredWidth() {
        return FriendsConstants.rectHoleBox.getWidth();
    }

    @Override
    public void callpointerPressed(int x, int y) {

    }

    @Override
    public void callpointerRealease(int x, int y) {

    }

    @Override
    public int getClassCode() {

        return 0;
    }

    /**
     * Needs a parent already set. It writes the parent's width into the static `rectHoleBox`,
     * which changes the width of every row, not only this one.
     */
    public void init() {
        FriendsConstants.rectHoleBox.setWidth(this.getParent().getWidth());
    }

    public String getStrNo() {
        return strNo;
    }

    public void setStrNo(String strNo) {
        this.strNo = strNo;
    }

    public Bitmap getImg() {
        return img;
    }

    /**
     * Every new picture, including downloaded ones, is resized here to the `rectImg` size.
     */
    public void setImg(Bitmap img) {
        this.img = GraphicsUtil.getResizedBitmap(img, FriendsConstants.rectImg.getWidth(), FriendsConstants.rectImg.getHeight());
    }

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public String getStrTime() {
        return strTime;
    }

    public void setStrTime(String strTime) {
        this.strTime = strTime;
    }

    public boolean isUser() {
        return isUser;
    }

    public void setUser(boolean isUser) {
        this.isUser = isUser;
    }
    
}
