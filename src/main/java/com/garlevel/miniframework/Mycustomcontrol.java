/*
 * Draws one list or menu entry whose look depends on the two numbers it is built with and on the
 * current canvas and engine states, which it reads again on every call. paint sends the entry to
 * one of several menu or popup singletons, passing the entry's id, identifier and the size from
 * getPreferredWidth and getPreferredHeight. Those two methods pick the image or UI frame that
 * matches the identifier. Because paint and the size methods read the same shared state, they must
 * agree on which identifiers each state can show; an identifier with no size branch reports 1 by
 * 1.
 */
package com.garlevel.miniframework;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.ChallengesMenu;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.menu.HudMenu;
import com.garlevel.menu.QuestMenu;
import com.garlevel.menu.ReceipeBookMenu;
import com.garlevel.menu.TaskMenu;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.popup.UnlockPopUp;
import com.garlevel.popup.UpgradePopUp;
import com.garlevel.social.Request_Send_Supply_Menu;
import com.garlevel.social.Social_Menu;

/**
 * The pointer callbacks below do nothing, so an entry only draws itself and reports its size.
 */
public class Mycustomcontrol extends CustomControl {

	 public boolean isControlSelected;
	 int xScale = (100 * (Constants.SCREEN_WIDTH - 1280)/1280); 
	 /**
	  * id picks one entry inside a menu and is passed unchanged to whichever painter draws it; a
	  * few branches also test it, such as id 22 with identifier 10 and id 13 with identifier 17.
	  */
	 public int id;
	 public int identifier;
    	
	 /**
	  * Both numbers are stored as given, with no range check; an identifier no branch knows draws
	  * nothing and is sized 1 by 1.
	  */
	 public  Mycustomcontrol(int id  , int identifier) {
	        this.id = id;
	        this.identifier = identifier;
	  
	    }

