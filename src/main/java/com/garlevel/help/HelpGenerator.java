/*
 * Runs step-by-step tutorial overlays through one shared instance. CreateHelp loads a step table
 * for a recipe id from HelpDesigner. Each frame, update turns the current row into a hit rectangle
 * (eRect) and a highlight rectangle (paintRect), taken from background shapes, the customer or HUD
 * bounds. paintHelp then dims everything outside the highlight and draws the text box, the Next
 * and Skip buttons and a pointing effect. Touch handlers pass presses inside eRect on to
 * KitchenStoryEngine, or set Next/Skip flags that the following paint acts on. onPointerPressed
 * clears eRect and advances StepCount, so the next update builds the next step; help ends when
 * StepCount reaches the row count.
 */
package com.garlevel.help;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.chef.Chef;
import com.garlevel.chefutencils.Utencils;
import com.garlevel.conflity.ConflityBlast;
import com.garlevel.customers.Customer;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.effectengine.ERect;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.menu.HudMenu;
import com.garlevel.menu.InGameMenu;
import com.garlevel.tint.Tint;
import com.garlevel.util.Util;
import com.garlevel.utility.Resources;
import com.garlevel.utility.SoundManager;

public class HelpGenerator {

	/**
	 * Right margin subtracted in calulateXY so a text box next to a target in the right half of
	 * the screen stays inside the screen edge.
	 */
	private int paddingForRightBottom = Util.getScaleValue(50, Constants.Y_SCALE); 
	// Singleton class object so that only one object can be made 
	private static HelpGenerator instance = null;
	
	/**
	 * Id of the loaded help set, -1 until set. Ids 33 to 40 switch on special handling in
	 * CreateHelp, paintHelp, pointerPressed and the Next/Skip logic.
	 */
	private int receipeId = -1;
	
	/**
	 * Steps with index 26, 27, 29 and 30 read their rectangles from this customer, so CreateHelp
	 * or setCustomer must supply one before those steps are built.
	 */
	private Customer customer = null;
	
	public static boolean showIntroductionHelp = false;
	/**
	 * True from CreateHelp until the last step is passed or resetHelp runs; it gates update,
	 * painting of the step and all touch forwarding.
	 */
	private boolean showhelp ;
	public static boolean introductionHelpCompleted = false; 
	
	private boolean showCoinHelp = false;
	public static boolean showStorageHelp2 = false;
	public static boolean showStorageHelp1 = false;
	
	/**
	 * Row of helpArray for the current step. onPointerPressed advances it, and help ends when it
	 * equals maxcount.
	 */
	private int StepCount =0;
	
/**
 * Each row holds the target index in column 0 (parsed as int), the text in column 1, and in column
 * 2 a number where 1 makes processCounter false.
 */
private String[][] helpArray = null;

/**
 * Indexed by a step's target index for 0 to 23. Gives the bgEffectGroup shape used as the hit
 * area; paintRectIds at the same position gives the drawn highlight. Indexes 24 and up go through
 * the switch in update instead.
 */
private int[] RectIds = {32, 34, 40, 41, 42, 43, 44, 45, 51, 52, 53, 54, 30, 23, 24, 25, 26, 27, 28, 29, 608, 631,
		636, 703};
private int []paintRectIds={75, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87, 73, 67, 68, 69, 88, 70, 71, 72, 606,
		680, 684, 703};
	
/**
 * eRect being null means the current step still has to be built; update fills both rectangles
 * together, and zero-size rectangles mark steps with no target.
 */
private	MyRect eRect = null;
private	MyRect paintRect = null;
	
private	String str = null;
/**
 * Base text position from the constructor. paintTextAtPosition overwrites it while painting and
 * restores it afterwards, because steps with index -1, 37 or 39 reuse it unchanged.
 */
private	int strX = 0;
private	int strY = 0;
	
/**
 * Copy of the text position computed by calulateXY, kept after strX/strY are restored, so
 * pointerPressed can find the Next button of steps 27, 28 and 32 to 35.
 */
private	int nextX = 0;
private	int nextY = 0;
	
/**
 * strWidth is the text width in use; paintTextAtPosition picks the narrower str2Width for short
 * strings and str1Width otherwise.
 */
private	int strWidth=0;
private	int str1Width=0;
private	int str2Width=0;
	
private	int strHeight=0;
/**
 * Number of rows in helpArray, set by CreateHelp.
 */
private	int maxcount = 0;

private int rectThickness =com.garlevel.utility.Util.getScaleValue(2,Constants.Y_SCALE);
private int xPadding = com.garlevel.utility.Util.getScaleValue(10,Constants.X_SCALE);
private int yPadding = com.garlevel.utility.Util.getScaleValue(15,Constants.Y_SCALE);

/**
 * While help is shown, isProcessCounter returns this value taken from column 2 of the current row.
 */
private boolean processCounter = false;
private int padding = com.garlevel.utility.Util.getScaleValue(5,Constants.Y_SCALE);

/**
 * Target index of the current step from column 0. -1, 37 and 39 mean no target rectangle; other
 * values pick a table entry or a switch case in update.
 */
private int index = -1;// for showing arrow 
	
/**
 * Cleared when recipe 34's help finishes; set again by showHelp.
 */
private boolean allowPointerPress = true;
/**
 * Set by pointerPressed and acted on by the next paintSkipButton, which draws the pressed look
 * once and then ends the help, so a skip takes effect one frame after the touch.
 */
private boolean skipPointerPressed;
static public boolean showCOFEEHelp = false;

/**
 * Cloned in the constructor so each effect keeps its own animation state apart from the shared
 * group.
 */
Effect arrowEffect= null;
/**
 * Same one-frame delay as skipPointerPressed: paintTextAtPosition draws the pressed Next button,
 * clears this flag and only then advances or ends the help.
 */
private boolean nextPointerPressed = false;
private Effect auntyEffect = null;
private Effect handEffect = null;
	private boolean paintConflity = false;
	public static boolean showSpeedHelp = false;
	public static boolean showBookHelp = false;
	public static boolean showBookHelpAtMiddle = false;
	public static boolean showingSpeedHelp = false;
	public static boolean showingBookHelpAtMiddle = false;
	public static boolean showBurnHelp = false;
	
		/**
		 * For index 30: set when the step is passed before the HUD animation is over. update then
		 * calls onPointerPressed every frame until it is, and paintHelp hides that step in the
		 * meantime.
		 */
		private boolean ismoneyPointerPressed = false;
	/**
	 * update copies index here while the chef walks, and paintHelp skips the step while both are
	 * equal. Resetting it to -2 when the step advances lets the new step show again. The other
	 * fields hold the Skip button size at normal and at +10 percent (pressed) scale, and its
	 * bottom-right position.
	 */
	private int prevousIndex = -2, skipW, skipH, skipRescaleW, skipRescaleH, skipX, skipY;
	int buttunW_per = 80;
	int buttunH_per = 100;
	/**
	 * Margin added around the speed booster rectangle (index 38) and removed from the welcome text
	 * width.
	 */
	private int Xpadding = com.garlevel.effectengine.Util.getScaleValue(5, Constants.X_SCALE);
	private int perfectX;
	private int perfectY;
	private int perfectW;
	private int perfectH;
	
