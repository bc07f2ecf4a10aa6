/*
 * Drives the level gallery shown over the opponent menu: it dims the background, draws the gallery
 * inside a clip rectangle, draws the opponent menu's controls and page dots over it, and draws a
 * settings overlay on top while in SettingState. Through paintItem it paints that menu's custom
 * items (back, coins, gems, supply, popularity, settings) at offsets that loadSupplyXY reads from
 * frame collision rectangles, so loadSupplyXY must run before those items are painted. A touch
 * sets a press flag; the next paint draws that button enlarged for one frame, acts on it and
 * clears the flag. While the supply-claim hint is active, each pointer handler returns before the
 * gallery or the menus see the event.
 */
package com.garlevel.menu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.GallaryScreen;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.ShopConstant;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.helper.OpponentChallengesCustomControl;
import com.garlevel.levels.LevelCreator;
import com.garlevel.levels.LevelDesigner;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.tint.Tint;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;

public class OpponentChallengesMenu {
    /**
     * Created lazily by getInstance and shared by every caller, so flags and layout values survive
     * from one frame to the next.
     */
    private static OpponentChallengesMenu instance;
    private Effect handEffect;
    private Effect auntyEffect;
    private Effect starEffect;
    private Effect starEffect2;
    /**
     * Wrap width of the hint bubble, 80 units scaled by the X scale; paintText uses it both to
     * count wrapped lines and to size the bubble frame.
     */
    private int strWidth = Util.getScaleValue(80, Constants.X_SCALE);
    private ScrollableContainer containerSettingMenu;
    /**
     * Press flags: each is set on touch and cleared by the paint that draws its enlarged frame, so
     * the pressed look lasts one frame.
     */
    private boolean playPointerPressed = false;
    private boolean backPointerPressed = false;
    private boolean coinPonterPressed = false;
    private boolean gemsPonterPressed = false;
    private boolean supplyPonterPressed = false;
    private boolean claimPonterPressed = false;
    /**
     * Keeps the supply sparkle running; a claim press sets it and paintStarEffect clears it once
     * the sparkle's animation has ended.
     */
    private boolean paintSupplyEffect = false;
    /**
     * Values of state; SettingState makes paint draw the settings overlay and passes pointer
     * events on to containerSettingMenu.
     */
    public static final int NormalState = 0;
    public static final int SettingState = 1;
    /**
     * Set by loadSupplyXY from the total hearts, 600 hearts to one popularity point: 1450 hearts
     * gives 2 here and 250 in DISPLAY_HEART_COUNT.
     */
    private int DISPLAY_POULARITY_COUNT ;
	private int DISPLAY_HEART_COUNT;
    /**
     * Claim button offset from the item's draw origin, set by loadSupplyXY; width and height are
     * the PlayBg image scaled by buttonPercentage.
     */
    private int SupplyButtonX;
    private int SupplyButtonY;
    private int SupplyButtonW;
    private int SupplyButtonH;
    /**
     * Scale, in percent, used both to size the claim button in loadSupplyXY and to draw it, so its
     * hit box and its image match.
     */
    private int buttonPercentage = 85;

    /**
     * paint and the pointer handlers skip the gallery while this is null.
     */
    GallaryScreen gallaryScreen = null;
    
    /**
     * Border width of one scaled unit, shared by the title box, the hint highlight and the bubble
     * frame.
     */
    private int rectThickness = com.garlevel.utility.Util.getScaleValue(1,
            Constants.Y_SCALE);
    private int yPadding = Util.getScaleValue(4, Constants.Y_SCALE);
    private int xPadding = Util.getScaleValue(4, Constants.X_SCALE);

    /**
     * Reset to false on each paintHelp call and set to true when the claim hint conditions hold,
     * including when the supply is full.
     */
    boolean isPaintHelp = false;
    /**
     * Switched to SettingState only by update, one frame after the settings button press is drawn,
     * and back to NormalState by reset.
     */
    private int state = NormalState;
    


    /**
     * @return the state
     */
    public int getState() {
        return state;
    }

    /**
     * Screen area that the gallery and its dimming are clipped to in paint.
     */
    private int clipX;
    private int clipY;
    private int clipW;
    private int clipH;
    /**
     * Width and height are recomputed in update from the current area title; the box is filled and
     * outlined by the private paintText.
     */
    private int textBoxW;
    private int textBoxH;
    private int textBoxY;
    private int textBoxX;
    /**
     * When true, the next paintSettingButton draws the pressed look and arms setSettingStateOn.
     */
    protected boolean settingPointerPressed = false;
    /**
     * Carries a settings press from paint over to update, which does the state change and clears
     * this flag.
     */
    private boolean setSettingStateOn = false;

    /**
     * Private so that getInstance is the way to obtain the screen.
     */
    private OpponentChallengesMenu() {
    }

    public static OpponentChallengesMenu getInstance() {
        if (instance == null) {
            instance = new OpponentChallengesMenu();
        }
        return instance;
    }

    public void load() {
	}


	public void unLoad() {
	}

    public void loadMenu() {
    }
    
    /**
     * Hidden in SettingState. When pressed it draws background and icon at 110 percent, centred on
     * the normal box: a 100 px wide box grows to 110 px and is drawn at x + ((100 - 110) >> 1) = x
     * - 5. It then arms setSettingStateOn and clears the press.
     */
    private void paintSettingButton(Canvas g, int x, int y, int width, int height, Paint paint) {

        if (state == SettingState) {
            return;
        }

        int Setting_Bg_Percentage = 110;

        if (settingPointerPressed) {
            int w = GraphicsUtil.getRescaleIamgeWidth(width, Setting_Bg_Percentage);
            int h = GraphicsUtil.getRescaleIamgeHeight(height, Setting_Bg_Percentage);

            GraphicsUtil.paintRescaleImage(g, Constants.MENU_IMAGE_BTN_BG.getImage(), x + ((width - w) >> 1), y + ((height - h) >> 1),
                    Setting_Bg_Percentage, Tint.getInstance().getHdPaint());

            w = GraphicsUtil.getRescaleIamgeWidth(Constants.MENU_IMAGE_Setting.getWidth(), Setting_Bg_Percentage);
            h = GraphicsUtil.getRescaleIamgeHeight(Constants.MENU_IMAGE_Setting.getHeight(), Setting_Bg_Percentage);

            GraphicsUtil.paintRescaleImage(g, Constants.MENU_IMAGE_Setting.getImage(), x + ((width - w) >> 1), y + ((height - h) >> 1),
                    Setting_Bg_Percentage, Tint.getInstance().getHdPaint());

            setSettingStateOn = true;
            settingPointerPressed = false;
        } else {

            // Unpressed: background at the box origin and the icon centred in the box at its own
            // size.
            GraphicsUtil.drawBitmap(g, Constants.MENU_IMAGE_BTN_BG.getImage(), x, y, 0, paint);

            x += (width - Constants.MENU_IMAGE_Setting.getWidth()) >> 1;
            y += (height - Constants.MENU_IMAGE_Setting.getHeight()) >> 1;

            GraphicsUtil.drawBitmap(g, Constants.MENU_IMAGE_Setting.getImage(), x, y, 0, paint);

        }

    }
    