	 @Override
	 public void paint(Canvas canvas, Paint paint) {
	   
		 // Canvas states 5, 7 and 9 are handled first and end with return, so no HUD, social, task
		 // or popup drawing happens in them, even for identifiers those later branches accept.
		 // Identifiers outside the listed set draw nothing in these states.
		 if(KitchenStoryCanvas.getCanvasState() == 5 || KitchenStoryCanvas.getCanvasState() == 7 || KitchenStoryCanvas.getCanvasState() == 9) {
				if(identifier == 0 || identifier == 1 || identifier == 2 || identifier == 3 || identifier == 4 || identifier == 55 
						|| identifier == 56 || identifier == 57 || identifier == 5 || identifier == 6 || identifier == 21 || identifier == 23 || identifier == 25) {
					ChallengesMenu.getInstance().paintChallengesItem(canvas, id, identifier, 0, 0,getPreferredWidth(),  getPreferredHeight(), paint);
				}
				
			return;}
		// Identifiers 0 to 4 and 17 are drawn by the HUD menu whatever the engine state is.
		if(identifier == 0 || identifier == 1 || identifier == 2 || identifier == 3 || identifier == 4|| identifier == 17){
			HudMenu.getInstance().paintHudItem(canvas, id, identifier, 0, 0,getPreferredWidth(),  getPreferredHeight(), paint);
		} else if ((identifier == 27 ||identifier == 7 || identifier == 8 || identifier == 9 || (id == 22 && identifier == 10)) || 
				(identifier == 11 || identifier == 12 || identifier == 13 || identifier == 14 || identifier == 15 || identifier == 16 
						|| identifier == 18 || identifier == 19 || identifier == 20 || identifier == 21 || identifier == 22 
						|| identifier == 23 || identifier == 24|| identifier == 41|| identifier == 42||identifier == 102)){
			// Identifier 10 joins this group only when id is 22. Canvas state 55 or engine state
			// 61 is checked first and sends every identifier in the group to the social menu, so
			// the request/supply and engine-state branches below are never tried in those states.
			if(KitchenStoryCanvas.getCanvasState() ==55 || KitchenStoryEngine.getEngnieState() == 61){
				Social_Menu.getInstance().paintInvite_CustomeControl_Item(canvas, id, identifier, 0, 0, getPreferredWidth(), getPreferredHeight(),paint, width, height);
			}
			
			/*Paint the sending items control same like waiting for supply items*/
			else if(KitchenStoryCanvas.getCanvasState() ==56 ){
				// Canvas state 56, and canvas state 11 together with engine state 57, both use the
				// same request/supply painter.
				Request_Send_Supply_Menu.getInstance().paintInvite_CustomeControl_Item(canvas, id, getIdentifier(), 0, 0, getPreferredWidth(), getPreferredHeight(),paint, width, height);
				
			}else  if( KitchenStoryCanvas.getCanvasState()== 11 && KitchenStoryEngine.getEngnieState() == 57  ){  /*Waiting for supply items controls ID */
				Request_Send_Supply_Menu.getInstance().paintInvite_CustomeControl_Item(canvas, id, getIdentifier(), 0, 0, getPreferredWidth(), getPreferredHeight(),paint, width, height);
				
			} else if(KitchenStoryEngine.getEngnieState()== 32) {
				// In engine state 32 two painters can draw the same entry: TaskMenu draws it when
				// the previous engine state was 28, then ReceipeBookMenu draws over it for
				// identifier 22.
				if(KitchenStoryEngine.getPrevousEngineState() == 28)
					TaskMenu.getInstance().paintItem(canvas, id, identifier,  (0), (0),
							getPreferredWidth(), getPreferredHeight(), paint);
				if(identifier == 22){
					ReceipeBookMenu.getInstance().paintItem(canvas, id, identifier,  (0), (0),
							getPreferredWidth(), getPreferredHeight(), paint);	
				}
			} else if(KitchenStoryEngine.getEngnieState() == 30) {
				// Identifiers 15 and 16 appear in both lists for engine state 30, so TaskMenu
				// draws them first and QuestMenu draws over them.
				if(identifier == 11 || identifier == 12 || identifier == 15 || identifier == 16 || identifier == 21 
						|| identifier == 23 || identifier == 24) {
					TaskMenu.getInstance().paintItem(canvas, id, identifier,  (0), (0),
							getPreferredWidth(), getPreferredHeight(), paint);
				}
				if(identifier == 18 || identifier == 15 ||identifier == 16  || identifier == 19 ) {
					QuestMenu.getInstance().paintItem(canvas, id, identifier,  (0), (0),
							getPreferredWidth(), getPreferredHeight(), paint);
				}
			} else if(KitchenStoryEngine.getEngnieState() != 29) {
				// Engine state 29 draws nothing for this group. Of the remaining states only 28,
				// 24 and 25 draw anything; any other state leaves the entry blank.
				if(KitchenStoryEngine.getEngnieState() == 28){
					// In engine state 28, identifiers 41 and 42 are skipped and every other
					// identifier in the group goes to TaskMenu.
					if(identifier == 41 || identifier == 42) {
					} else
						TaskMenu.getInstance().paintItem(canvas, id, identifier,  (0), (0),
								getPreferredWidth(), getPreferredHeight(), paint);
				} else if(KitchenStoryEngine.getEngnieState() == 24) {
					// In engine state 24 the upgrade popup draws these five identifiers; every
					// other identifier shows the task list only if the engine came from state 28.
					if(identifier == 13 || identifier == 14 ||identifier==41 ||identifier==42||identifier == 102) {
						UpgradePopUp.getInstance().paintItem(canvas, id, identifier,  (0), (0),
								getPreferredWidth(), getPreferredHeight(), paint);
					} else {
						if(KitchenStoryEngine.getPrevousEngineState() == 28)
							TaskMenu.getInstance().paintItem(canvas, id, identifier,  (0), (0),
									getPreferredWidth(), getPreferredHeight(), paint);
					}
				}
				else if(KitchenStoryEngine.getEngnieState() == 25) {

					if(identifier == 20) {
							// The unlock popup receives only the position and size, not id or
							// identifier.
							UnlockPopUp.getInstance().paintItem(canvas,  (0), (0),
								getPreferredWidth(), getPreferredHeight(), paint);		
					}
				
					else {
						if(KitchenStoryEngine.getPrevousEngineState() == 28)
							TaskMenu.getInstance().paintItem(canvas, id, identifier,  (0), (0),
									getPreferredWidth(), getPreferredHeight(), paint);
					}
				}
			
			}
		}
			
	}

