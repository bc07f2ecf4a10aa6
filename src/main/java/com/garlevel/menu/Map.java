/*
 * Singleton that loads, scrolls, draws and takes touch input for a horizontally scrolling level
 * map split into areas, each 16 background tiles wide. load() reads the tile and cloud images, an
 * effect file whose layer-1 shapes give each level icon's rectangle, the icon animation clips and
 * a GTantra sprite file, then builds one LevelInfo per level and a SmoothScroller that starts on
 * the last unlocked level. paintMap draws the tiles of unlocked areas, the visible level icons,
 * and clouds with an unlock box over the next area. Pointer events go to the scroller first and,
 * unless it is scrolling, to every LevelInfo in map coordinates. Painting, input and update share
 * one lock, and load must run first because it creates smoothScroller; unLoad empties the shared
 * vectors so a later load starts fresh.
 */
package com.garlevel.menu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENAnimation;
import com.garlevel.animlib.ENAnimationGroup;
import com.garlevel.animlib.ENUtil;
import com.garlevel.animlib.ImagePack;
import com.garlevel.domesticdiva.ChallengesMenu;
import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.GallaryScreen;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryMidlet;
import com.garlevel.domesticdiva.StringConstants;
import com.garlevel.effectengine.ERect;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.effectengine.EffectLayer;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.util.Util;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.Resources;

import java.util.Collections;
import java.util.Vector;

public class Map {

	public static final int THREE_STAR_LEVEL_ICON_FRAME = 0;
	public static final int TWO_STAR_LEVEL_ICON_FRAME = 1;
	public static final int ONE_STAR_LEVEL_ICON_FRAME = 2;
	public static final int ZERO_STAR_LEVEL_ICON_FRAME = 3;
	public static final int ZERO_CURRENT_LEVEL_ICON_FRAME = 4;
	public static final int LOCK_LEVEL_ICON_FRAME = 5;
	public static final int ONE_CURRENT_LEVEL_ICON_FRAME = 6;
	public static final int TWO_CURRENT_LEVEL_ICON_FRAME = 7;
	public static final int THREE_CURRENT_LEVEL_ICON_FRAME = 8;
	public static final int OPEN_LOCK_LEVEL_ICON_FRAME = 9;

	/**
	 * Origin of the tile strip; load sets it to 0 and paintMap adds mapX to every tile and cloud
	 * x.
	 */
	int mapX;
	int mapY;

	/**
	 * Width of one area (16 tiles) and of the whole strip (16 tiles times the number of areas),
	 * set by load from the MAP_1 tile width.
	 */
	int oneMapWidth;
	int mapWidth;
	int mapHeight;
	int unlockMapX = 0;

	/**
	 * Static and shared by all callers; load only appends to it, so without unLoad in between a
	 * second load would hold every level twice.
	 */
	public static Vector levels = new Vector();

	/**
	 * Background tiles in left-to-right order once load has reversed them, and the five cloud
	 * bitmaps drawn past the last unlocked area.
	 */
	Vector bitmapsVector = new Vector();
	Vector cloudbitmapsVector = new Vector();

	private static Map instance = null;
	SmoothScroller smoothScroller;

	ENAnimationGroup mapEanimGroup = null;
	ENAnimation mapEanimBgAnim = null;
	ENAnimation mapEanimFgAnim = null;
	ENAnimation mapEanimUnlockAnim = null;
	EffectGroup effectGroup;

	private Map() {
	}

	public static Vector getLevels() {
		return levels;
	}

	public SmoothScroller getSmoothScroller() {
		return smoothScroller;
	}

	public void setLevels(Vector levels) {
		Map.levels = levels;
	}

	/**
	 * Created lazily on first call; until load runs, smoothScroller and effectGroup stay null.
	 */
	public static Map getInstance() {
		if (instance == null)
			instance = new Map();
		return instance;
	}