    public GallaryScreen getGallaryScreen() {
        return gallaryScreen;
    }

    public void update() {
        
        Constants.FONT_IMPACT.setColor(1);
        // The box is sized for the area name plus " " plus the levels label, with 20 scaled units
        // of padding in each direction; paintText centres only the area name inside it.
        textBoxW = Constants.FONT_IMPACT.getStringWidth(StringConstants.AREAS[Constants.USER_CURRENT_INDEX]+" "+StringConstants.Levels)+Util.getScaleValue(20, Constants.X_SCALE);
        textBoxH = Constants.FONT_IMPACT.getStringHeight(StringConstants.AREAS[Constants.USER_CURRENT_INDEX]+" "+StringConstants.Levels)+Util.getScaleValue(20, Constants.Y_SCALE);

        // The state change is done here, not in paintSettingButton, so the overlay appears from
        // the next frame on.
        if (setSettingStateOn) {
            state = SettingState;
            setSettingStateOn = false;
        }
        
        
        
    }
 

    /**
     * Layers in this order: full-screen dim, a second dim and the gallery inside the clip
     * rectangle, the opponent menu's controls without clipping, the page dots, and the settings
     * overlay last so it is on top of everything.
     */
    public void paint(Canvas g, Paint paint) {
        if(gallaryScreen!=null){
            paintBackGround(g, paint);
            
            // save and restore keep the clip to the gallery alone; the menu controls and dots
            // drawn afterwards can extend past it.
            g.save();
            g.clipRect(clipX, clipY, clipX+clipW, clipY+clipH);
            KitchenStoryCanvas.getInstance().paintAplha(g, 150,Tint.getInstance().getPaintLowerAlpha());
            gallaryScreen.paint(g, paint);
             g.restore();           
            
            KitchenStoryCanvas.getInstance().getOpponentMenu().paintUI(g, paint);
            
            gallaryScreen.paintDots(g, paint);
        }
        // Drawn even when gallaryScreen is null, since this check is outside the null test.
        if(state==SettingState){
            GalleryHorizontalSettingMenu.getInstance().paint(g, paint);
        }

    }
    /**
     * Fills and outlines the area title box; area index 5 uses its entry in OPPONENT_BOX_COLOR for
     * both fill and border, the other areas use one fixed colour.
     */
    private void paintText(Canvas g, Paint paint) {
        Tint.getInstance().getNormalPaint().setColor(-4226279);
        if(Constants.USER_CURRENT_INDEX == 5){
            Tint.getInstance().getNormalPaint().setColor(Constants.OPPONENT_BOX_COLOR[5]);
            GraphicsUtil.fillRoundRect(textBoxX, textBoxY, textBoxW, textBoxH, g, Tint.getInstance().getNormalPaint());
            GraphicsUtil.drawRoundBorder(g, textBoxX, textBoxY, textBoxW, textBoxH, 255, Constants.OPPONENT_BOX_COLOR[5], rectThickness,
                    Tint.getInstance().getNormalPaint());    
        }else{
        GraphicsUtil.fillRoundRect(textBoxX, textBoxY, textBoxW, textBoxH, g, Tint.getInstance().getNormalPaint());
        GraphicsUtil.drawRoundBorder(g, textBoxX, textBoxY, textBoxW, textBoxH, 255, -4226279, rectThickness,
                Tint.getInstance().getNormalPaint());
        }
        Constants.FONT_IMPACT.setColor(1);
        // Centred: x = textBoxX + ((textBoxW - name width) >> 1), and the same for y with the
        // heights.
        Constants.FONT_IMPACT.drawString(g, StringConstants.AREAS[Constants.USER_CURRENT_INDEX], textBoxX + ((textBoxW - Constants.FONT_IMPACT.getStringWidth(StringConstants.AREAS[Constants.USER_CURRENT_INDEX])) >> 1), textBoxY + ((textBoxH - Constants.FONT_IMPACT.getStringHeight(StringConstants.AREAS[Constants.USER_CURRENT_INDEX]))>>1),0,paint);
    }
    
    /**
     * Dims the whole screen by painting alpha 150 with the lower-alpha paint.
     */
    private void paintBackGround(Canvas g, Paint paint) {
        KitchenStoryCanvas.getInstance().paintAplha(g, 150,Tint.getInstance().getPaintLowerAlpha());
        
    }

