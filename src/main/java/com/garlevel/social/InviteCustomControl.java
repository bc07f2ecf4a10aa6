/*
 * Draws one invite row and turns a tap on its button into a menu change. paint lays out, left to
 * right, the picture resized in the constructor, a rescaled refill image, the name over the
 * description, and a button image at the right edge with the req_send label centred on it.
 * callpointerPressed repeats paint's button x offset to hit-test the tap. It then uses id to put
 * Request_Send_Supply_Menu in request (0) or send (1) mode, and moves either the canvas state or,
 * when the canvas state is 11, the engine state. The shared Constants fonts are recoloured before
 * each string is drawn or measured.
 */
package com.garlevel.social;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.Toast;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.util.Util;
import com.garlevel.utility.GameActivity;
import com.facebook.AccessToken;

public class InviteCustomControl extends CustomControl {

	/**
	 * Returned as the preferred width; paint anchors the button to the right edge of this width,
	 * so the button moves with it.
	 */
	int	parent_width = 0;
	
	String req_send = StringConstants.Request;
	/**
	 * Chooses the branch in callpointerPressed: 0 sets the request flag, 1 the send flag, and any
	 * other value makes button taps do nothing.
	 */
	private int id = -1;
	String strName;
	String description;
	/**
	 * Scratch positions rewritten by every paint and by the hit test, so their values carry no
	 * meaning between calls.
	 */
	int x1 = 0 , y1 = 0;
	int colorCode = 0xAA0821D6;
	Bitmap img;
	
	public InviteCustomControl(int id,Bitmap img,String name,String description,int width,int colorcode,String req_send) {
		this.id= id;
		// The picture takes the invite image's size rescaled with 100, the same height
		// getPreferredHeight adds its padding to, so it fits the row with that padding left over.
		this.img=  GraphicsUtil.getResizedBitmap(img, GraphicsUtil.getRescaleIamgeWidth(Constants.IMG_FB_INVITE.getWidth(), 100), GraphicsUtil.getRescaleIamgeHeight(Constants.IMG_FB_INVITE.getHeight(), 100));
		this.strName = name;
		setBorderThickness(0);
		setSizeSettingX(1);
		parent_width = width;
		this.description = description;
		this.colorCode =colorcode;
		this.req_send = req_send;
		}
	
	@Override
	public void paint(Canvas canvas, Paint paint) {
		paint.setColor(colorCode);
		GraphicsUtil.fillRoundRect(0, 0, getPreferredWidth(), getPreferredHeight(), canvas, paint);
		// Clears colorCode, including its alpha byte, so it is not carried into the bitmap draws
		// that reuse this Paint.
		paint.reset();
		x1 = Util.getScaleValue(5, Constants.X_SCALE);
		// Vertical centring: a row height of 90 and an image height of 80 give (90 - 80) >> 1,
		// putting the image at y 5.
		GraphicsUtil.drawBitmap(canvas, img, x1,(getPreferredHeight()-img.getHeight())>>1, 0, paint);
		// x1 advances past each drawn piece plus a scaled gap of 5, so each element starts where
		// the previous one ended.
		x1 = x1 + img.getWidth() +Util.getScaleValue(5, Constants.X_SCALE); 
		int h = GraphicsUtil.getRescaleIamgeHeight(Constants.IMG_REFILL_BIG_IMAGE.getHeight(), 75);
		GraphicsUtil.paintRescaleImage(canvas, Constants.IMG_REFILL_BIG_IMAGE.getImage(), x1,
				(getPreferredHeight() - h) >> 1, 75, 75, paint);
		
		x1= x1 +GraphicsUtil.getRescaleIamgeWidth(Constants.IMG_REFILL_BIG_IMAGE.getWidth(), 75) + Util.getScaleValue(5, Constants.X_SCALE); 
		Constants.FONT_IMPACT.setColor(2);
		// The name sits one font height above the vertical middle and the description a scaled 5
		// below it, stacking the two lines around the centre.
		y1= (getPreferredHeight() >>1)- Constants.FONT_IMPACT.getFontHeight();
		Constants.FONT_IMPACT.drawString(canvas, strName,x1,y1, 0, paint);
		// Languages 1 and 2 draw the description in colour 70; all others use 69.
		if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected()==1 || 
				KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected()==2
		)
		{
			Constants.FONT_ARIAL.setColor(70);
		}
		else
		{
		Constants.FONT_ARIAL.setColor(69);
		}
		y1 = (getPreferredHeight() >> 1) +Util.getScaleValue(5, Constants.Y_SCALE); 
		Constants.FONT_ARIAL.drawString(canvas, description,x1,y1, 0, paint);
		
		// x1 becomes the button's left edge, a scaled 2 in from the right; callpointerPressed
		// computes the same offset for its hit test, so the two must change together.
		x1 = (getPreferredWidth()-Constants.PlayBg.getWidth()-com.garlevel.miniframework.Util.getScaleValue(2, Constants.X_SCALE))
				;
		GraphicsUtil.drawBitmap(canvas,	Constants.PlayBg.getImage(),
				(getPreferredWidth() - Constants.PlayBg.getWidth() - com.garlevel.miniframework.Util
						.getScaleValue(2, Constants.X_SCALE)),
						(getPreferredHeight() - Constants.PlayBg.getHeight()) >> 1, 0, paint);

		Constants.FONT_IMPACT.setColor(1);
		// Centres the label on the button: a 100-wide button and a 60-wide label add 20 to the
		// left edge.
		x1+=(Constants.PlayBg.getWidth() - Constants.FONT_IMPACT
				.getStringWidth(req_send)) >> 1;
		