	/**
	 * Values 0, 1 and 2 of LEVEL_MEDELS are returned as they are and any other value becomes 3, so
	 * the result is always 0 to 3.
	 */
	public char getMedalType(int index) {
		if (ChallengesMenu.LEVEL_MEDELS[index] == 0) {
			return 0;
		} else if (ChallengesMenu.LEVEL_MEDELS[index] == 1) {
			return 1;
		} else if (ChallengesMenu.LEVEL_MEDELS[index] == 2) {
			return 2;
		} else {
			return 3;
		}
	}

	/**
	 * Lock held by painting, input and update so the scroller and the vectors aren't changed
	 * mid-frame.
	 */
	Object object = new Object();

	public void paintMap(Canvas c, Paint p) {
		synchronized (object) {

			for (int x = 0; x < bitmapsVector.size(); x++) {
				Bitmap b = (Bitmap) bitmapsVector.elementAt(x);
				// Tile x is its strip offset minus the scroll: with 100 px tiles, tile 5 and a
				// scroll of 320, xx = 500 - 320 = 180. Tiles more than one tile width off either
				// screen edge are skipped.
				int xx = mapX + (b.getWidth() * x) - smoothScroller.getScrolledX();

				if ((xx) < -b.getWidth() || xx > (Constants.SCREEN_WIDTH + b.getWidth())) {
					continue;
				}

				// Only tiles of unlocked areas are drawn (index below areas times 16); with one
				// area unlocked the limit is 15, so the area's last tile slot is left to the first
				// cloud.
				if (GallaryScreen.getUnlockedMapIndex() == 1) {
					if (x < ((GallaryScreen.getUnlockedMapIndex() * 16) - 1)) {
						GraphicsUtil.drawBitmap(c, b, xx, (Constants.SCREEN_HEIGHT >> 1) - (b.getHeight() >> 1), 5, p);
					}
				} else {
					if (x < (GallaryScreen.getUnlockedMapIndex() * 16)) {
						GraphicsUtil.drawBitmap(c, b, xx, (Constants.SCREEN_HEIGHT >> 1) - (b.getHeight() >> 1), 5, p);
					}
				}

			}
			Constants.FONT_IMPACT.setColor(86);
			for (int i = 0; i < levels.size(); i++) {
				LevelInfo li = (LevelInfo) levels.elementAt(i);

				// Icons are culled against the screen at their scrolled x, and only indexes below
				// getTotalLevelMap are painted.
				if (Util.isRectCollision(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, li.getX() - li.getSmoothSCroller().getScrolledX(), li.getY(),
						li.getW(), li.getH())) {
					if (i < GallaryScreen.getTotalLevelMap()) {

						li.paint(c, p);
					}
				}
			}

			// With unlocked map index 3 no clouds or unlock box are drawn.
			if (GallaryScreen.getUnlockedMapIndex() != 3) {

				for (int i = 0; i < cloudbitmapsVector.size(); i++) {
					Bitmap b = (Bitmap) cloudbitmapsVector.elementAt(i);
					int x = 0;
					// Clouds start at the end of the unlocked areas, spaced by the cloud width.
					// With index 1 they start one cloud width earlier: for a 100 px cloud, 1600 -
					// 100 = 1500, the slot the tile loop left empty.
					if (GallaryScreen.getUnlockedMapIndex() == (GallaryScreen.MAX_LEVELS.length)) {
						x = mapX + (GallaryScreen.getUnlockedMapIndex() * (16 * b.getWidth())) + (b.getWidth() * i) - smoothScroller.getScrolledX();

					} else if (GallaryScreen.getUnlockedMapIndex() == 1) {
						x = mapX + ((GallaryScreen.getUnlockedMapIndex() * (16 * b.getWidth())) - b.getWidth()) + (b.getWidth() * i)
								- smoothScroller.getScrolledX();
					} else {
						x = mapX + (GallaryScreen.getUnlockedMapIndex() * (16 * b.getWidth())) + (b.getWidth() * i) - smoothScroller.getScrolledX();
					}

					if ((x) < -b.getWidth() || x > (Constants.SCREEN_WIDTH + b.getWidth())) {
						continue;
					}
					// With index 2 the first cloud slot shows MAP_CLOUD_4, though its position and
					// vertical centring still come from the vector's bitmap.
					if (GallaryScreen.getUnlockedMapIndex() == 1 && i == 0) {

						GraphicsUtil.drawBitmap(c, b, x, (Constants.SCREEN_HEIGHT >> 1) - (b.getHeight() >> 1), 5, p);

					} else if (GallaryScreen.getUnlockedMapIndex() == 2 && i == 0) {
						GraphicsUtil.drawBitmap(c, Constants.MAP_CLOUD_4.getImage(), x, (Constants.SCREEN_HEIGHT >> 1) - (b.getHeight() >> 1), 5,
								p);
					} else {
						GraphicsUtil.drawBitmap(c, b, x, (Constants.SCREEN_HEIGHT >> 1) - (b.getHeight() >> 1), 5, p);
					}

				}

				// The unlock box is drawn only on this path, so it always lies over the clouds.
				paintUnlockTest(c, p);
			}
		}
	}