    /**
     * Claim-button hint: while the hint is not over and generated supplies exist, it darkens
     * everything outside the claim button at alpha 170, outlines the button, and shows a text
     * bubble and a hand pointer at the button's lower right corner. When the supply is full it
     * returns right after setting isPaintHelp, which also skips the star effect below.
     */
    private void paintHelp(Canvas g, Paint paint) {
        isPaintHelp = false;

        if (!Constants.isClaimButtonHelpOver && Constants.currency.getOriginal(ShopConstant.GENERATED_SUPPLY_COUNT )> 0) {

            isPaintHelp = true;
            if (ShopConstant.IsSupplyFull()) {
                return;
            }

            // Lower right corner of the claim button in screen coordinates; the hand is drawn
            // here, rotated by 315.
            int x = SupplyButtonCollisionX+ (SupplyButtonW) ;
            int y = SupplyButtonCollisionY + (SupplyButtonH) ;

            GraphicsUtil.drawReverseRectangles(g, SupplyButtonCollisionX, SupplyButtonCollisionY, SupplyButtonW, SupplyButtonH, 170, 0xff000000, 0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, Tint.getInstance().getNormalPaint() );
            GraphicsUtil.drawBorder(g, SupplyButtonCollisionX, SupplyButtonCollisionY, SupplyButtonW, SupplyButtonH , 0xff, -85471, rectThickness, Tint.getInstance().getNormalPaint());

            
            // The bubble starts a quarter of strWidth left of the corner and 7/8 of the arrow
            // image height below it.
            paintText(g, StringConstants.Supply_Help_Text, x - (strWidth >> 2), y + (Constants.IMG_ARROW.getHeight() - (Constants.IMG_ARROW.getHeight() >> 3)), paint);
            handEffect.paint(g, x, y, true, 315, 0, 0, 0, paint);
        }
        
        // The second sparkle marks the button centre whenever generated supplies are above zero,
        // whether or not the hint is over.
        if (Constants.currency.getOriginal(ShopConstant.GENERATED_SUPPLY_COUNT )> 0) {
            paintStarEffect2(g, SupplyButtonCollisionX + (SupplyButtonW >> 1), SupplyButtonCollisionY + (SupplyButtonH >> 1), paint);    
        }

    }

    /**
     * Draws a hint bubble at (x, y): frame height is wrapped line count times line height, plus
     * padding. For 3 lines of 20 px with yPadding 4 the text takes 60 px and the frame is 68 px
     * tall, starting 4 px above y.
     */
    private void paintText(Canvas g, String str, int x, int y, Paint paint) {

        Tint.getInstance().getNormalPaint().setColor(-329022);
        Constants.FONT_ARIAL.setColor(7);
        
        int strHeight = Constants.FONT_ARIAL.getNumberOfLines(str, strWidth) * (Constants.FONT_ARIAL.getTotalHeight());
        int frameX = x - xPadding;
        int frameY = y - yPadding;
        int frameW = strWidth + (xPadding << 1);
        int frameH = strHeight + (yPadding << 1);
        GraphicsUtil.fillRoundRect(frameX, frameY, frameW, frameH, g, Tint.getInstance().getNormalPaint());
        GraphicsUtil.drawRoundBorder(g, frameX, frameY, frameW, frameH, 0xff, -85471, rectThickness, Tint.getInstance().getNormalPaint());

        Constants.FONT_ARIAL.drawPage(g, str, x, y, strWidth, strHeight, 5, paint);

        // Portrait sits left of the frame with a gap of a quarter of the arrow width and is
        // centred vertically on the frame.
        GraphicsUtil.drawBitmap(g, Constants.IMG_SHILPA.getImage(), frameX - (Constants.IMG_SHILPA.getWidth() + (Constants.IMG_ARROW.getWidth() >> 2)),
                frameY + ((frameH - Constants.IMG_SHILPA.getHeight()) >> 1), 0, paint);

        int auntyX = frameX;
        int auntyY = frameY + ((frameH - Constants.IMG_SHILPA.getHeight()) >> 1);
        // If the portrait is taller than the frame, centring puts it above frameY, so it is pinned
        // to the text top y.
        if (auntyY < frameY) {
            auntyY = y;
        }
        auntyEffect.paint(g, auntyX, auntyY, true, 0, paint);

    }

    /**
     * Plays sound 13 whenever the effect is on frame 0, then paints it until it is over; it is not
     * reset here, so it does not run again by itself once over.
     */
    private void paintStarEffect2(Canvas g, int x, int y, Paint paint) {
        
        if (starEffect2.getTimeFrameId() == 0) {
            SoundManager.getInstance().playSound(13);
        }
       
        if (!starEffect2.isEffectOver()) {
            starEffect2.paint(g, x, y, false, 0, paint);
            
        }
        
    }
    
    /**
     * Priority: the claim button while generated supplies exist and the supply is not full, then
     * the hint gate, then the supply area, then gallery, opponent menu and settings container. A
     * press on the claim button while the supply is full is consumed and does nothing.
     */
    public void pointerPressed(int x, int y) {
        
        if (Util.isInRect(SupplyButtonCollisionX, SupplyButtonCollisionY, SupplyButtonW, SupplyButtonH, x, y) && Constants.currency.getOriginal(ShopConstant.GENERATED_SUPPLY_COUNT) > 0) {

            if (ShopConstant.IsSupplyFull()) {

                return;
            }

            // Acted on by paintSupplyWithClaim, which draws the shrunk button, claims and clears
            // this flag.
            claimPonterPressed = true;

            if (!paintSupplyEffect) {
                paintSupplyEffect = true;

            }

            return;
        }
        

        // Returns while the hint is active, that is when the hint is not over, generated supplies
        // are above zero and the supply is not full, so during the tutorial only the claim button
        // responds.
        if ((Constants.isClaimButtonHelpOver || Constants.currency.getOriginal(ShopConstant.GENERATED_SUPPLY_COUNT) <= 0 || ShopConstant.IsSupplyFull()) == false) {
            return;
        } 
        
        // With unlimited supplies the supply area takes no touch and the press falls through to
        // the gallery and the menus.
        if(!ShopConstant.IS_UNLIMITED_SUPPLIES_AVAILABLE )
            if (Util.isInRect(SupplyCollisionX, SupplyCollisionY, SupplyCollisionW, SupplyCollisionH, x, y)) {
                 supplyPonterPressed = true;
                 return;
            }
        
        if(gallaryScreen!=null)
            gallaryScreen.pointerPressed(x, y);
        KitchenStoryCanvas.getInstance().getOpponentMenu().pointerPressed(x, y);
        
        // containerSettingMenu must have been set through setContainerSettingMenu before
        // SettingState is reached.
        if(state==SettingState)
        containerSettingMenu.pointerPressed(x, y);
    }

    public void pointerReleased(int x, int y) {
        // Same hint gate as in pointerPressed, so releases are held back while the claim hint is
        // showing.
        if ((Constants.isClaimButtonHelpOver || Constants.currency.getOriginal(ShopConstant.GENERATED_SUPPLY_COUNT) <= 0 || ShopConstant.IsSupplyFull()) == false) {
            return;
        } 
        
        if(gallaryScreen!=null)
            gallaryScreen.pointerReleased(x, y);
        
        KitchenStoryCanvas.getInstance().getOpponentMenu().pointerReleased(x, y);
        if(state==SettingState)
            containerSettingMenu.pointerReleased(x, y);
     
       
    }