	@Override
	public int getPreferredHeight() {
		
		// Only canvas states 5 and 7 use this first table. State 9 is painted by ChallengesMenu
		// but sized by the second table, so there, for example, identifier 25 gets 1. In states 5
		// and 7, identifiers 0 to 4 and 55 to 57 are painted but also fall through to 1.
		if(KitchenStoryCanvas.getCanvasState() == 5 || KitchenStoryCanvas.getCanvasState() == 7) {
			if(identifier == 5) {
				return Constants.UI.getFrameHeight(21);
			} else if(identifier == 6) {
				return Constants.UI.getFrameHeight(20);
			} else if(identifier == 21) {
				return Constants.UI.getFrameHeight(16);
			} else if(identifier == 23) {
				return Constants.UI.getFrameHeight(22);
			} else if(identifier == 24) {
				return TaskMenu.getInstance().getFrameHeight();
			} else if(identifier == 25) {
				return Constants.IMG_ART_LOVING.getHeight();
			}
		
		} else {
			if(identifier == 0) {
				return Constants.UI.getFrameHeight(67);
			} else if(identifier == 1) {
				return Constants.UI.getFrameHeight(21);
			} else if(identifier == 2) {
				return Constants.UI.getFrameHeight(33);
			} else if(identifier == 3) {
				return Constants.UI.getFrameHeight(22);
			} else if(identifier == 4) {
				return Constants.UI.getFrameHeight(19);
			} else if(identifier == 8 ||identifier==13) {
				return Constants.MarketBg.getHeight();
			}
			else if(identifier==102){
				// The height for 102 follows the upgrade popup's mode, read on each call: 30 units
				// when auto generated, otherwise 25, both scaled by Constants.Y_SCALE.
				if(UpgradePopUp.getInstance().isAutoGenerated()){
					return Util.getScaleValue(30,Constants.Y_SCALE);
				}else{
					
				return Util.getScaleValue(25,Constants.Y_SCALE);	
				}
			}
			else if(identifier == 9 ||identifier==14 ||identifier == 18 ||identifier==22) {
				return Constants.PlayBg.getHeight();
			} else if(identifier == 10) {
				return Constants.UI.getFrameHeight(4);
			} else if(identifier == 11 || identifier==41) {
				return Constants.UI.getFrameHeight(21);
			} else if(identifier == 12||identifier==42) {
				return Constants.UI.getFrameHeight(20);
			} else if(identifier == 15 || identifier == 16 ||identifier == 17) {
				// id 13 with identifier 17 is a case where id changes the size, switching to the
				// recipe button background; getPreferredWidth makes the same test.
				if((identifier == 17) && (id == 13)){/*For Receipe bottom*/
					return Constants.RECEIPE_BTN_BG.getHeight();
				}
				return Constants.MENU_IMAGE_BTN_BG.getHeight();
			} else if(identifier == 19) {
				// Quest entries differ by id, so QuestMenu supplies each one's height.
				return QuestMenu.getInstance().getHeight(id);
			} else if(identifier == 20) {
				return Constants.UNLOCK_RotatingBg.getHeight();
			} else if(identifier == 21) {
				return Constants.UI.getFrameHeight(16);
			} else if(identifier == 23) {
				return Constants.UI.getFrameHeight(22);
			} else if(identifier == 24) {
				return TaskMenu.getInstance().getFrameHeight();
			} else if(identifier == 27) {
				return Constants.UI.getFrameHeight(54);
			}

		}
		
		// Fallback for identifiers with no branch in the current state, such as 7, or 25 outside
		// states 5 and 7; returning 1 keeps the size non-zero.
		return 1;
	}