	// Draws the box with the title and subtitle of the next locked area over the clouds.
	private void paintUnlockTest(Canvas c, Paint p) {
		// With a tile width of 100 and a cloud width of 200, offsetX = 400 - 300 = 100 and
		// unlockBoxWidth = 300. The box is then moved right by half of offsetX, 50 px.
		int offsetX = ((Constants.MAP_1.getWidth() << 2)  - ((Constants.MAP_1.getWidth() << 1) + (Constants.MAP_CLOUD_1.getWidth() >> 1)));
		int unlockBoxWidth = (Constants.MAP_1.getWidth() << 1) + (Constants.MAP_CLOUD_1.getWidth() >> 1);
		int xx = oneMapWidth;

		p.setColor(0x900FBEFF);

		// Box x starts from the area boundary in screen space plus a scaled 2 px margin.
		xx = (oneMapWidth * GallaryScreen.getUnlockedMapIndex() - Constants.MAP_1.getWidth()) - smoothScroller.getScrolledX() + Util.getScaleValue(2, Constants.X_SCALE);
			// With index 1 the box starts one tile left of the boundary, matching the shifted
			// first cloud. For example, oneMapWidth 1600, 100 px tiles and a scroll of 1000 give
			// 1600 - 100 - 1000 = 500, before the margin and the half offset.
			if(GallaryScreen.getUnlockedMapIndex() == 1)
			{
				xx = (oneMapWidth * GallaryScreen.getUnlockedMapIndex() - Constants.MAP_1.getWidth()) - smoothScroller.getScrolledX() + Util.getScaleValue(2, Constants.X_SCALE);
			}
		else
			{
				xx = (oneMapWidth * (GallaryScreen.getUnlockedMapIndex())) - smoothScroller.getScrolledX() + Util.getScaleValue(2, Constants.X_SCALE);
			}
		xx = xx+(offsetX >> 1);

	// The box is a scaled 80 px high and centred vertically: y = (SCREEN_HEIGHT - h) / 2.
	GraphicsUtil.fillRoundRect(xx, ((Constants.SCREEN_HEIGHT - com.garlevel.effectengine.Util.getScaleValue(80, Constants.Y_SCALE)) >>1), unlockBoxWidth, com.garlevel.effectengine.Util.getScaleValue(80, Constants.Y_SCALE), c, p);


		p.reset();

		// Title color depends on the resource directory and, for other directories, on whether
		// language 0 or 5 is selected.
		if (Resources.getResDirectory().equalsIgnoreCase("lres") || Resources.getResDirectory().equalsIgnoreCase("mres")) {
			Constants.FONT_IMPACT.setColor(126);
		} else {
			if (KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() != 0
					&& KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() != 5) {
				Constants.FONT_IMPACT.setColor(0x80);
			} else {
				Constants.FONT_IMPACT.setColor(0x7E);
			}
		}

		// Title sits in a band one font height above the centre. It is indexed by unlocked map
		// index minus 1, so that index must be 1 to 3 here; since index 3 skips this method, only
		// title 0 or 1 is read.
		Constants.FONT_IMPACT.drawPage(c, title[GallaryScreen.getUnlockedMapIndex() - 1], xx, (((Constants.SCREEN_HEIGHT - Constants.FONT_IMPACT.getFontHeight()) >> 1) - Constants.FONT_IMPACT.getFontHeight()-com.garlevel.miniframework.Util.getScaleValue(4, Constants.Y_SCALE)),
				unlockBoxWidth , Constants.FONT_IMPACT.getFontHeight()+com.garlevel.miniframework.Util.getScaleValue(4, Constants.Y_SCALE), 272, p);

		if (Resources.getResDirectory().equalsIgnoreCase("lres") || Resources.getResDirectory().equalsIgnoreCase("mres")) {
			Constants.FONT_IMPACT.setColor(127);
		} else {
			Constants.FONT_IMPACT.setColor(127);
		}



		// For language 5 the subtitle area is a scaled 6 px narrower than the box.
		if (KitchenStoryCanvas.getInstance().getLocalizedText().getLanguageSelected() == 5) {
			Constants.FONT_IMPACT.drawPage(c, subTitle[GallaryScreen.getUnlockedMapIndex()- 1] , xx, (((Constants.SCREEN_HEIGHT - Constants.FONT_IMPACT.getFontHeight()) >> 1) +com.garlevel.miniframework.Util.getScaleValue(4, Constants.Y_SCALE)),
					unlockBoxWidth - com.garlevel.effectengine.Util.getScaleValue(6, Constants.X_SCALE), Constants.FONT_IMPACT.getFontHeight()+com.garlevel.miniframework.Util.getScaleValue(10, Constants.Y_SCALE), 272, p);

		} else {

			Constants.FONT_IMPACT.drawPage(c, subTitle[GallaryScreen.getUnlockedMapIndex()- 1] , xx, (((Constants.SCREEN_HEIGHT - Constants.FONT_IMPACT.getFontHeight()) >> 1) +com.garlevel.miniframework.Util.getScaleValue(4, Constants.Y_SCALE)),
					unlockBoxWidth, Constants.FONT_IMPACT.getFontHeight()+com.garlevel.miniframework.Util.getScaleValue(10, Constants.Y_SCALE), 272, p);

		}
	}