    public void pointerDragged(int x, int y) {
        
        // Same hint gate; note that drags reach the opponent menu before the gallery, the reverse
        // of press and release.
        if ((Constants.isClaimButtonHelpOver || Constants.currency.getOriginal(ShopConstant.GENERATED_SUPPLY_COUNT) <= 0 || ShopConstant.IsSupplyFull()) == false) {
            return;
        } 
        KitchenStoryCanvas.getInstance().getOpponentMenu().pointerDragged(x, y);
        if(gallaryScreen!=null)
            gallaryScreen.pointerDragged(x, y);
        
        
        if(state==SettingState)
            containerSettingMenu.pointerDragged(x, y);
    }

    /**
     * Sets the border of control 1 in the opponent menu to the area colour: the fixed colour, or
     * OPPONENT_BOX_COLOR[5] for area 5, matching the title box in paintText.
     */
    public void resetUi() {
        

        Container container = (Container) Util.findControl(KitchenStoryCanvas.getInstance().getOpponentMenu(), 1);

      
        container.setBorderColor(-4226279);
        if(Constants.USER_CURRENT_INDEX == 5){
            container.setBorderColor(Constants.OPPONENT_BOX_COLOR[5]);
        }
        
        
    }

    private void loadEffects() {

        // Each effect is cloned and reset so this screen has its own animation position;
        // starEffect and starEffect2 are separate clones of the same effect, so the claim sparkle
        // and the hint sparkle run independently.
        handEffect = Constants.arrowEffectGroup.getEffect(3).clone();
        handEffect.reset();

        auntyEffect = Constants.arrowEffectGroup.getEffect(1).clone();
        auntyEffect.reset();

        
        starEffect = Constants.starEffectGroup.getEffect(3).clone();
        starEffect.reset();

        starEffect2 = Constants.starEffectGroup.getEffect(3).clone();
        starEffect2.reset();
        // Layout is refreshed along with the effects.
        loadSupplyXY();
        
        
        

    }

  
    /**
     * Reads the layout of the items this class paints from frame collision rectangles: rectangles
     * that paint code adds to the item's draw origin stay relative, while the ones used for hit
     * tests have the custom control's screen position added.
     */
    public void loadSupplyXY() {
            
        DISPLAY_POULARITY_COUNT = LevelCreator.getTotalHearts()/600;
        DISPLAY_HEART_COUNT = LevelCreator.getTotalHearts()%600;
        

        // x, y, width, height
        int[] collisionRect = new int[4];
        Constants.UI.getCollisionRect(22, collisionRect, 0);
        // Rectangle 0 of frame 22 is the heart count text and bar area; on the "lres" resource set
        // it is moved one pixel right and down.
        heartTextX = collisionRect[0];
        heartTextY = collisionRect[1];
        heartTextWidth = collisionRect[2];
        heartTextHeight = collisionRect[3];

        if(Resources.getResDirectory().equals("lres")){
            heartTextX++;
            heartTextY++;
        }
        Constants.UI.getCollisionRect(22, collisionRect, 1);
        // Centre of rectangle 1 of frame 22, where paintOurPopularity centres the popularity
        // number.
        actualHeartTextX = (collisionRect[0] + (collisionRect[2] >> 1)) ;
        actualHeartTextY =  (collisionRect[1] + (collisionRect[3] >> 1) );

        
        // Control 8's on-screen position turns frame-relative rectangles into screen coordinates
        // for touch tests.
        OpponentChallengesCustomControl opponentChallengesCustomControl = (OpponentChallengesCustomControl) Util.findControl(KitchenStoryCanvas.getInstance()
                .getOpponentMenu(), 8);

        Constants.UI.getCollisionRect(20, collisionRect, 0);
        coinTextX = collisionRect[0] ;
        coinTextY = collisionRect[1];
        coinTextWidth = collisionRect[2];
        coinTextHeight = collisionRect[3];

        Constants.UI.getCollisionRect(21, collisionRect, 0);
        gemTextX = collisionRect[0];
        gemTextY = collisionRect[1];
        gemTextWidth = collisionRect[2];
        gemTextHeight = collisionRect[3];

        
        // supply
        Constants.UI.getCollisionRect(38, collisionRect, 1);
        // Rectangles 1 and 2 of frame 38 hold the supply count and the timer text; both stay
        // relative to the item origin passed to the paint methods.
        supplyTextX =  collisionRect[0]  ;
        supplyTextY =  collisionRect[1] ;
        supplyTextW =  collisionRect[2];
        supplyTextH =  collisionRect[3];
        
        // supply timer
        Constants.UI.getCollisionRect(38, collisionRect, 2);
        supplyTimeX =  collisionRect[0]  ;
        supplyTimeY =  collisionRect[1]  ;
        supplyTimeW =  collisionRect[2];
        supplyTimeH =  collisionRect[3];
        
        

        Constants.UI.getCollisionRect(38, collisionRect, 3);
        // Screen-space hit box of the supply area, tested in pointerPressed.
        SupplyCollisionX = collisionRect[0] + Util.getActualX(opponentChallengesCustomControl);
        SupplyCollisionY = collisionRect[1] + Util.getActualY(opponentChallengesCustomControl);
        SupplyCollisionW = collisionRect[2];
        SupplyCollisionH = collisionRect[3];
        
        
        Constants.UI.getCollisionRect(38, collisionRect, 4);
        
        // Button size is the PlayBg image scaled to buttonPercentage, not the rectangle's size;
        // rectangle 4 only anchors its position.
        SupplyButtonW = GraphicsUtil.getRescaleIamgeWidth(Constants.PlayBg.getWidth(), buttonPercentage);
        SupplyButtonH = GraphicsUtil.getRescaleIamgeHeight(Constants.PlayBg.getHeight(), buttonPercentage);
        
        SupplyButtonX =  (collisionRect[0]) ;
        // Vertically centred on the rectangle's top edge: a 40 px tall button anchored at y 100
        // starts at 80.
        SupplyButtonY =  (collisionRect[1] - (SupplyButtonH>>1)) ;
                
        // Screen-space twin of SupplyButtonX/Y, used for touch tests and the hint highlight; paint
        // code instead adds SupplyButtonX/Y to the draw origin it receives.
        SupplyButtonCollisionY =   Util.getActualY(opponentChallengesCustomControl) +   (collisionRect[1] -  (SupplyButtonH>>1)  );
        SupplyButtonCollisionX =  Util.getActualX(opponentChallengesCustomControl)+   SupplyButtonX;
        
        

    }
    
    