	@Override
	public void callpointerPressed(int x, int y) {
		

	}

	@Override
	public void callpointerRealease(int x, int y) {		
	}

	@Override
	public int getPreferredWidth() {
		if(KitchenStoryCanvas.getCanvasState() == 5 || KitchenStoryCanvas.getCanvasState() == 7) {
			if(identifier == 5) {
				return Constants.UI.getFrameWidth(21);
			} else if(identifier == 6) {
				return Constants.UI.getFrameWidth(20);
			} else if(identifier == 21) {
				return Constants.UI.getFrameWidth(16);
			} else if(identifier == 23) {
				return Constants.UI.getFrameWidth(22);
			} else if(identifier == 24) {
				return TaskMenu.getInstance().getFrameWidth();
			} else if(identifier == 25) {
				return Constants.IMG_ART_LOVING.getWidth();
			}
		
		} else {
			if(identifier == 0) {
				return Constants.UI.getFrameWidth(67);
			} else if(identifier == 1) {
				return Constants.UI.getFrameWidth(21);
			} else if(identifier == 2) {
				return Constants.UI.getFrameWidth(33);
			} else if(identifier == 3) {
			return Constants.UI.getFrameWidth(22);
			} else if(identifier == 4) {
			return Constants.UI.getFrameWidth(19);
			} else if(identifier == 8) {
				return Constants.MarketBg.getWidth();
			} else if(identifier == 9 ||identifier == 22) {
				return Constants.PlayBg.getWidth();
			} else if( identifier == 13 ||identifier==102) {
				// Both 13 and 102 take their width from MarketBg passed with 80 to
				// GraphicsUtil.getRescaleIamgeWidth, although their heights come from different
				// sources.
				return GraphicsUtil.getRescaleIamgeWidth(Constants.MarketBg.getWidth(), 80);
			} else if( identifier == 14 ) {
				return GraphicsUtil.getRescaleIamgeWidth (Constants.PlayBg.getWidth(), 80);
			}
			else if(identifier == 10) {
				return Constants.UI.getFrameWidth(4);
			} else if(identifier == 11||identifier == 41) {
				return Constants.UI.getFrameWidth(21);
			} else if(identifier == 12||identifier==42) {
				return Constants.UI.getFrameWidth(20);
			} else if(identifier == 15 || identifier == 16 || identifier == 17) {
				if((identifier == 17) && (id == 13)){/*For Receipe bottom*/
					return Constants.RECEIPE_BTN_BG.getWidth();
				}
				return Constants.MENU_IMAGE_BTN_BG.getWidth();
			} else if(identifier == 18) {
				// One and a half PlayBg widths, with the half taken by a right shift that rounds
				// down: a width of 201 gives 201 + 100 = 301.
				return (Constants.PlayBg.getWidth()  + (Constants.PlayBg.getWidth() >> 1));
			} else if(identifier == 19) {
				return QuestMenu.getInstance().getWidth(id);
			} else if(identifier == 20) {
				return Constants.UNLOCK_RotatingBg.getWidth();
			} else if(identifier == 21) {
				return Constants.UI.getFrameWidth(16);
			} else if(identifier == 23) {
				return Constants.UI.getFrameWidth(22);
			} else if(identifier == 24) {
				return TaskMenu.getInstance().getFrameWidth();
			}  else if(identifier == 27) {
				return Constants.UI.getFrameWidth(54);
			}
		}
		
		// Both size methods cover the same identifiers, so an entry gets a real size on both axes
		// or is 1 by 1.
		return 1;
	}

	@Override
	public int getClassCode() {
		
		// Returns 0 for every instance, whatever its id or identifier.
		return 0;
	}

}