	/**
	 * The scroller sees the press first so isScrolling reflects it. Icons get screen x plus
	 * scroll, because only x scrolls and y is passed unchanged.
	 */
	public void pointerPressed(int x, int y) {
		synchronized (object) {
			smoothScroller.pointerPressed(x, y);
			if (!smoothScroller.isScrolling()) {
				for (int i = 0; i < levels.size(); i++) {
					LevelInfo li = (LevelInfo) levels.elementAt(i);
					li.pointerPressed(smoothScroller.getScrolledX() + x, y);
				}
			}
		}
	}

	/**
	 * Release goes to the icons only when the gesture did not turn into a scroll, so a drag never
	 * triggers a level.
	 */
	public void pointerReleased(int x, int y) {
		synchronized (object) {
			smoothScroller.pointerReleased(x, y);
			if (!smoothScroller.isScrolling()) {
				for (int i = 0; i < levels.size(); i++) {
					LevelInfo li = (LevelInfo) levels.elementAt(i);
					li.pointerReleased(smoothScroller.getScrolledX() + x, y);
				}
			}
		}
	}

	/**
	 * Drags only move the scroller and never reach the icons.
	 */
	public void pointerDragged(int x, int y) {
		synchronized (object) {
			smoothScroller.pointerDragged(x, y);
		}
	}

	public void reset() {
		synchronized (object) {
			smoothScroller.reset();
		}
	}

	/**
	 * Advances the scroller once per call under the lock; paintMap reads its scrolled x.
	 */
	public void updateMap() {
		synchronized (object) {
			smoothScroller.update();
		}
	}