    private void onsupplyPressed() {
    }

  
    /**
     * Resets the title counter only when a different level is picked, then records the level and
     * its area. Both are saved after the area index is derived, so the saved index matches the
     * saved level, before play starts and the canvas moves to state 9.
     */
    public void levelSelected(int levelClicked) {
        if(Constants.USER_CURRENT_LEVEL_ID != levelClicked){
            
            HudMenu.setTitleCounter();
        }
        Constants.USER_CURRENT_LEVEL_ID = levelClicked;
        Constants.USER_CURRENT_INDEX = GallaryScreen.getAreaIndex(Constants.USER_CURRENT_LEVEL_ID);
        KitchenStoryEngine.getInstance().setEngineLoadingCounter(0);
        Constants.saveLevel();
        Constants.saveIndex();
        LevelCreator.onPlayPressed();
        
        KitchenStoryCanvas.getInstance().setCanvasState(9);
    }


    /**
     * Maps a click within an area to a level id: area 0 returns clickCount unchanged; otherwise,
     * if that area's first level were 31, clickCount 5 gives 30 + 5 = 35.
     */
    public int getLevel(int areaIndex, int clickCount){
        
        if(areaIndex ==0)return clickCount;
                
        return  (LevelDesigner.AREA_SPECIFIC_FIRST_LEVEL[areaIndex] - 1) + clickCount;

        
    }
    
    
    /**
     * Same press handling as paintSettingButton: the pressed frame draws at 110 percent centred on
     * the box, then onBackPressed runs and the flag is cleared, so the action happens on the frame
     * the press is shown.
     */
    private void paintBackButton(Canvas g, int x, int y, int width, int height, Paint paint) {
        int backButton_Bg_Percentage = 110;
        
        if (backPointerPressed) {

            int w = GraphicsUtil.getRescaleIamgeWidth(width, backButton_Bg_Percentage);
            int h = GraphicsUtil.getRescaleIamgeHeight(height, backButton_Bg_Percentage);
            
            GraphicsUtil.paintRescaleImage(g, Constants.MENU_IMAGE_BTN_BG.getImage(), (x)+((width - w)>>1), (y)+((height - h)>>1), backButton_Bg_Percentage, Tint.getInstance().getHdPaint());
            
            
            w = GraphicsUtil.getRescaleIamgeWidth(Constants.MENU_IMAGE_BACK.getWidth(), backButton_Bg_Percentage);
            h = GraphicsUtil.getRescaleIamgeHeight(Constants.MENU_IMAGE_BACK.getHeight(), backButton_Bg_Percentage);
            
            GraphicsUtil.paintRescaleImage(g, Constants.MENU_IMAGE_BACK.getImage(), (x)+((width - w)>>1), (y)+((height - h)>>1), backButton_Bg_Percentage, Tint.getInstance().getHdPaint());
            
            
            onBackPressed();
            backPointerPressed = false;

        } else {
            GraphicsUtil.drawBitmap(g, Constants.MENU_IMAGE_BTN_BG.getImage(), (x), (y), 0, paint);
            
           
            x+=(width-Constants.MENU_IMAGE_BACK.getWidth())>>1;
            y+=(height-Constants.MENU_IMAGE_BACK.getHeight())>>1;
            
            
            GraphicsUtil.drawBitmap(g, Constants.MENU_IMAGE_BACK.getImage(), (x), (y),
                    0, paint);
            
        }

        
    }

    /**
     * Leaves this screen by switching the canvas to state 7.
     */
    private void onBackPressed() {
        KitchenStoryCanvas.getInstance().setCanvasState(7);
    }
    /**
     * Centre of the popularity number, relative to the frame origin.
     */
    private int actualHeartTextX;
    private int actualHeartTextY;
    /**
     * Heart count text box, which is also the clip area of the heart bar; relative to the frame
     * origin.
     */
    private int heartTextX;
    private int heartTextY;
    private int heartTextWidth;
    private int heartTextHeight;
    
    
    
    /**
     * Coin and gem count text boxes within frames 20 and 21, relative to the frame origin.
     */
    private int coinTextX;
    private int coinTextY;
    private int coinTextWidth;
    private int coinTextHeight;
    
    private int gemTextX;
    private int gemTextY;
    private int gemTextWidth;
    private int gemTextHeight;
    
    
    /**
     * Supply count and timer text boxes within frame 38, relative to the item origin.
     */
    private int supplyTextX;
    private int supplyTextY;
    private int supplyTextW;
    private int supplyTextH;
    
    private int supplyTimeX;
    private int supplyTimeY;
    private int supplyTimeW;
    private int supplyTimeH;

    /**
     * Screen-space hit box of the supply area.
     */
    private int SupplyCollisionX;
    private int SupplyCollisionY;
    private int SupplyCollisionW;
    private int SupplyCollisionH;
    
    /**
     * Screen-space top left of the claim button; its size is SupplyButtonW and SupplyButtonH.
     */
    private int SupplyButtonCollisionX;
    private int SupplyButtonCollisionY;
    
    /**
     * Draws frame 22, the partial heart bar, the popularity number centred on its centre point,
     * and "hearts/600" centred in the heart text box.
     */
    private void paintOurPopularity(int ourPopularityCount, int ourHeartCount, int x, int y, Canvas g, Paint paint) {
        String strPop = ourPopularityCount+""; 
        Constants.UI.DrawFrame(g, 22, x, y, 0, paint);
        
        paintOurHeartBar(g, ourHeartCount	, x , y, paint);
        
        Constants.FONT_NUMBER.setColor(28);
        // Popularity of 100 or more is drawn in colour 33 instead of 28.
        if(ourPopularityCount>=100)
        Constants.FONT_NUMBER.setColor(33);
        Constants.FONT_NUMBER.drawString(g, strPop, x + actualHeartTextX- (Constants.FONT_NUMBER.getStringWidth(strPop)>>1), y +  actualHeartTextY - (Constants.FONT_NUMBER.getStringHeight(strPop)>>1), 0, paint);
        String strHeartCount =ourHeartCount+"/600";
        Constants.FONT_NUMBER.drawString(g, strHeartCount, x + heartTextX + ((heartTextWidth - Constants.FONT_NUMBER.getStringWidth(strHeartCount)) >> 1), y + heartTextY
                + ((heartTextHeight - Constants.FONT_NUMBER.getStringHeight(strHeartCount)) >> 1), 0, paint);
         
    }
    
    