	/**
	 * Needs Constants' effect groups, images and screen size loaded, since all geometry is fixed
	 * here once. The base text position lies left of background shape 12, which is stored relative
	 * to the screen centre. Example: width 800, shape x 100, shape width 20 and image width 60
	 * give strX = 400 + 100 - (60 + 20 + 40) = 380. Language 5 gets wider text widths.
	 */
	private HelpGenerator(){
		arrowEffect = Constants.arrowEffectGroup.getEffect(0).clone();
		auntyEffect = Constants.arrowEffectGroup.getEffect(1).clone();
		handEffect = Constants.arrowEffectGroup.getEffect(3).clone();
		if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 5)
		{
			str1Width=com.garlevel.effectengine.Util.getScaleValue(110,Constants.X_SCALE);
			str2Width=com.garlevel.effectengine.Util.getScaleValue(90,Constants.X_SCALE);
		}
		else
		{
			str1Width=com.garlevel.effectengine.Util.getScaleValue(100,Constants.X_SCALE);
			str2Width=com.garlevel.effectengine.Util.getScaleValue(80,Constants.X_SCALE);
		}
		strWidth=str1Width;
		strHeight=com.garlevel.effectengine.Util.getScaleValue(30,Constants.Y_SCALE);	
		
		ERect ref = (ERect) com.garlevel.effectengine.Util.findShape(Constants.bgEffectGroup, 12);
		strX = (Constants.SCREEN_WIDTH>>1) +  (ref.getX()-(Constants.IMG_SHILPA.getWidth()+ref.getWidth()+(ref.getWidth()<<1)));
		strY = (Constants.SCREEN_HEIGHT>>1) +  ref.getY()-((strHeight>>1)+ref.getHeight());
		skipW = GraphicsUtil.getRescaleIamgeWidth(Constants.MarketBg.getWidth(), buttunW_per);
		skipH =  GraphicsUtil.getRescaleIamgeWidth(Constants.MarketBg.getHeight(), buttunH_per);
		skipRescaleW = GraphicsUtil.getRescaleIamgeWidth(Constants.MarketBg.getWidth(), (buttunW_per+10));
		skipRescaleH =  GraphicsUtil.getRescaleIamgeHeight(Constants.MarketBg.getHeight(), (buttunH_per+10));
		skipX = Constants.SCREEN_WIDTH - (skipW+com.garlevel.utility.Util.getScaleFloatValue(1.0F, Constants.X_SCALE));
		skipY = Constants.SCREEN_HEIGHT - (skipH+com.garlevel.utility.Util.getScaleFloatValue(1.0F, Constants.Y_SCALE));
	}
		
	/**
	 * Creates the instance on the first call; every later call returns that same object.
	 */
	public static HelpGenerator getInstance(){
		if (instance == null){
			instance = new HelpGenerator();
		}
		return instance;
	}
	
	public static boolean isNull(){
		 return instance == null;
	}
	public void setReceipeId(int id){

			 this.receipeId = id;
			
	
	}
	
	public int getReceipeId(){
		return receipeId;
	}
	
	public int getIndex(){
		return index;
	}
	
	
	public int getStepCount(){
		return StepCount;
	}
	
	/**
	 * Clears step data and the static introduction and storage flags. index, receipeId and
	 * prevousIndex keep their last values, and paintHelp still reads receipeId for the Skip button
	 * check.
	 */
	public void resetHelp(){
		helpArray = null;
		customer = null;
		eRect = null;
		paintRect = null;
		showhelp = false;
		
		StepCount = 0;
		
		showIntroductionHelp = false;
		showStorageHelp1 = false;
		showStorageHelp2 = false;
		
		introductionHelpCompleted =false;
	}
	
	public boolean isShowhelp(){
		return showhelp;
}
	
	public boolean isAllowedPointerPress(){
		return allowPointerPress;
	}
	
	/**
	 * With no help showing this returns true, so counter processing is not held back outside a
	 * tutorial.
	 */
	public boolean isProcessCounter(){
		if (showhelp){
		return processCounter;
		}
		return true;
	}
	
	/**
	 * Id 39 only forces help off. A call while help is already showing is ignored, so a running
	 * tutorial is not restarted. eRect is not touched here; it is null on first use, after
	 * resetHelp and after the last onPointerPressed, and that lets update build step 0.
	 */
	public void CreateHelp(int receipeId , boolean flag , Customer customer){
		if(receipeId==39){
			showhelp=false;
			return;
		}
		if (!showhelp){
			
			this.showCoinHelp = flag;
			this.receipeId = receipeId;
			
			helpArray = null;
			helpArray = HelpDesigner.getHelp(receipeId);
		
			if (receipeId == 34){
				SoundManager.getInstance().playSound(0);
				showIntroductionHelp = true;
			}
			
			if (receipeId == 36){
				showStorageHelp1 = true;
			}
			
			if (receipeId == 37){
				showStorageHelp2 = true;
			}	
			
			// showSpeedHelp is static and not cleared anywhere in this class, so the speed flags
			// are raised only on the first id 38 help.
			if (receipeId == 38 && !showSpeedHelp){
				showSpeedHelp = true;
				showingSpeedHelp = true;
			}
			if (receipeId == 33){
				showBurnHelp = true;
			}
			showhelp = true;
			StepCount =0;
			
			// Taken from the table length, so a table of n rows ends after n advances in
			// onPointerPressed.
			maxcount = helpArray.length;
		
			this.customer=customer;
			
			}
		
	}
	
	public void update(){
		
		// Keeps retrying the deferred money-step advance each frame until onPointerPressed sees
		// the HUD animation over.
		if((showhelp ==  true && index == 30 && ismoneyPointerPressed == true) )
	  	{
	  		onPointerPressed(false);
	  	}
	  	if(Chef.getInstance().isWalking()){
	  		prevousIndex = index;
	  	}
		// A new step is built only once the previous one cleared eRect and the chef has stopped
		// walking, so targets are measured from the settled scene.
		if (showhelp && this.eRect == null && !Chef.getInstance().isWalking() ){
			index = Integer.parseInt(helpArray[StepCount][0]);
			str = helpArray[StepCount][1];
			if (Integer.parseInt(helpArray[StepCount][2]) == 1){
				processCounter = false;
			} else {
				processCounter =true;
			}
			
			// Indexes -1, 37 and 39 get zero-size rectangles in the else branch: paintHelp then
			// draws no cut-out, and the step is passed with Next.
			if (index != -1 && index != 37 && index!=39){
			
				if(index < RectIds.length)
				{
					// Shape coordinates are relative to the screen centre, hence the half-screen
					// offsets. Example: a shape at x = -50 on an 800-wide screen lands at 350.
					ERect eT = (ERect) com.garlevel.effectengine.Util.findShape(Constants.bgEffectGroup,RectIds[index]);
					eRect = new MyRect(eT.getX()  + (Constants.SCREEN_WIDTH>>1), (eT.getY() + (Constants.SCREEN_HEIGHT>>1)),eT.getWidth(),eT.getHeight());
					
					ERect paintT = (ERect) com.garlevel.effectengine.Util.findShape(Constants.bgEffectGroup,paintRectIds[index]);
					paintRect=new MyRect(paintT.getX()+ (Constants.SCREEN_WIDTH>>1), (paintT.getY() + (Constants.SCREEN_HEIGHT>>1)),paintT.getWidth(),paintT.getHeight());
				
				} else 
				{
					// An index of 24 or more without a case below leaves eRect null, so this block
					// runs again next frame and the step is not painted.
					switch (index) {
					case 25:
						ERect gasManebb = (ERect) com.garlevel.effectengine.Util.findShape(Constants.bgEffectGroup,RectIds[24]);
						eRect = new MyRect(gasManebb.getX()  + (Constants.SCREEN_WIDTH>>1), (gasManebb.getY()-gasManebb.getHeight()  + (Constants.SCREEN_HEIGHT>>1)),gasManebb.getWidth(),gasManebb.getHeight()<<1);
						
						ERect paintGasmaneb = (ERect) com.garlevel.effectengine.Util.findShape(Constants.bgEffectGroup,paintRectIds[24]);
						paintRect=new MyRect(paintGasmaneb.getX()+ (Constants.SCREEN_WIDTH>>1), (paintGasmaneb.getY()-paintGasmaneb.getHeight() + (Constants.SCREEN_HEIGHT>>1)),paintGasmaneb.getWidth(),paintGasmaneb.getHeight()<<1);
						
						break;
					case 26:
						// customerRects[id] holds the x and y offset from the customer's standing
						// point, then width and height. The highlight grows by padding on every
						// side, so padding 5 makes it 10 wider and 10 taller.
						eRect = new MyRect(customer.getStandingX()+Constants.customerRects[customer.getId()][0], customer.getStandingY()+Constants.customerRects[customer.getId()][1], Constants.customerRects[customer.getId()][2], Constants.customerRects[customer.getId()][3]);
						paintRect = new MyRect(eRect.getX()-padding,eRect.getY()-padding,eRect.getWidth()+(padding<<1),eRect.getHeight()+(padding<<1));
						
						break;
					case 27:
						eRect = new MyRect(customer.getStandingX()+Constants.customerRects[customer.getId()][0], customer.getStandingY()+Constants.customerRects[customer.getId()][1], Constants.customerRects[customer.getId()][2], Constants.customerRects[customer.getId()][3]);
						paintRect = new MyRect(eRect.getX()-padding,eRect.getY()-padding,eRect.getWidth()+(padding<<1),eRect.getHeight()+(padding<<1));
						
					
						break;
					case 28:
						
						// Uses shapes 23 and 67, the same pair as table position 13.
						ERect face = (ERect) com.garlevel.effectengine.Util.findShape(Constants.bgEffectGroup,23);
						eRect = new MyRect(face.getX()  + (Constants.SCREEN_WIDTH>>1), (face.getY()  + (Constants.SCREEN_HEIGHT>>1)),face.getWidth(),face.getHeight());
						
						ERect paintF = (ERect) com.garlevel.effectengine.Util.findShape(Constants.bgEffectGroup,67);
						paintRect=new MyRect(paintF.getX()+ (Constants.SCREEN_WIDTH>>1), (paintF.getY() + (Constants.SCREEN_HEIGHT>>1)),paintF.getWidth(),paintF.getHeight());
						
						break;
					case 29:
						eRect = new MyRect(customer.getFeedbackX(), customer.getFeedbackY(), customer.getFeedbackWidth(), customer.getFeedbackHeight());
						paintRect = new MyRect(eRect.getX()-padding,eRect.getY()-padding,eRect.getWidth()+(padding<<1),eRect.getHeight()+(padding<<1));
						
						break;
					case 30:
						// The money rectangle lies above the money point, hence y minus height.
						// eRect is then widened to the padded highlight, so taps on its border
						// also count.
						eRect = new MyRect(customer.getMoneyX(), customer.getMoneyY() - customer.getMoneyHeight(), customer.getMoneyWidth(), customer.getMoneyHeight());
						paintRect = new MyRect(eRect.getX()-padding,eRect.getY()-padding,eRect.getWidth()+(padding<<1),eRect.getHeight()+(padding<<1));
						eRect = new MyRect(paintRect.getX(), paintRect.getY(), paintRect.getWidth(), paintRect.getHeight());
					
						break;
					case 32:
						eRect =  new MyRect(HudMenu.getInstance().getPopularityX(),HudMenu.getInstance().getPopularityY(),HudMenu.getInstance().getPopularityWidth(),HudMenu.getInstance().getPopularityHeight());
						paintRect = new MyRect(eRect.getX(),eRect.getY(),eRect.getWidth(),eRect.getHeight());
						break;
					case 33:
						eRect =  new MyRect(HudMenu.getInstance().getTargetX(),HudMenu.getInstance().getTargetY(),HudMenu.getInstance().getTargetWidth(),HudMenu.getInstance().getTargetHeight());
						paintRect = new MyRect(eRect.getX(),eRect.getY(),eRect.getWidth(),eRect.getHeight());
						break;
					case 34:
						eRect =  new MyRect(HudMenu.getInstance().getTimerX(),HudMenu.getInstance().getTimerY(),HudMenu.getInstance().getTimerWidth(),HudMenu.getInstance().getTimerHeight());
						paintRect = new MyRect(eRect.getX(),eRect.getY(),eRect.getWidth(),eRect.getHeight());
						
						break;
					case 35:
						eRect =  new MyRect(HudMenu.getInstance().getCustomerX(),HudMenu.getInstance().getCustomerY(),HudMenu.getInstance().getCustomerWidth(),HudMenu.getInstance().getCustomerHeight());
						paintRect = new MyRect(eRect.getX(),eRect.getY(),eRect.getWidth(),eRect.getHeight());
						
						break;

					case 36:
						eRect =  new MyRect(HudMenu.getInstance().getFeedbackX(),HudMenu.getInstance().getFeedbackY(),HudMenu.getInstance().getFeedbackWidth(),HudMenu.getInstance().getFeedbackHeight());
						paintRect = new MyRect(eRect.getX(),eRect.getY(),eRect.getWidth(),eRect.getHeight());
						break;
					case 38:
						// Both resource branches build the same rectangle: the booster bounds
						// grown by Xpadding and shifted by half of it, so the margin is equal on
						// each side.
						if(Resources.getResDirectory().equals("lres")){
							
						eRect =  new MyRect(HudMenu.getInstance().getSpeedBosterX()-(Xpadding>>1),HudMenu.getInstance().getSpeedBosterY()-(Xpadding>>1),HudMenu.getInstance().getSpeedBosterW()+Xpadding,HudMenu.getInstance().getSpeedBosterH()+Xpadding);
						paintRect=new MyRect(HudMenu.getInstance().getSpeedBosterX()-(Xpadding>>1),HudMenu.getInstance().getSpeedBosterY()-(Xpadding>>1),HudMenu.getInstance().getSpeedBosterW()+Xpadding,HudMenu.getInstance().getSpeedBosterH()+Xpadding);
							}else{
							eRect =  new MyRect(HudMenu.getInstance().getSpeedBosterX()-(Xpadding>>1),HudMenu.getInstance().getSpeedBosterY()-(Xpadding>>1),HudMenu.getInstance().getSpeedBosterW()+Xpadding,HudMenu.getInstance().getSpeedBosterH()+Xpadding);
							paintRect=new MyRect(HudMenu.getInstance().getSpeedBosterX()-(Xpadding>>1),HudMenu.getInstance().getSpeedBosterY()-(Xpadding>>1),HudMenu.getInstance().getSpeedBosterW()+Xpadding,HudMenu.getInstance().getSpeedBosterH()+Xpadding);
									
							}
						break;			
				
					case 40:
					eRect =  new MyRect(HudMenu.getInstance().getReceipeBookX(),HudMenu.getInstance().getReceipeBookY(),HudMenu.getInstance().getReceipeBookWidth(),HudMenu.getInstance().getReceipeBookHeight());
					paintRect = new MyRect(eRect.getX(),eRect.getY(),eRect.getWidth(),eRect.getHeight());
					
					break;


					}
				}
			}else{
				// Zero-size rectangles are not null, so update does not rebuild this step again
				// every frame.
				eRect=new MyRect(0, 0, 0, 0);
				paintRect = new MyRect(0, 0, 0, 0);
			}
			
		
		}
		
	}
	
	public void setCustomer(Customer customer){
		this.customer = customer;
	}
	
	
	/**
	 * Alpha is forced to 255 at entry and exit, so later draws are not tinted by alpha left over
	 * from the dimming passes.
	 */
	public void paintHelp(Canvas canvas,Paint paint){
	
		Tint.getInstance().getNormalPaint().setAlpha(255);
		paint.setAlpha(255);
		
		if (showhelp && eRect!=null && paintRect!=null&&!Chef.getInstance().isWalking()&& prevousIndex != index){
			// The dark cut-out and border are left out while any of the listed equipment modes is
			// on; text and pointer are still drawn.
			if(paintRect.getWidth()!=0&&paintRect.getHeight()!=0 && !Constants.Is_CreamBottel_Mode_On && !Constants.Is_Christmas_Pan_Mode_On && !Constants.Is_Christmas_Freezer_Mode_On && !Constants.Is_Freezer_Mode_On && !Constants.Is_GreenSyrup_Mode_On && !Constants.Is_BlueSyrup_Mode_On && !Constants.Is_First_Saucer_Mode_On && !Constants.Is_Second_Saucer_Mode_On && !Constants.Is_Third_Saucer_Mode_On && !Constants.Is_Streamer_Mode_On && !Constants.Is_PASTA_BOILER_MODE_ON && !Constants.Is_Green_Chutney_Bottel_Mode_On && !Constants.Is_White_Chutney_Bottel_Mode_On){
				// A deferred money step (index 30 with ismoneyPointerPressed) draws nothing until
				// onPointerPressed advances it.
				if(index == 30)
				{
					if(ismoneyPointerPressed == false)
					{
			GraphicsUtil.drawReverseRectangles(canvas,paintRect.getX(),paintRect.getY(),paintRect.getWidth(),paintRect.getHeight(),170, -16777216,0,0,Constants.SCREEN_WIDTH,Constants.SCREEN_HEIGHT,Tint.getInstance().getNormalPaint());
			GraphicsUtil.drawBorder(canvas, paintRect.getX(),paintRect.getY(),paintRect.getWidth(),paintRect.getHeight(),255, -85471, rectThickness, Tint.getInstance().getNormalPaint());
					}
				} else 
				{
					GraphicsUtil.drawReverseRectangles(canvas,paintRect.getX(),paintRect.getY(),paintRect.getWidth(),paintRect.getHeight(),170, -16777216,0,0,Constants.SCREEN_WIDTH,Constants.SCREEN_HEIGHT,Tint.getInstance().getNormalPaint());
					GraphicsUtil.drawBorder(canvas, paintRect.getX(),paintRect.getY(),paintRect.getWidth(),paintRect.getHeight(),255, -85471, rectThickness, Tint.getInstance().getNormalPaint());
				}
			
			}
			
			// Target-less intro steps dim the whole screen instead of cutting out a rectangle.
			if (index==-1){
				KitchenStoryCanvas.getInstance().paintAplha(canvas,170,Tint.getInstance().getNormalPaint());
			}
			
				if(index == 30)
				{
					if(ismoneyPointerPressed == false)
					{
				paintTextAtPosition(canvas,paint,paintRect.getX(),paintRect.getY(),paintRect.getWidth(),paintRect.getHeight(),str);
				paintArrow(canvas,paint);
					}
				} else 
				{
				paintTextAtPosition(canvas,paint,paintRect.getX(),paintRect.getY(),paintRect.getWidth(),paintRect.getHeight(),str);
				paintArrow(canvas,paint);
				}
			}
		
		// The Skip check does not depend on showhelp. It is left out on level 0 and for recipe ids
		// 33 and 36 to 40.
		if(Constants.USER_CURRENT_LEVEL_ID !=0)
		{
			if(getInstance().getReceipeId()!= 39 && getInstance().getReceipeId() != 33 && getInstance().getReceipeId() != 36 && getInstance().getReceipeId() != 37
			&& getInstance().getReceipeId() != 38 && getInstance().getReceipeId() != 40)
				paintSkipButton(canvas, skipX, skipY, skipW, skipH, paint);
		}
		
		Tint.getInstance().getNormalPaint().setAlpha(255);
		paint.setAlpha(255);
	}
	
	public void paintConflity(Canvas canvas,Paint paint)
	{
		if(paintConflity)
		{
			ConflityBlast.getInstace().paint(canvas, paint);
			
		}
		
	}
	/**
	 * Picks a corner by the quadrant of the highlight's top-left point. Example: top-left quadrant
	 * points from the bottom-right corner at angle 315, bottom-right quadrant from the top-left
	 * corner at 135. Indexes 27, 28 and 32 to 35 use arrowEffect; others use handEffect shifted by
	 * getExtraPadding.
	 */
	private void paintArrow(Canvas canvas, Paint paint) {
		
		if (index!=-1 && index!=37 && index!=39){
			int paddingX=0 ,paddingY=0;
			// These indexes push the pointer half an arrow size further out, away from the target.
			if(index == 30 || index == 33 || index ==32 || index == 34 || index == 35 || index==10 || index == 38)
			{
				paddingX = Constants.IMG_ARROW.getWidth() >> 1;
				paddingY = Constants.IMG_ARROW.getHeight() >> 1;
			}
			
			if (index == 28 || index == 27 || index == 32 || index == 33 || index ==34 || index == 35){
				if (paintRect.getX() <(Constants.SCREEN_WIDTH >> 1)){
					if (paintRect.getY() <(Constants.SCREEN_HEIGHT >> 1)){
						
						arrowEffect.paint(canvas,paintRect.getX()+paintRect.getWidth()+paddingX ,paintRect.getY()+paintRect.getHeight()+paddingY,true,315,0,0,0,paint);
						
					} else {
						arrowEffect.paint(canvas,paintRect.getX()+paintRect.getWidth() ,paintRect.getY(),true,225,0,0,0,paint);
					}
				} else {
					if (paintRect.getY() <(Constants.SCREEN_HEIGHT >> 1)){
						arrowEffect.paint(canvas,paintRect.getX() - paddingX,paintRect.getY()+paintRect.getHeight()+paddingY ,true,45,0,0,0,paint);
					} else {
						arrowEffect.paint(canvas,paintRect.getX() ,paintRect.getY(),true,135,0,0,0,paint);
					}
				}
			}else{
				
				if (paintRect.getX() <(Constants.SCREEN_WIDTH >> 1)){
					if (paintRect.getY() <(Constants.SCREEN_HEIGHT >> 1)){
						handEffect.paint(canvas,paintRect.getX()+paintRect.getWidth()+paddingX + getExtraPadding() ,paintRect.getY()+paintRect.getHeight()+paddingY+ getExtraPadding(),true,315,0,0,0,paint);
						
					} else {
						handEffect.paint(canvas,paintRect.getX()+paintRect.getWidth()+ getExtraPadding() ,paintRect.getY() + getExtraPadding(),true,225,0,0,0,paint);
					}
				} else {
					if (paintRect.getY() <(Constants.SCREEN_HEIGHT >> 1)){
						handEffect.paint(canvas,paintRect.getX() - paddingX+ getExtraPadding(),paintRect.getY()+paintRect.getHeight()+paddingY + getExtraPadding() ,true,45,0,0,0,paint);
					} else {
						handEffect.paint(canvas,paintRect.getX() + getExtraPadding() ,paintRect.getY() + getExtraPadding(),true,135,0,0,0,paint);
					}
				}
				
				
			}
			
		}
	}
	
	/**
	 * Order matters: tempheight is computed before calulateXY, because placing the box above a
	 * target subtracts it.
	 */
	private void paintTextAtPosition(Canvas canvas, Paint paint,int x,int y,int width,int height,String str){
		Tint.getInstance().getNormalPaint().setColor(-1);
		
		Constants.FONT_ARIAL.setColor(131);
		// Short strings get the narrower box, so one-line hints do not leave wide empty space.
		if(Constants.FONT_ARIAL.getStringWidth(str)< str2Width){
			strWidth=str2Width;
		}else{
			strWidth=str1Width;
		}
	
		
		
		if(Constants.USER_CURRENT_LEVEL_ID == 0
				&& index == -1
				&& !introductionHelpCompleted
				&& StepCount == 0
				&&  receipeId == 34){

			strWidth = HudMenu.levelWinWelcomeRect[2]-(Xpadding<<1);
			tempheight = (HudMenu.levelWinWelcomeRect[3]-((yPadding<<1)+yPadding));
			
		}else{
			tempheight = Constants.FONT_ARIAL.getNumberOfLines(str,strWidth)*Constants.FONT_ARIAL.getTotalHeight();
		
		}

		// Saved because calulateXY and the Next button layout overwrite strX/strY, and the base
		// position must be intact for the next frame.
		int cx = strX;
		int cy = strY;
		
		calulateXY(x,y,width,height);

		// text box around the computed text position
		x = strX - xPadding;
		// Box around the text. Example: strWidth 100, tempheight 40, xPadding 10 and yPadding 15
		// give width 120, height 85 and top edge strY - 22.
		y = strY - ((yPadding>>1)+yPadding);
		width = strWidth + (xPadding<<1);
		height = tempheight + (yPadding<<1) + yPadding;
		
		if(Constants.USER_CURRENT_LEVEL_ID == 0
				&& index == -1
				&& !introductionHelpCompleted
				&& StepCount == 0
				&& receipeId == 34){
			
			x =(Constants.SCREEN_WIDTH>>1) + HudMenu.levelWinWelcomeRect[0];
			y =(Constants.SCREEN_HEIGHT>>1) + HudMenu.levelWinWelcomeRect[1];
			
			if(KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 5)
			{
				width = HudMenu.levelWinWelcomeRect[2] +com.garlevel.miniframework.Util.getScaleValue(10, Constants.X_SCALE);
				height = HudMenu.levelWinWelcomeRect[3];
			}
			else
			{
				width = HudMenu.levelWinWelcomeRect[2];
				height = HudMenu.levelWinWelcomeRect[3];
			}
			// The welcome image is centred horizontally on the panel, (width - imageWidth) >> 1,
			// and sits right on top of it.
			GraphicsUtil.drawBitmap(canvas, Constants.SHILPA_WELCOME.getImage(), (x+(width-Constants.SHILPA_WELCOME.getWidth()>>1)), (y-Constants.SHILPA_WELCOME.getHeight()), 0, paint);
			GraphicsUtil.fillRoundRectWithType(1, -329022, x, y, width, height, canvas, Tint.getInstance().getNormalPaint(), height/GraphicsUtil.smallest, height/GraphicsUtil.smallest);
			GraphicsUtil.drawRoundBorderWithRounder(canvas,x, y, width, height, 255, -85471, rectThickness << 1, Tint.getInstance().getNormalPaint(),height/GraphicsUtil.smallest,height/GraphicsUtil.smallest);
								
			Constants.FONT_ARIAL.setColor(129);
			Constants.FONT_ARIAL.drawPage(canvas, StringConstants.Welcome_to_Domestic_diva_, (Constants.SCREEN_WIDTH>>1) +HudMenu.levelWinWelcomeRect_TITTLE[0], (Constants.SCREEN_HEIGHT>>1) +HudMenu.levelWinWelcomeRect_TITTLE[1], HudMenu.levelWinWelcomeRect_TITTLE[2], HudMenu.levelWinWelcomeRect_TITTLE[3], 272, paint);
							
			Constants.FONT_ARIAL.setColor(130);
			Constants.FONT_ARIAL.drawPage(canvas, StringConstants.I_am_Shilpa_Cooking_healthy_food_and_spreading_health_awareness_is_a_great_dream,(Constants.SCREEN_WIDTH>>1) +HudMenu.levelWinWelcomeRect_MESSAGE[0], (Constants.SCREEN_HEIGHT>>1) +HudMenu.levelWinWelcomeRect_MESSAGE[1], HudMenu.levelWinWelcomeRect_MESSAGE[2], HudMenu.levelWinWelcomeRect_MESSAGE[3], 272, paint);
			
		}else{
				GraphicsUtil.fillRoundRectWithType(1, -329022, x, y, width, height, canvas, Tint.getInstance().getNormalPaint(), height/GraphicsUtil.smallRoundRectDivider, height/GraphicsUtil.smallRoundRectDivider);
				
				GraphicsUtil.drawRoundBorderWithRounder(canvas,x, y, width, height, 255, -85471, rectThickness << 1, Tint.getInstance().getNormalPaint(),height/GraphicsUtil.smallRoundRectDivider,height/GraphicsUtil.smallRoundRectDivider);
			Constants.FONT_ARIAL.drawPage(canvas, str, strX , strY ,strWidth, tempheight,272, paint);
			
		// The guide image sits left of the box, half an arrow width further out, and is centred
		// vertically on it.
		GraphicsUtil.drawBitmap(canvas, Constants.IMG_SHILPA.getImage(), x-((Constants.IMG_SHILPA.getWidth()+(Constants.IMG_ARROW.getWidth()>>1))), (y+((height-Constants.IMG_SHILPA.getHeight())>>1)) - rectThickness, 0, paint);
		int auntyEffectY = (y+((height-Constants.IMG_SHILPA.getHeight())>>1));
		// When the image is taller than the box, its centred top would be above the box, so the
		// effect is placed from the box top instead.
		if(auntyEffectY<y){
			auntyEffectY = y+yPadding;
			auntyEffectY += yPadding>>1;
		}
		else{

			auntyEffectY += yPadding;
			auntyEffectY += yPadding>>1;
		}
		
		auntyEffect.paint(canvas, x, auntyEffectY , true, 0, paint);
  
		}
		// position of the "Next" button inside the text box
		strX = (x+width)-(skipW+(skipW>>3));
		strY = y+height-(Constants.PlayBg.getHeight()>>2)-rectThickness;
		if(index == 28 || index ==-1 ||index == 27 || index == 33 || index==32 || index ==34 || index==35)
		{
		// Acts once on a pending Next press. Past level 0 it ends the whole help, except for
		// recipes 37, 33 and 40, which advance one step like level 0.
		if(nextPointerPressed){
			GraphicsUtil.paintRescaleImage(canvas, Constants.DemoBg.getImage(), strX+((skipW-GraphicsUtil.getRescaleIamgeWidth(Constants.MarketBg.getWidth(), (buttunW_per+10)))>>1), strY+((skipH-GraphicsUtil.getRescaleIamgeHeight(Constants.MarketBg.getHeight(), (buttunH_per+10)))>>1), (buttunW_per+10), (buttunH_per+10), Tint.getInstance().getHdPaint());
			nextPointerPressed = false;
			
			Constants.FONT_IMPACT.setColor(107);
			Constants.FONT_IMPACT.drawPage(canvas, StringConstants.Next, strX, strY,skipW,skipH, 272, paint);
			if(Constants.USER_CURRENT_LEVEL_ID != 0 && !(getInstance().getReceipeId()==37 || getInstance().getReceipeId() == 33 || getInstance().getReceipeId() == 40)){
				onReceipeHelpOver();
			}else {
				onPointerPressed(false);
			}
		}else{
				GraphicsUtil.paintRescaleImage(canvas, Constants.DemoBg.getImage(), strX+((skipW-GraphicsUtil.getRescaleIamgeWidth(Constants.MarketBg.getWidth(), (buttunW_per)))>>1), strY+((skipH-GraphicsUtil.getRescaleIamgeHeight(Constants.MarketBg.getHeight(), (buttunH_per)))>>1), buttunW_per, buttunH_per, Tint.getInstance().getHdPaint());
				Constants.FONT_IMPACT.setColor(107);
				Constants.FONT_IMPACT.drawPage(canvas, StringConstants.Next, strX, strY,skipW,skipH, 272, paint);
		}
		}
		
		
		strX = cx;
	    strY =cy;

	}
	
	/**
	 * True only on the first, target-less step of recipe 34 on level 0 before the introduction is
	 * marked complete; that step shows the welcome panel.
	 */
	private boolean isLevelOneFirstIndex(){
		return 
				Constants.USER_CURRENT_LEVEL_ID == 0
				&& index == -1
				&& !introductionHelpCompleted
				&& StepCount == 0
				&&  receipeId == 34;
		
	}

	
	
	/**
	 * Empties both chef hands, clears help state and returns the engine to the state before help,
	 * then restores the previous-state slot from the backup.
	 */
	private void onReceipeHelpOver(){

		Chef.getInstance().getLeftHandObject().reset();
		Chef.getInstance().getRightHandObject().reset();
		getInstance().resetHelp();
		int lastState = KitchenStoryEngine.getPrevousEngineState();
		KitchenStoryEngine.setEngnieState(lastState);
		KitchenStoryEngine.setEngnieState(lastState);
		KitchenStoryEngine.setPrevousEngineState(KitchenStoryEngine.getBackUpState());
	
	
	}
	/**
	 * Text height in pixels, the line count times the font line height, or the welcome panel's
	 * inner height. pointerPressed reads it for the Next button hit area.
	 */
	private int tempheight;
	/**
	 * Places the text near the target rectangle, leaving an arrow-height gap. Default placement
	 * goes by quadrant: in the top-left, strX = x + width - strWidth/4 and strY = y + height +
	 * arrowH - arrowH/8. Indexes 38 and 40 do not update nextX/nextY.
	 */
	private void calulateXY(int x, int y, int width, int height){

		if(isLevelOneFirstIndex()){
			strX = (Constants.SCREEN_WIDTH>>1) + HudMenu.levelWinWelcomeRect[0]+xPadding;
			strY =  (Constants.SCREEN_HEIGHT>>1) + HudMenu.levelWinWelcomeRect[1]+yPadding+(yPadding>>1);
			
			nextX = strX;
			nextY = strY;
		}
		
		else if (index == 32){
			// (strWidth >> 2) * 4 rounds the width down to a multiple of 4, e.g. 102 gives 100.
			strX = (x-(strWidth>>2)*4);
			strY = (y + height+(Constants.IMG_ARROW.getHeight()+(Constants.IMG_ARROW.getHeight()>>3)));
			
			nextX = strX;
			nextY = strY;
		}else if (index == 33){
			strX = (x + width-(strWidth>>1));
			strY = (y + height+(Constants.IMG_ARROW.getHeight()+(Constants.IMG_ARROW.getHeight()>>3)));
			
			nextX = strX;
			nextY = strY;
		

		}else if (index == 27){
			strX = (x + width-(strWidth>>3));
			strY = (y + height+(Constants.IMG_ARROW.getHeight()+(Constants.IMG_ARROW.getHeight()>>3)));
			
			nextX = strX;
			nextY = strY;
		
		}else if (index == 28){
			strX = (x + width-(strWidth>>2));
			strY = y-(Constants.IMG_ARROW.getHeight()-(Constants.IMG_ARROW.getHeight()>>3)+tempheight);
			
			nextX = strX;
			nextY = strY;
		
	}else if(index == 38){
		strX = (x-(strWidth));
		strY = (y + height+(Constants.IMG_ARROW.getHeight()+(Constants.IMG_ARROW.getHeight()>>3)));
	}
	else if (index == 40){
		strX = (x-(strWidth));
		strY = (y-(Constants.IMG_ARROW.getHeight()-(Constants.IMG_ARROW.getHeight()>>3)+tempheight));
	}
	else if(index==-1 || index == 37 || index == 39)
	{
		 
	}else{
			if (x <(Constants.SCREEN_WIDTH >> 1)){
				if (y <(Constants.SCREEN_HEIGHT >> 1)){
					strX  = (x+width-(strWidth>>2));
					strY = (y+height+(Constants.IMG_ARROW.getHeight()-(Constants.IMG_ARROW.getHeight()>>3)));
				} else {
					strX  = (x+width);
					strY = (y-(Constants.IMG_ARROW.getHeight()-(Constants.IMG_ARROW.getHeight()>>3)+tempheight));
				}
			} else {
				if (y <(Constants.SCREEN_HEIGHT >> 1)){
					strX  = (Constants.SCREEN_WIDTH-(strWidth+paddingForRightBottom));
					strY = (y+height+(Constants.IMG_ARROW.getHeight()-(Constants.IMG_ARROW.getHeight()>>3)));
				} else {
					strX  = (Constants.SCREEN_WIDTH-(strWidth+paddingForRightBottom));
					strY = (y-(Constants.IMG_ARROW.getHeight()-(Constants.IMG_ARROW.getHeight()>>3)+tempheight));
				}
			}
		}
		
		strY+=getExtraPadding();
		
		// Steps 34 and 35 always go below the target, overriding the quadrant choice and the extra
		// padding.
		if (index == 35 || index ==34){
			strY = (y + height+(Constants.IMG_ARROW.getHeight()+(Constants.IMG_ARROW.getHeight()>>3)));
				
				nextX = strX;
				nextY = strY;
		}
		if((index == 30 || index==10)){
			strY += Constants.IMG_ARROW.getHeight()>>1;
		}
	
	}
	
	/**
	 * In engine state 13 every touch goes to the in-game menu. Otherwise touches in eRect reach
	 * the engine, except on steps 27 and 28, which only Next can pass.
	 */
	public void pointerPressed(int x, int y) {
		
		if(KitchenStoryEngine.getEngnieState() == 13)
		{
			InGameMenu.getInstance().pointerPressedInGameMenu(x, y);
			return;
		}
		
		if(Constants.USER_CURRENT_LEVEL_ID != 0
				&& showhelp && 
				!(getInstance().getReceipeId() == 39 || getInstance().getReceipeId() == 33 || getInstance().getReceipeId() == 36 || getInstance().getReceipeId() == 37
				|| getInstance().getReceipeId() == 38 || getInstance().getReceipeId() == 40))
			if(com.garlevel.miniframework.Util.isInRect(skipX, skipY, skipW, skipH, x, y)){
				skipPointerPressed = true;
				return;
			}
	
		
		if (showhelp && eRect!=null){
			if (com.garlevel.utility.Util.isInRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight(), x, y)){
				
				if(index!=27&&index!=28)
				KitchenStoryEngine.getInstance().pointerPressed(x, y);
			}
			
			// The Next hit test runs for recipes 34 and 35, or on any level past 0.
			if(receipeId == 34 || receipeId == 35 || Constants.USER_CURRENT_LEVEL_ID != 0){
				if(index==-1||index == 33 || index ==32 || index == 34 || index==35||index==28|| index==27){
					int nx = strX;
					int ny = strY;
					int pw = strWidth+(xPadding<<1);
					int ph = tempheight+(yPadding<<1);
					int ux  = (nx-xPadding)+pw-(skipW+(skipW>>3));
					int uy  = (ny-yPadding+ph-(Constants.PlayBg.getHeight()>>2)-rectThickness);
					
					// Welcome panel coordinates replace the text box ones, matching what
					// paintTextAtPosition drew.
					if(isLevelOneFirstIndex()){
						
						nx =(Constants.SCREEN_WIDTH>>1) + HudMenu.levelWinWelcomeRect[0];
						ny =  (Constants.SCREEN_HEIGHT>>1)+ HudMenu.levelWinWelcomeRect[1];
						pw = HudMenu.levelWinWelcomeRect[2];
						ph = HudMenu.levelWinWelcomeRect[3];
						ux = nx + pw-(skipW+(skipW>>3));
						uy = (ny + ph-(Constants.PlayBg.getHeight()>>2)-rectThickness);
					} else
					if(index == 28 || index == 27 || index == 32 ||index == 33 || index==34  || index==35)
					{
						ux = (nextX-xPadding)+pw-(skipW+(skipW>>3));
						uy = (nextY-yPadding+ph-(Constants.PlayBg.getHeight()>>2)-rectThickness);
					}
					
					
					if(com.garlevel.utility.Util.isInRect(ux, uy,Constants.PlayBg.getWidth(),Constants.PlayBg.getHeight(), x, y)){
						nextPointerPressed = true;
						if(!(Constants.Is_CreamBottel_Mode_On || Constants.Is_Christmas_Pan_Mode_On || Constants.Is_Christmas_Freezer_Mode_On || Constants.Is_Freezer_Mode_On || Constants.Is_GreenSyrup_Mode_On || Constants.Is_BlueSyrup_Mode_On || Constants.Is_First_Saucer_Mode_On || Constants.Is_Second_Saucer_Mode_On || Constants.Is_Third_Saucer_Mode_On || Constants.Is_Streamer_Mode_On 
								|| Constants.Is_PASTA_BOILER_MODE_ON || Constants.Is_Green_Chutney_Bottel_Mode_On || Constants.Is_White_Chutney_Bottel_Mode_On))
						SoundManager.getInstance().playSound(7);
					}
				}
				
				// While an equipment mode is on, every press goes to the engine, even outside
				// eRect.
				if((Constants.Is_CreamBottel_Mode_On || Constants.Is_Christmas_Pan_Mode_On || Constants.Is_Christmas_Freezer_Mode_On || Constants.Is_Freezer_Mode_On || Constants.Is_GreenSyrup_Mode_On || Constants.Is_BlueSyrup_Mode_On || Constants.Is_First_Saucer_Mode_On || Constants.Is_Second_Saucer_Mode_On || Constants.Is_Third_Saucer_Mode_On || Constants.Is_Streamer_Mode_On
						|| Constants.Is_PASTA_BOILER_MODE_ON || Constants.Is_Green_Chutney_Bottel_Mode_On || Constants.Is_White_Chutney_Bottel_Mode_On))
				{
					KitchenStoryEngine.getInstance().pointerPressed(x, y);
				}
			
			}
		}
	}

	


	public void setPaintConflity(boolean paintConflity) {
		this.paintConflity = paintConflity;
	}
	/**
	 * Clearing eRect is what makes update build the next row. The argument is not read.
	 */
	public void onPointerPressed(boolean isRectPress){
		if (showhelp){
			
			eRect=null;
			
			if(index == 30)
			{
				// Holds the money step on the same row until the HUD animation ends; recipe 33
				// never waits.
				if(HudMenu.getInstance().isHudAnimOver() == false && receipeId != 33)
				{
					ismoneyPointerPressed = true;
				} else
				{
					ismoneyPointerPressed = false;
					prevousIndex = -2;
					StepCount++;
				}
			} else
			{
				prevousIndex = -2;
				StepCount++;
			}
			
			if(receipeId == 35 && Constants.USER_CURRENT_LEVEL_ID==0&&StepCount==maxcount-1){
				paintConflity = true;
			}
			
		// Passing the last row ends the help; for recipe 34 it also blocks pointer presses and
		// marks the introduction complete.
		if (StepCount==maxcount){
			showhelp=false;
			
			if (receipeId == 34){
				allowPointerPress = false;
				if (!showhelp){
					introductionHelpCompleted =true;
				}
			}
			}
				
			// On level 0 recipe 35, reaching step 2 stores collision rectangle 47 of the UI in the
			// perfect* fields.
			if(Constants.USER_CURRENT_LEVEL_ID == 0 && StepCount == 2 && receipeId == 35)
			{
						int arr[] = new int[4];
						Constants.UI.getCollisionRect(47,arr, 0);
						perfectX = arr[0];
						perfectY = arr[1];
						perfectW = arr[2];
						perfectH = arr[3];
			}
		}
	}
	/**
	 * No help allows burning. Recipe 33 help allows it only during steps 0 to 7, and any other
	 * help blocks it.
	 */
	public boolean isallowedBurning()
	{
		if(showhelp)
		{
			if(receipeId == 33)
			{
				return (getInstance().getStepCount()<8);
			} else
				return false;
		} else
			return true;
	}
	
	/**
	 * Releases outside eRect, or between steps when eRect is null, are dropped. pointerdragged
	 * below does the same for drags.
	 */
	public void pointerReleased(int x, int y){
		if(KitchenStoryEngine.getEngnieState() == 13)
		{
			InGameMenu.getInstance().pointerReleasedInGameMenu(x, y);
			return;
		}
	if(showhelp){
		if (eRect!=null){		
			if (com.garlevel.utility.Util.isInRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight(), x, y)){
					KitchenStoryEngine.getInstance().pointerReleased(x, y);
				}
			}
		}
	}
	public void pointerdragged(int x, int y){
		if(KitchenStoryEngine.getEngnieState() == 13)
		{
			InGameMenu.getInstance().pointerDraggedInGameMenu(x, y);
			return;
		}
	if(showhelp){
		if (eRect!=null){		
			if (com.garlevel.utility.Util.isInRect(eRect.getX(), eRect.getY(), eRect.getWidth(), eRect.getHeight(), x, y)){
					KitchenStoryEngine.getInstance().pointerDragged(x, y);
				}
			}
		}
	
	}
	
	/**
	 * Only on the first level (id 0): re-enables pointer presses and starts help 35 if the
	 * customer's order holds recipe 25.
	 */
	public void showHelp(Customer customer)
	{ 
		
			if((Constants.USER_CURRENT_LEVEL_ID+1) == 1)
			{
				allowPointerPress  = true;
				if(customer.checkIsReceipePresent(25))
				{
					this.CreateHelp(35, false, customer);
				}
			}
	}
	
	public boolean isHelpOver(){
		return showhelp == false;
	}
	public void load() {
	}

	public void unLoad(){
		
	}
	/**
	 * The pressed state is drawn for one frame, and it also stops utensil and media activity
	 * before help ends, so nothing keeps running into the restored engine state.
	 */
	private void paintSkipButton(Canvas canvas, int x, int y, int width, int height, Paint paint){
		if(skipPointerPressed){
			GraphicsUtil.paintRescaleImage(canvas, Constants.MarketBg.getImage(), x+((width-skipRescaleW)>>1), y+((height-skipRescaleH)>>1), (buttunW_per+10), (buttunH_per+10), Tint.getInstance().getHdPaint());
			skipPointerPressed = false;
			Constants.FONT_IMPACT.setColor(12);
			Constants.FONT_IMPACT.drawPage(canvas, StringConstants.SKIP, x, y, width, height, 272, paint);
			
			Utencils.getInstance().reset();
			SoundManager.getInstance().stopMediaPlayer();
			
				onReceipeHelpOver();
			
		}else{	
			GraphicsUtil.paintRescaleImage(canvas, Constants.MarketBg.getImage(), x+((width-skipW)>>1), y+((height-skipH)>>1), buttunW_per, buttunH_per, Tint.getInstance().getHdPaint());
			Constants.FONT_IMPACT.setColor(12);
			Constants.FONT_IMPACT.drawPage(canvas, StringConstants.SKIP, x, y, width, height, 272, paint);
		}
	}
	/**
	 * Steps 2 to 7 get a quarter-arrow extra offset for the text position and the hand pointer;
	 * other steps get 0.
	 */
	public int getExtraPadding() {
		if(index == 2 || index == 3 || index == 4 || index == 5 || index == 6 || index == 7)
			return Constants.IMG_ARROW.getHeight()>>2;
		else
			return 0;
	}
}