	/**
	 * Images load first because oneMapWidth and the clouds use their widths, and the effect group
	 * must exist before the rectangle lookups below.
	 */
	public void load() {
		Constants.MAP_1.loadImage();
		Constants.MAP_2.loadImage();
		Constants.MAP_3.loadImage();
		Constants.MAP_4.loadImage();
		Constants.MAP_5.loadImage();
		Constants.MAP_6.loadImage();
		Constants.MAP_7.loadImage();
		Constants.MAP_8.loadImage();
		Constants.MAP_9.loadImage();
		Constants.MAP_10.loadImage();
		Constants.MAP_11.loadImage();

		Constants.MAP_1_conect_2.loadImage();
		Constants.MAP_CLOUD_1.loadImage();
		Constants.MAP_CLOUD_2.loadImage();
		Constants.MAP_CLOUD_3.loadImage();
		Constants.MAP_CLOUD_4.loadImage();

		Constants.MAP_1_1.loadImage();
		Constants.MAP_1_2.loadImage();
		Constants.MAP_1_3.loadImage();
		Constants.MAP_1_4.loadImage();
		Constants.MAP_1_5.loadImage();
		Constants.MAP_1_6.loadImage();
		Constants.MAP_1_7.loadImage();
		Constants.MAP_1_8.loadImage();
		Constants.MAP_1_9.loadImage();
		Constants.IMG_ART_LOVING.loadImage();

		
		
		// A failure here is only printed; the code after this block still reads effectGroup and
		// mapEanimGroup.
		try {
			// Kept across loads; it is read again only after unLoad sets it to null.
			if(effectGroup == null) {
				effectGroup = com.garlevel.effectengine.Util.loadEffect(GTantra
						.getFileByteData("/mapeffect" + ".effect",
								GameActivity.getInstance()), false, true);
			}

		mapEanimGroup = ENUtil.loadAnimationGroup(ENUtil.getFileByteData(
				("/map_icon" + ".clips"), GameActivity.getInstance()));
		ImagePack pack = new ImagePack();

		// The same perY - 100 value is passed to the pack and to port so the images and the clips
		// match.
		pack.load(GTantra.getFileByteData(("/map_icon" + ".modules"),
				KitchenStoryMidlet.getInstance()),
				(int) ((ImagePack.perY - 100)),
				(int) ((ImagePack.perY - 100)));
		mapEanimGroup.setImagePack(pack);
		mapEanimGroup.port((int) ((ImagePack.perY - 100)),
				(int) ((ImagePack.perY - 100)));

		// Animations 0, 1 and 2 are cloned so each keeps its own playback state; only the
		// background and foreground clones get setControlFps(true).
		mapEanimBgAnim = mapEanimGroup.getAnimation(0).clone();
		mapEanimBgAnim.setControlFps(true);
		mapEanimBgAnim.reset();
		mapEanimFgAnim = mapEanimGroup.getAnimation(1).clone();
		mapEanimFgAnim.setControlFps(true);
		mapEanimFgAnim.reset();
		mapEanimUnlockAnim = mapEanimGroup.getAnimation(2).clone();
		mapEanimUnlockAnim.reset();


			
		} catch (Exception e) {
			e.printStackTrace();
		}

		

		mapX = (0);
		mapY = (0);

		// Sixteen tiles per area: with 100 px tiles oneMapWidth is 1600, and with three entries in
		// MAX_LEVELS mapWidth is 4800.
		oneMapWidth = Constants.MAP_1.getWidth() * 15 + Constants.MAP_1.getWidth();

		mapWidth = (Constants.MAP_1.getWidth() * 16) * GallaryScreen.MAX_LEVELS.length;

		mapHeight = Constants.SCREEN_HEIGHT;
		// Area of the last unlocked level, which is passed as a zero-based level index.
		int mapIdex = GallaryScreen.getAreaIndex( (GallaryScreen.getUnlockedLevelMap() - 1));

		// Start scrolled to the last unlocked level icon of the current area.
		ERect rect = ((ERect) ((EffectLayer) effectGroup.getEffect(mapIdex).getEffectLayers().get(1)).getTimeFrame(0).getShapes().get(GallaryScreen.MAX_UNLOCKED_LEVELS[mapIdex] - 1));		
		
		// Start x is the area offset plus the centre of that area's last unlocked icon shape: in
		// area 1 with shape x 300 and width 60, 1600 + 300 + 30 = 1930.
		smoothScroller = new SmoothScroller(Constants.SCREEN_WIDTH, mapWidth, (oneMapWidth) * mapIdex 
				+ rect.getX()
				+ (rect.getWidth() >> 1) );

		Constants.mapTantra.Load(GTantra.getFileByteData("/map_icon" + ".GT",
				GameActivity.getInstance()), true);
		
		// Fills temp with collision rectangle 0 of the map sprite; every LevelInfo receives this
		// same array.
		Constants.mapTantra.getCollisionRect(0, temp, 1);

		int index = 0;

		// For each area and level, shape i of layer 1 gives the icon rectangle, shifted right by
		// the area offset. Index keeps counting across areas so it matches LEVEL_MEDELS: with
		// MAX_LEVELS {10, 10}, area 1's first level gets index 10.
		for (int x = 0; x < GallaryScreen.MAX_LEVELS.length; x++) {

			for (int i = 0; i < GallaryScreen.MAX_LEVELS[x]; i++) {
				ERect rect1 = ((ERect) ((EffectLayer) effectGroup.getEffect(x).getEffectLayers().get(1)).getTimeFrame(0).getShapes().get(i));
				int lx = (oneMapWidth) * x + rect1.getX();
				int ly = rect1.getY();
				levels.add(new LevelInfo( lx , ly, rect1.getWidth(), rect1.getHeight(), index, getMedalType(index), smoothScroller, temp));
				index++;
			}
		}

		// Five clouds in the order 1, 2, 3, 2, 3.
		cloudbitmapsVector.add(Constants.MAP_CLOUD_1.getImage());
		cloudbitmapsVector.add(Constants.MAP_CLOUD_2.getImage());
		cloudbitmapsVector.add(Constants.MAP_CLOUD_3.getImage());
		cloudbitmapsVector.add(Constants.MAP_CLOUD_2.getImage());
		cloudbitmapsVector.add(Constants.MAP_CLOUD_3.getImage());

		// The 32 tiles, two areas of 16, are listed from right to left. After the reverse, MAP_1
		// is tile 0 and MAP_1_conect_2 is tile 15, the slot hidden when one area is unlocked.
		bitmapsVector.add(Constants.MAP_1_8.getImage());
		bitmapsVector.add(Constants.MAP_1_7.getImage());
		bitmapsVector.add(Constants.MAP_1_6.getImage());
		bitmapsVector.add(Constants.MAP_1_5.getImage());
		bitmapsVector.add(Constants.MAP_1_4.getImage());
		bitmapsVector.add(Constants.MAP_1_3.getImage());
		bitmapsVector.add(Constants.MAP_1_2.getImage());
		bitmapsVector.add(Constants.MAP_1_9.getImage());

		bitmapsVector.add(Constants.MAP_1_8.getImage());
		bitmapsVector.add(Constants.MAP_1_7.getImage());
		bitmapsVector.add(Constants.MAP_1_6.getImage());
		bitmapsVector.add(Constants.MAP_1_5.getImage());
		bitmapsVector.add(Constants.MAP_1_4.getImage());
		bitmapsVector.add(Constants.MAP_1_3.getImage());
		bitmapsVector.add(Constants.MAP_1_2.getImage());

		bitmapsVector.add(Constants.MAP_1_1.getImage());
		bitmapsVector.add(Constants.MAP_1_conect_2.getImage());

		bitmapsVector.add(Constants.MAP_10.getImage());

		bitmapsVector.add(Constants.MAP_9.getImage());
		bitmapsVector.add(Constants.MAP_8.getImage());
		bitmapsVector.add(Constants.MAP_7.getImage());
		bitmapsVector.add(Constants.MAP_11.getImage());

		bitmapsVector.add(Constants.MAP_10.getImage());
		bitmapsVector.add(Constants.MAP_9.getImage());
		bitmapsVector.add(Constants.MAP_8.getImage());
		bitmapsVector.add(Constants.MAP_7.getImage());
		bitmapsVector.add(Constants.MAP_6.getImage());
		bitmapsVector.add(Constants.MAP_5.getImage());
		bitmapsVector.add(Constants.MAP_4.getImage());
		bitmapsVector.add(Constants.MAP_3.getImage());
		bitmapsVector.add(Constants.MAP_2.getImage());
		bitmapsVector.add(Constants.MAP_1.getImage());

		// Puts the list in left-to-right order, which paintMap relies on when it multiplies the
		// index by the tile width.
		Collections.reverse(bitmapsVector);
	}
/**
 * Four ints filled by getCollisionRect in load and shared by every LevelInfo.
 */
int temp[] = new int[4];
	long delay = System.currentTimeMillis();