    /**
     * Shows progress to the next popularity point by clipping the full bar: barWidth = hearts *
     * width / 600, so 300 hearts in a 120 px box shows 60 px. Multiplying first keeps the fraction
     * from rounding down to zero.
     */
    private void paintOurHeartBar(Canvas g, int ourHeartCount, int x, int y, Paint paint) {
        int HeartDisplay = ourHeartCount;
        int barWidth = ((HeartDisplay * heartTextWidth) / (600));
        g.save();
          g.clipRect( x + heartTextX,  y + heartTextY, x  + heartTextX + barWidth,  y + heartTextY + heartTextHeight);
        Constants.drawFeelingBar(g, 23, (x), (y) , 0,paint);
        g.restore();

    }
    
    	/**
    	 * Dispatches custom drawing of the opponent menu's items by item id; ids not listed draw
    	 * nothing.
    	 */
    	public void paintItem(Canvas g, int itemID,int type, int x, int y, int w, int h, Paint paint) { 

        switch (itemID) {
       
        case 4:
            paintBackButton(g, x, y, w, h, paint);
            break;
            
        case 6:
            paintGems(g, x, y, w, h, paint);
            break;
            
        case 7:
            paintCoins(g, x, y, w, h, paint);
            break;
            
        case 8:
            
            // When no supply has been generated, the timer reads "Available" and the supply is not
            // full, adds the generation increment to the generated supply count, saves it and
            // draws the claim version at once.
            if (Constants.currency.getOriginal(ShopConstant.GENERATED_SUPPLY_COUNT) == 0 && GameActivity.getInstance().getSupplyEngine().getCurrentTimeText(0).equals("Available") && !ShopConstant.IsSupplyFull()) {

                ShopConstant.GENERATED_SUPPLY_COUNT = Constants.currency.getGoldCoinsByAdd(ShopConstant.GENERATED_SUPPLY_COUNT,
                        ShopConstant.get_SUPPLY_INCREMENTOR_ON_GENERATION());

                ShopConstant.saveGeneratedSupplies();
                paintSupplyWithClaim(g, x, y, w, h, paint);
            } else if (Constants.currency.getOriginal(ShopConstant.GENERATED_SUPPLY_COUNT)  > 0 && !ShopConstant.IsSupplyFull()) {
                paintSupplyWithClaim(g, x, y, w, h, paint);    
            }else{
                paintSupplyWithTimer(g, x, y, w, h, paint);
            }

            
            break;
            
        case 9:
            paintPlayButton(g, x, y, w, h, paint);
            break;
        
        case 10:
            // Area 5 has no popularity display.
            if(Constants.USER_CURRENT_INDEX == 5) break;
            
            paintOurPopularity(DISPLAY_POULARITY_COUNT, DISPLAY_HEART_COUNT, x, y, g, paint);
            break;
            
        case 12:
            paintSettingButton(g, x, y, w, h, paint);
            break;
            
        default:
            break;
        }
    }
     
    private void paintPlayButton(Canvas g, int x, int y, int w, int h, Paint paint) {
    }

    public boolean isPaintSupplyEffect() {
        return paintSupplyEffect;
    }

    public void setPaintSupplyEffect(boolean paintSupplyEffect) {
        this.paintSupplyEffect = paintSupplyEffect;
    }

    /**
     * Pressed: frame 20 is drawn at 120 percent, shifted by half the size difference so it grows
     * around its centre (a 100 px frame becomes 120 px at x - 10); then the canvas moves to state
     * 22 and the flag is cleared. The count is drawn at normal size in both cases.
     */
    public void paintCoins(Canvas g, int x, int y, int w, int h, Paint paint) {

        String strDisplay = Constants.currency.getOriginal(ShopConstant.CURRENT_COINS)+"";
        
        if (coinPonterPressed) {

            Constants.UI.DrawFrame(g, 20, (x + ((Constants.UI.getFrameWidth(20) - Constants.UI.getFrameWidth(20, true, 120))>>1)) , y +((Constants.UI.getFrameHeight(20) - Constants.UI.getFrameHeight(20, true,  120))>>1), 0,  true, 120, Tint.getInstance().getHdPaint()) ;
            KitchenStoryCanvas.getInstance().setCanvasState(22);
            coinPonterPressed = false;
            Constants.FONT_NUMBER.setColor(28);
            Constants.FONT_NUMBER.drawString(g, strDisplay,
                (x + coinTextX + ((coinTextWidth - Constants.FONT_NUMBER.getStringWidth(strDisplay)) >> 1)),
                (y + coinTextY + ((coinTextHeight - Constants.FONT_NUMBER.getStringHeight(strDisplay)) >> 1)), 0, paint);
       
        
        
        } else {
            Constants.UI.DrawFrame(g, 20, x, y, 0, paint);

            Constants.FONT_NUMBER.setColor(28);
            
            Constants.FONT_NUMBER.drawString(g, strDisplay,
                (x + coinTextX + ((coinTextWidth - Constants.FONT_NUMBER.getStringWidth(strDisplay)) >> 1)),
                (y + coinTextY+ ((coinTextHeight - Constants.FONT_NUMBER.getStringHeight(strDisplay)) >> 1)), 0, paint);
            
            
        }
    }