		 y1 = (getPreferredHeight()
				- Constants.FONT_IMPACT.getStringHeight(req_send)) >> 1;
		 Constants.FONT_IMPACT.drawString(canvas, req_send, x1,
				y1, 0, paint);
	}

	@Override
	public int getClassCode() {
		return 0;
	}

	@Override
	public void callpointerPressed(int x, int y) {
		
		// Without a connection, a long toast is posted through the activity's handler and the tap
		// goes no further, even when it misses the button.
		if(!GameActivity.checkInternetConnection())
		{
			GameActivity.getHandler().post(new Runnable() {
				
				@Override
				public void run() {
					Toast.makeText(GameActivity.getInstance(),
							StringConstants.PLEASE_CHECK_NETWORK_CONNECTION  ,
							Toast.LENGTH_LONG).show();
				}
			});
			return;
		}
		
		// Adds paint's button offset to getX; the tested rectangle starts at getY, the row's top,
		// and is as tall as the button image.
		x1 = ((getX())	+ (getPreferredWidth()-Constants.PlayBg.getWidth()-com.garlevel.miniframework.Util.getScaleValue(2, Constants.X_SCALE))
				);
		Constants.FONT_IMPACT.setColor(1);
		if (com.garlevel.miniframework.Util.isInRect(x1, (getY())
						, Constants.PlayBg.getWidth(),
						Constants.PlayBg.getHeight(), x, y)) {
			switch (id) {
			case 0:
				// With a current access token the supply menu is opened with every friend
				// selected; without one, the flow goes to canvas state 52 or engine state 58
				// instead.
				if (AccessToken.getCurrentAccessToken()!=null) {
					
					
					// Both mode flags are written, one true and one false, so only one of them is
					// set after a tap.
					Request_Send_Supply_Menu.isSend_supply_pressed=false;
					Request_Send_Supply_Menu.isRequest_supply_pressed=true;
					Request_Send_Supply_Menu.getInstance().setSelectAll(false);
					Request_Send_Supply_Menu.getInstance().selectAllFriends();
					// Canvas state 11 routes the change to the engine states, with previous state
					// 61, instead of the canvas states, with previous state 55.
					if (KitchenStoryCanvas.getCanvasState() != 11) {
						KitchenStoryCanvas.getInstance().setPrevousCanvasState(55);
						KitchenStoryCanvas.getInstance().setCanvasState(56);
					} else {
						KitchenStoryEngine.setPrevousEngineState(61);
						KitchenStoryEngine.setEngnieState(57);
					}
				} else {
					if (KitchenStoryCanvas.getCanvasState() != 11) {
						
					KitchenStoryCanvas.getInstance().setPrevousCanvasState(55);
					KitchenStoryCanvas.getInstance().setCanvasState(52);
					}
					else
					{
						KitchenStoryEngine.setPrevousEngineState(61);
						KitchenStoryEngine.setEngnieState(58);
					}
				}
				break;

			case 1:
				// Same flow as case 0, except that the send flag is set and the request flag
				// cleared.
				if (AccessToken.getCurrentAccessToken()!=null) {
				
				
					Request_Send_Supply_Menu.isRequest_supply_pressed=false;
					Request_Send_Supply_Menu.isSend_supply_pressed=true;
					Request_Send_Supply_Menu.getInstance().setSelectAll(false);
					Request_Send_Supply_Menu.getInstance().selectAllFriends();
					if (KitchenStoryCanvas.getCanvasState() != 11) {
						KitchenStoryCanvas.getInstance().setPrevousCanvasState(55);
						KitchenStoryCanvas.getInstance().setCanvasState(56);
					} else {
						KitchenStoryEngine.setPrevousEngineState(61);
						KitchenStoryEngine.setEngnieState(57);
					}
				} else {
					if (KitchenStoryCanvas.getCanvasState() != 11) {
					
					KitchenStoryCanvas.getInstance().setPrevousCanvasState(55);
					KitchenStoryCanvas.getInstance().setCanvasState(52);
					}
					else
					{
						KitchenStoryEngine.setPrevousEngineState(61);
						KitchenStoryEngine.setEngnieState(58);
					}
				}
				break;	
			default:
				break;
			}
		}
		
	}

	@Override
	public void callpointerRealease(int x, int y) {
		
	}

	@Override
	public int getPreferredWidth() {
		
		// the content width is measured, but the control always takes the parent's width
		Constants.FONT_IMPACT.setColor(56 + 4 + 25);
		int width = Util
				.getScaleValue(5, Constants.X_SCALE) +

				GraphicsUtil.getRescaleIamgeWidth(
						Constants.IMG_FB_INVITE.getWidth(), 80)
						+ Util.getScaleValue(5, Constants.X_SCALE)
				+
				GraphicsUtil.getRescaleIamgeWidth(
						Constants.IMG_REFILL_BIG_IMAGE.getWidth(), 75)
				+
				+ Util.getScaleValue(5, Constants.X_SCALE) +
				Constants.FONT_IMPACT.getStringWidth(StringConstants.Your_friend_has_sent_you_supplies) +
				Util.getScaleValue(5, Constants.X_SCALE) +	Constants.PlayBg.getWidth() +
				Util.getScaleValue(5, Constants.X_SCALE) ;
		return parent_width;
	}

	@Override
	public int getPreferredHeight() {
		
		 // Rescaled invite image height plus a scaled 10, leaving the padding that paint splits
		 // above and below the picture.
		 return GraphicsUtil.getRescaleIamgeHeight(Constants.IMG_FB_INVITE.getHeight(), 100)+ Util.getScaleValue(10, Constants.Y_SCALE);
	}

}