	/**
	 * Needs a completed load, because mapEanimGroup.unLoad is called on it. Nulling effectGroup
	 * makes the next load read the effect file again, and emptying the vectors stops the next load
	 * from duplicating tiles and levels.
	 */
	public void unLoad() {
		
		Constants.MAP_1.clear();
		Constants.MAP_2.clear();
		Constants.MAP_3.clear();
		Constants.MAP_4.clear();
		Constants.MAP_5.clear();
		Constants.MAP_6.clear();
		Constants.MAP_7.clear();
		Constants.MAP_8.clear();
		Constants.MAP_9.clear();
		Constants.MAP_10.clear();
		Constants.MAP_11.clear();
		Constants.MAP_1_conect_2.clear();
		Constants.MAP_CLOUD_1.clear();
		Constants.MAP_CLOUD_2.clear();
		Constants.MAP_CLOUD_3.clear();
		Constants.MAP_CLOUD_4.clear();
		Constants.MAP_1_1.clear();
		Constants.MAP_1_2.clear();
		Constants.MAP_1_3.clear();
		Constants.MAP_1_4.clear();
		Constants.MAP_1_5.clear();
		Constants.MAP_1_6.clear();
		Constants.MAP_1_7.clear();
		Constants.MAP_1_8.clear();
		Constants.MAP_1_9.clear();
		Constants.IMG_ART_LOVING.clear();
		Constants.mapTantra.unload();
		effectGroup = null;
		levels.removeAll(levels);
		this.bitmapsVector.removeAll(bitmapsVector);
		cloudbitmapsVector.removeAll(cloudbitmapsVector);
		mapEanimGroup.unLoad();
	}
	public ENAnimation getMapEanimBgAnim() {
		return mapEanimBgAnim;
	}