    /**
     * Same as paintCoins with frame 21, and canvas state 21 when pressed.
     */
    public void paintGems(Canvas g, int x, int y, int w, int h, Paint paint) {

        String strDisplay = Constants.currency.getOriginal(ShopConstant.CURRENT_GEMS)+"";
        if (gemsPonterPressed) {

            Constants.UI.DrawFrame(g, 21, (x + ((Constants.UI.getFrameWidth(21) - Constants.UI.getFrameWidth(21, true, 120))>>1)) , y +((Constants.UI.getFrameHeight(21) - Constants.UI.getFrameHeight(21, true,  120))>>1), 0,  true, 120, Tint.getInstance().getHdPaint()) ;
            KitchenStoryCanvas.getInstance().setCanvasState(21);
            gemsPonterPressed = false;
            Constants.FONT_NUMBER.setColor(28);
            Constants.FONT_NUMBER.drawString(g, strDisplay,
                (x + gemTextX + ((gemTextWidth - Constants.FONT_NUMBER.getStringWidth(strDisplay)) >> 1)),
                (y + gemTextY + ((gemTextHeight - Constants.FONT_NUMBER.getStringHeight(strDisplay)) >> 1)), 0, paint);
            
        } else {

            Constants.UI.DrawFrame(g, 21, x, y, 0, paint);

            Constants.FONT_NUMBER.setColor(28);
            Constants.FONT_NUMBER.drawString(g, strDisplay,
                (x + gemTextX + ((gemTextWidth - Constants.FONT_NUMBER.getStringWidth(strDisplay)) >> 1)),
                (y + gemTextY + ((gemTextHeight - Constants.FONT_NUMBER.getStringHeight(strDisplay)) >> 1)), 0, paint);
            
        }

    }

    
    /**
     * Draws the supply frame with its count, the sparkle while paintSupplyEffect is set, and the
     * claim button with a label. On the frame after a claim press it draws the button scaled to 90
     * percent around its centre, then calls ShopConstant.reset, ends the claim hint and restarts
     * the sparkle.
     */
    public void paintSupplyWithClaim(Canvas g, int x, int y, int w, int h, Paint paint) {
        
        String strNoOfSupply = Constants.currency.getOriginal(ShopConstant.CURRENT_SUPPLY_COUNT)+"";
        
        if (supplyPonterPressed) {
            
            // Pressed supply frame at 110 percent, centred on the normal one, then onsupplyPressed
            // and the flag cleared.
            Constants.UI.DrawFrame(g, 16, (x + ((Constants.UI.getFrameWidth(16) - Constants.UI.getFrameWidth(16, true, 110))>>1)) , y +((Constants.UI.getFrameHeight(16) - Constants.UI.getFrameHeight(16, true,  110))>>1), 0,  true, 110, Tint.getInstance().getHdPaint()) ;
            onsupplyPressed();
            supplyPonterPressed = false;
            
            Constants.FONT_NUMBER.setColor(28);
            Constants.FONT_NUMBER.drawString(g, strNoOfSupply,
                (x + supplyTextX + ((supplyTextW - Constants.FONT_NUMBER.getStringWidth(strNoOfSupply)) >> 1)),
                (y + supplyTextY + ((supplyTextH - Constants.FONT_NUMBER.getStringHeight(strNoOfSupply)) >> 1)), 0, paint);                
        } else {
            
            Constants.UI.DrawFrame(g, 16, x, y, 0, paint);

            Constants.FONT_NUMBER.setColor(28);
            
            Constants.FONT_NUMBER.drawString(g, strNoOfSupply,
                (x + supplyTextX + ((supplyTextW - Constants.FONT_NUMBER.getStringWidth(strNoOfSupply)) >> 1)),
                (y + supplyTextY + ((supplyTextH - Constants.FONT_NUMBER.getStringHeight(strNoOfSupply)) >> 1)), 0, paint);
            
            
        }
        
        if (paintSupplyEffect) {
            paintStarEffect(g, x + supplyTextX + (supplyTextW >> 1), y + supplyTextY + (supplyTextH >> 1), paint);
        }
        
        
        if(claimPonterPressed){
           
            g.save();
            // Scaling about the button centre shrinks it in place for the pressed look; restore
            // below undoes it before the later items are drawn.
            g.scale( 0.9f,0.9f, SupplyButtonX + x + (SupplyButtonW >> 1), SupplyButtonY + y + (SupplyButtonH >> 1));

              int x1 = SupplyButtonX + x ;
              int y1 = SupplyButtonY + y  ;

            GraphicsUtil.paintRescaleImage(g, Constants.PlayBg.getImage(), x1, y1, buttonPercentage, Tint.getInstance().getHdPaint());

            
             y1 = SupplyButtonY + y +  (SupplyButtonH >> 1) ;
             
             
             Constants.FONT_NUMBER.setColor(28);
             String text = ShopConstant.GetSupplyCountText() + " " + StringConstants.Claim1;
             
             // Label frame width is frame 17's width plus the text width; frameX centres that in
             // the button, shifted by half of frame 17. With a 200 px button, 20 px frame and 100
             // px text: frameW 120, frameX = x1 + 10 + 40, and the text starts 10 px further
             // right.
             int frameW = Constants.UI.getFrameWidth(17) + Constants.FONT_NUMBER.getStringWidth(text);
             
             int frameX = x1 + (Constants.UI.getFrameWidth(17)>>1) + ((SupplyButtonW - frameW)>>1)  ;

            Constants.UI.DrawFrame(g, 17, frameX ,y1, 0, paint); 
            y1 = y1-(Constants.FONT_NUMBER.getStringHeight(text)>>1) ;
            x1  = frameX  + (Constants.UI.getFrameWidth(17)>>1);
            Constants.FONT_NUMBER.drawString(g, text , x1 , y1 , 0, paint);
            g.restore();
           
              // Claim and hint bookkeeping run after restore, once the pressed frame is drawn.
              ShopConstant.reset();
              
            if (!Constants.isClaimButtonHelpOver) {

                Constants.isClaimButtonHelpOver = true;
            }
            
         // Puts the sparkle back to its first frame so it runs again on the next paints.
         starEffect.reset();
           claimPonterPressed = false;
        }else{
   
        int x1 = SupplyButtonX + x   ;
        int y1 = SupplyButtonY + y  ;

      GraphicsUtil.paintRescaleImage(g, Constants.PlayBg.getImage(), x1, y1, buttonPercentage, Tint.getInstance().getHdPaint());

      
       y1 = SupplyButtonY + y +  (SupplyButtonH >> 1) ;
       
       
       Constants.FONT_NUMBER.setColor(28);
       // Unpressed label reads the full text when the supply is full, else the count and the claim
       // word.
       String text = ShopConstant.IsSupplyFull() ? StringConstants.Full:ShopConstant.GetSupplyCountText() + " " + StringConstants.Claim1;
       
       int frameW = Constants.UI.getFrameWidth(17) + Constants.FONT_NUMBER.getStringWidth(text);
       
       int frameX = x1 + (Constants.UI.getFrameWidth(17)>>1) + ((SupplyButtonW - frameW)>>1)  ;

      Constants.UI.DrawFrame(g, 17, frameX ,y1, 0, paint); 
      y1 = y1-(Constants.FONT_NUMBER.getStringHeight(text)>>1) ;
      x1  = frameX  + (Constants.UI.getFrameWidth(17)>>1);
      Constants.FONT_NUMBER.drawString(g, text , x1 , y1 , 0, paint);
     
        
        
        }
        
        
        
    }
    