	public ENAnimation getMapEanimFgAnim() {
		return mapEanimFgAnim;
	}

	public ENAnimation getMapEanimUnlockAnim() {
		return mapEanimUnlockAnim;
	}

	public EffectGroup getEffectGroup() {
		return effectGroup;
	}

	public ENAnimationGroup getMapEanimGroup() {
		return mapEanimGroup;
	}

	/**
	 * Rebuilds both arrays from the current StringConstants values; the field initializers read
	 * them only once, when the instance is built.
	 */
	public void reloadtext() {
		String []title = {
				StringConstants.FITENESS_CLUB,
				StringConstants.COMMING_SOON,
				StringConstants.COMMING_SOON,
			};
		String []subTitle = {
				StringConstants.FITENESS_CLUB_Subtitle,
				StringConstants.YOGA_CLUB_Subtitle,
				StringConstants.A_new_area_will_arrive_soon,
		};
		
		this.title = title;
		this.subTitle = subTitle;
	}

	/**
	 * Indexed by unlocked map index minus 1 in paintUnlockTest.
	 */
	String[] title = {
			StringConstants.FITENESS_CLUB,
			StringConstants.COMMING_SOON,
			StringConstants.COMMING_SOON,
	};
	String[] subTitle = {
			StringConstants.FITENESS_CLUB_Subtitle,
			StringConstants.YOGA_CLUB_Subtitle,
			StringConstants.A_new_area_will_arrive_soon,
	};
 }