    /**
     * Countdown version: frame 38 with the supply count, the sparkle while paintSupplyEffect is
     * set, and a status line. When pressed, frame 16 is also drawn at 110 percent over it for one
     * frame.
     */
    public void paintSupplyWithTimer(Canvas g, int x, int y, int w, int h, Paint paint) {
        
        String strNoOfSupply = Constants.currency.getOriginal(ShopConstant.CURRENT_SUPPLY_COUNT)+"";
        
        if (supplyPonterPressed) {

            Constants.UI.DrawFrame(g, 38, x, y, 0, paint);
            
            
            Constants.UI.DrawFrame(g, 16, (x + ((Constants.UI.getFrameWidth(16) - Constants.UI.getFrameWidth(16, true, 110))>>1)) , y +((Constants.UI.getFrameHeight(16) - Constants.UI.getFrameHeight(16, true,  110))>>1), 0,  true, 110, Tint.getInstance().getHdPaint()) ;
            onsupplyPressed();
            supplyPonterPressed = false;
            
            Constants.FONT_NUMBER.setColor(28);
            Constants.FONT_NUMBER.drawString(g, strNoOfSupply,
                (x + supplyTextX + ((supplyTextW - Constants.FONT_NUMBER.getStringWidth(strNoOfSupply)) >> 1)),
                (y + supplyTextY + ((supplyTextH - Constants.FONT_NUMBER.getStringHeight(strNoOfSupply)) >> 1)), 0, paint);                        
            
        } else {

            Constants.UI.DrawFrame(g, 38, x, y, 0, paint);
            
            Constants.FONT_NUMBER.setColor(28);
            Constants.FONT_NUMBER.drawString(g, strNoOfSupply,
                (x + supplyTextX + ((supplyTextW - Constants.FONT_NUMBER.getStringWidth(strNoOfSupply)) >> 1)),
                (y + supplyTextY + ((supplyTextH - Constants.FONT_NUMBER.getStringHeight(strNoOfSupply)) >> 1)), 0, paint);
            
        }
        
        
        
        if (paintSupplyEffect) {
            paintStarEffect(g, x + supplyTextX + (supplyTextW >> 1), y + supplyTextY + (supplyTextH >> 1), paint);
        }
        
        String blStatus = null;
        // Timer text is used only when supplies are limited and not full; otherwise the status
        // reads Full.
        if(!ShopConstant.IS_UNLIMITED_SUPPLIES_AVAILABLE && !ShopConstant.IsSupplyFull()){
            blStatus = GameActivity.getInstance().getSupplyEngine().getCurrentTimeText(0);            
        }else{
            blStatus = StringConstants.Full;
        }
        // The three literal status words are drawn in the Arial font in colour 37; any other
        // status is drawn in the number font.
        if (blStatus.equals("Available") || blStatus.equals("Check Network.") || blStatus.equals("Featching")) {

            Constants.FONT_ARIAL.setColor(37);
            Constants.FONT_ARIAL.drawString(g, blStatus, x + supplyTimeX + ((supplyTimeW - Constants.FONT_ARIAL.getStringWidth(blStatus)) >> 1), y + supplyTimeY
                    + ((supplyTimeH - Constants.FONT_ARIAL.getStringHeight(blStatus)) >> 1), 0, paint);

        } else {

            if (ShopConstant.IsSupplyFull()) {

                Constants.FONT_NUMBER.drawString(g, blStatus,
                        x + supplyTimeX + ((supplyTimeW - Constants.FONT_NUMBER.getStringWidth(blStatus)) >> 1),
                        y + supplyTimeY + ((supplyTimeH - Constants.FONT_NUMBER.getStringHeight(blStatus)) >> 1), 0, paint);
            } else {
                Constants.FONT_NUMBER.drawString(g, blStatus,
                        x + supplyTimeX + ((supplyTimeW - Constants.FONT_NUMBER.getStringWidth(blStatus)) >> 1),
                        y + supplyTimeY + ((supplyTimeH - Constants.FONT_NUMBER.getStringHeight(blStatus)) >> 1), 0, paint);
            }
        }

    }
    /**
     * Plays sound 13 when the sparkle is on frame 0. When the sparkle ends during this call it
     * clears paintSupplyEffect and rewinds, so each claim press yields one run.
     */
    private void paintStarEffect(Canvas g, int x, int y, Paint paint) {
       
        
        if (starEffect.getTimeFrameId() == 0) {
            SoundManager.getInstance().playSound(13);
        }
       
        if (!starEffect.isEffectOver()) {
            starEffect.paint(g, x, y, false, 0, paint);
            if (starEffect.isEffectOver()) {
                paintSupplyEffect = false;
                starEffect.reset();
            }
        }
        
    }

    public ScrollableContainer getContainerSettingMenu() {
        return containerSettingMenu;
    }

    /**
     * Must be called before SettingState is reached, since the pointer handlers forward to this
     * container in that state.
     */
    public void setContainerSettingMenu(ScrollableContainer containerSettingMenu) {
        this.containerSettingMenu = containerSettingMenu;
    }
    
    /**
     * Returns to the normal state and lets Util prepare the settings container for display.
     */
    public void reset() {
        state = NormalState;
        Util.prepareDisplay(containerSettingMenu);
    }
    
   
    
    /**
     * Screen x of control 10's right edge in the opponent menu.
     */
    public int getSponsorButtonX(){
        Control control = Util.findControl(KitchenStoryCanvas.getInstance().getOpponentMenu(), 10);
        return  Util.getActualX(control) + control.getWidth();
    }
    
    /**
     * Screen y of control 10's bottom edge.
     */
    public int getSponsorButtonY(){
        Control control = Util.findControl(KitchenStoryCanvas.getInstance().getOpponentMenu(), 10);
        return Util.getActualY(control) + control.getHeight();
    }
    
}
