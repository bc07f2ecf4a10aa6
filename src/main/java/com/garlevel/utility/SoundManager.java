/*
 * Plays the game's sound effects and music through two Android back ends. Short clips are
 * preloaded into a SoundPool, while long or looping tracks each get their own MediaPlayer that is
 * given its data source again on every play. One shared instance holds a list of SoundFile entries
 * indexed by the SOUND_ constants, a map from those indexes to pool sound IDs, and the live pool
 * stream IDs for each index. initSounds stage 0 must run first to create the pool and the map;
 * later stages, or initAllSounds after stages 1 and 2, fill the list in index order. playSound
 * filters each request by screen, game state and the mute flags before soundPlay starts it, and
 * the stop and switch helpers stop or swap sounds.
 */
package com.garlevel.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;

import com.garlevel.domesticdiva.Constants;
import com.garlevel.domesticdiva.KitchenStoryCanvas;
import com.garlevel.domesticdiva.KitchenStoryEngine;
import com.garlevel.resdownloader.ZipAndUnzipUtil;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public class SoundManager implements MediaPlayer.OnCompletionListener {

	/**
	 * Each constant is both a sound's key and its position in soundList, so its value must equal
	 * the number of sounds added before it; reordering the adds would break addSound's positional
	 * insert.
	 */
	public static final int SOUND_WELCOME_DOMESTIC_DIVA = 0;
	public static final int SOUND_SPLASH_BG = 1;
	public static final int SOUND_INGAME_BG = 2;
	public static final int SOUND_CHEER = 3;
	public static final int SOUND_CHEER_PERFECT_POPUP = 4;
	public static final int SOUND_LEVEL_WIN = 5;
	public static final int SOUND_LEVEL_LOSE = 6;
	public static final int SOUND_BUTTON_CLICK = 7;
	public static final int SOUND_COFEE_MACHINE_PROCESS = 8;
	public static final int SOUND_FRYING_PAN_PROCESS = 9;
	public static final int SOUND_STREAMER = 10;
	public static final int SOUND_CHOPPER = 11;
	public static final int SOUND_GARBAGE = 12;
	public static final int SOUND_DISH_READY = 13;
	public static final int SOUND_TIMER_RED = 14;
	public static final int SOUND_TIMER_ENDS = 15;
	public static final int SOUND_COIN_DROP = 16;
	public static final int SOUND_HEART_COLLECTION = 17;
	public static final int SOUND_QUEST_OPEN_CLOSE = 18;
	public static final int SOUND_CUSTOMER_LIVING = 19;
	public static final int SOUND_COIN_COLLECT = 20;
	public static final int SOUND_COIN_ADD = 21;
	public static final int SOUND_MIXER_PROCESS = 22;
	public static final int SOUND_MIXER_STOP = 23;
	public static final int SOUND_SAUCE_DROP = 24;
	public static final int SOUND_UNLOCK = 25;
	public static final int SOUND_UPGRADE = 26;
	public static final int SOUND_TAP = 27;
	public static final int SOUND_DONUT_FRYER_PROCESS = 28;
	public static final int SOUND_WAFFLE_OPEN = 29;
	public static final int SOUND_WAFFLE_CLOSE = 30;
	public static final int SOUND_STAR = 31;
	public static final int SOUND_CUSTOMER_SPAWN = 32;
	public static final int SOUND_SHOP_CLOSED = 33;
	public static final int SOUND_NEW_ITEM_UNLOCK = 34;
	
	private AudioManager mAudioManager;
	private boolean isdownloadedSoundLoaded;
	private boolean isMultiplayerdownloadedSoundLoaded;

	private SoundManager() {

	}

	/**
	 * True once initAllSounds has started its loader or initSounds has reached stage 27; until
	 * then playSound(int), stopSound(int) and isPlaying do nothing.
	 */
	public boolean isInited() {
		return inited;
	}

	private static SoundManager manager;

	/**
	 * Stored mute flags read by playSound: isSoundOff silences everything except the splash and
	 * in-game background tracks, and isMusicOff silences only those two tracks.
	 */
	public boolean isSoundOff = false;
	public boolean isMusicOff = false;

	/**
	 * Maps a SOUND_ index to the sound ID that SoundPool.load returned; only pool-type sounds get
	 * an entry, and a load that throws leaves none.
	 */
	private HashMap<Integer, Integer> mSoundPoolMap;
	/**
	 * Stream IDs returned by SoundPool.play, kept per SOUND_ index so stopSound can stop every
	 * overlapping instance; entries are removed only by stopSound, not when a clip finishes.
	 */
	private Hashtable<Integer, ArrayList<Integer>> playedSoundIndexes = new Hashtable<Integer, ArrayList<Integer>>();

	/**
	 * addSound inserts at position resId, which ArrayList accepts only when resId is at most the
	 * current size, so sounds must be added in ascending index order with no gaps.
	 */
	private ArrayList<SoundFile> soundList = new ArrayList<SoundFile>();
	private SoundPool mSoundPool;

	private Context mContext;

	/**
	 * Lazily creates the single instance; synchronized so two threads cannot each build one.
	 */
	public static synchronized SoundManager getInstance() {
		if (manager == null) {
			manager = new SoundManager();
		}

		return manager;
	}

	private boolean inited = false;
	/**
	 * Toggled by soundSwitchToggle and returned by isSoundOff(); playSound does not read it and
	 * checks the public isSoundOff field instead.
	 */
	private boolean soundOff = false;

	
	/**
	 * Restores both mute flags from GlobalStorage; a key that was never saved returns null and
	 * leaves the flag unchanged. The stored value is cast to Boolean, so it must have been written
	 * by saveSoundRMS or saveMusicRMS.
	 */
	public void loadSoundRMS(){
		if (GlobalStorage.getInstance().getValue("SHILPA_isVolume") != null)
			isSoundOff = (Boolean) GlobalStorage.getInstance().getValue("SHILPA_isVolume");
		
		if (GlobalStorage.getInstance().getValue("SHILPA_isMusic") != null)
			isMusicOff = (Boolean) GlobalStorage.getInstance().getValue("SHILPA_isMusic");
	}
	
	public void saveMusicRMS(){
		GlobalStorage.getInstance().addValue("SHILPA_isMusic", isMusicOff);
	}
	
	public void saveSoundRMS(){
		GlobalStorage.getInstance().addValue("SHILPA_isVolume", isSoundOff);
	}
	
	
	
	/**
	 * Loads every sound from SOUND_CHEER upward on a background thread and returns at once.
	 * Because addSound inserts by position, indexes 0 to 2 must already be in soundList
	 * (initSounds stages 1 and 2), and stage 0 must already have created the pool and map, or the
	 * first insert throws on that thread.
	 */
	public void initAllSounds(final Context context) {
		getInstance().loadSoundRMS();
		new Thread(new Runnable() {//new thread
			@Override
			public void run() {
				addSound(SOUND_CHEER, SoundFile.TYPE_SOUND_POOL, "cheer_01.ogg", context);
				addSound(SOUND_CHEER_PERFECT_POPUP, SoundFile.TYPE_SOUND_POOL, "cheer_02.ogg", context);
				addSound(SOUND_LEVEL_WIN, SoundFile.TYPE_SOUND_POOL, "Day_over_Screen.ogg", context);
				addSound(SOUND_LEVEL_LOSE, SoundFile.TYPE_SOUND_POOL, "game_lose.ogg", context);
				addSound(SOUND_BUTTON_CLICK, SoundFile.TYPE_SOUND_POOL, "Tap.wav", context);
				addSound(SOUND_COFEE_MACHINE_PROCESS, SoundFile.TYPE_SOUND_POOL, "Coffee3 machine process.ogg", context);
				addSound(SOUND_FRYING_PAN_PROCESS, SoundFile.TYPE_MEDIA_PAYER, "Frying Process.ogg", context);
				addSound(SOUND_STREAMER, SoundFile.TYPE_MEDIA_PAYER, "Steamer.ogg", context);
				addSound(SOUND_CHOPPER, SoundFile.TYPE_MEDIA_PAYER, "Cutting on Board.ogg", context);
				addSound(SOUND_GARBAGE, SoundFile.TYPE_SOUND_POOL, "garbage_disposal.ogg", context);
				addSound(SOUND_DISH_READY, SoundFile.TYPE_SOUND_POOL, "When Any item gets ready.ogg", context);
				addSound(SOUND_TIMER_RED, SoundFile.TYPE_SOUND_POOL, "When timers turns to red.ogg", context);
				addSound(SOUND_TIMER_ENDS, SoundFile.TYPE_SOUND_POOL, "When timer ends or day ends.ogg", context);
				addSound(SOUND_COIN_DROP, SoundFile.TYPE_SOUND_POOL, "Customers Dropping coins.ogg", context);
				addSound(SOUND_HEART_COLLECTION, SoundFile.TYPE_SOUND_POOL, "Love Bar going inside HUD.ogg", context);
				addSound(SOUND_QUEST_OPEN_CLOSE, SoundFile.TYPE_SOUND_POOL, "popup_Close_and_picup.ogg", context);
				addSound(SOUND_CUSTOMER_LIVING, SoundFile.TYPE_SOUND_POOL, "When unable to serve any customer.ogg", context);
				addSound(SOUND_COIN_COLLECT, SoundFile.TYPE_SOUND_POOL, "coins collect.ogg", context);
				addSound(SOUND_COIN_ADD, SoundFile.TYPE_SOUND_POOL, "coin add.ogg", context);
				addSound(SOUND_MIXER_PROCESS, SoundFile.TYPE_MEDIA_PAYER, "Grinder process.ogg", context);
				addSound(SOUND_MIXER_STOP, SoundFile.TYPE_SOUND_POOL, "Grinder stop.ogg", context);
				addSound(SOUND_SAUCE_DROP, SoundFile.TYPE_SOUND_POOL, "Sauce bottle.ogg", context);
				addSound(SOUND_UNLOCK, SoundFile.TYPE_SOUND_POOL, "unlock.ogg", context);
				addSound(SOUND_UPGRADE, SoundFile.TYPE_SOUND_POOL, "upgrade.ogg", context);
				addSound(SOUND_TAP, SoundFile.TYPE_SOUND_POOL, "Tap.ogg", context);
				addSound(SOUND_DONUT_FRYER_PROCESS, SoundFile.TYPE_MEDIA_PAYER, "DonutFryerProcess.ogg", context);
				addSound(SOUND_WAFFLE_OPEN, SoundFile.TYPE_SOUND_POOL, "Waffle machine open.ogg", context);
				addSound(SOUND_WAFFLE_CLOSE, SoundFile.TYPE_SOUND_POOL, "Waffle machine close.ogg", context);
				addSound(SOUND_STAR, SoundFile.TYPE_SOUND_POOL, "Victory Star.ogg", context);
				addSound(SOUND_CUSTOMER_SPAWN, SoundFile.TYPE_SOUND_POOL, "Customer appears.ogg", context);
				addSound(SOUND_SHOP_CLOSED, SoundFile.TYPE_SOUND_POOL, "restaurant closed.ogg", KitchenStoryCanvas.getContext());
				addSound(SOUND_NEW_ITEM_UNLOCK, SoundFile.TYPE_SOUND_POOL, "NewItemUnlock.ogg", context);
			}
		}).start();

		// Set before the loader thread finishes, so early play calls can ask for indexes not yet
		// added; soundPlay returns when the index is past the list's size.
		inited = true;
	}
	
	// Loads the sounds in stages, one stage per call
	public void initSounds(Context context, int stage) {

		// Callers step stage upward from 0, one call per stage, and stage 0 must come first. The
		// cases add sounds in strictly increasing index order, as the positional insert needs.
		// Running a stage twice inserts a second entry and shifts the later ones. Numbers with no
		// case, such as 16, 18, 25 and 26, do nothing, and only stage 27 marks the manager ready.
		switch (stage) {
			case 0:
				mContext = context;
				// Sound load
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					createSoundPoolUsingBuilder();
				} else {
					createSoundPool();
				}
				mSoundPoolMap = new HashMap<Integer, Integer>();
				mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
				break;
			case 1:
				addSound(SOUND_WELCOME_DOMESTIC_DIVA, SoundFile.TYPE_MEDIA_PAYER, "WelcomeToDomesticDiva.ogg", context);
				addSound(SOUND_SPLASH_BG, SoundFile.TYPE_MEDIA_PAYER, "splashmusic.ogg", context);
	
				break;
			case 2:
				addSound(SOUND_INGAME_BG, SoundFile.TYPE_MEDIA_PAYER, "ingame_bg.ogg", context);
				break;	
			case 3:
				addSound(SOUND_CHEER, SoundFile.TYPE_SOUND_POOL, "cheer_01.ogg", context);
				addSound(SOUND_CHEER_PERFECT_POPUP, SoundFile.TYPE_SOUND_POOL, "cheer_02.ogg", context);
				addSound(SOUND_LEVEL_WIN, SoundFile.TYPE_SOUND_POOL, "Day_over_Screen.ogg", context);
				break;
			case 4:
				addSound(SOUND_LEVEL_LOSE, SoundFile.TYPE_SOUND_POOL, "game_lose.ogg", context);
				addSound(SOUND_BUTTON_CLICK, SoundFile.TYPE_SOUND_POOL, "Tap.wav", context);
				break;
			case 5:
				addSound(SOUND_COFEE_MACHINE_PROCESS, SoundFile.TYPE_SOUND_POOL, "Coffee3 machine process.ogg", context);
				break;
				
			case 6:
				addSound(SOUND_FRYING_PAN_PROCESS, SoundFile.TYPE_MEDIA_PAYER, "Frying Process.ogg", context);
				break;
			case 7:
				addSound(SOUND_STREAMER, SoundFile.TYPE_MEDIA_PAYER, "Steamer.ogg", context);
				break;	
			case 8:
				addSound(SOUND_CHOPPER, SoundFile.TYPE_MEDIA_PAYER, "Cutting on Board.ogg", context);
				break;
			case 9:
				addSound(SOUND_GARBAGE, SoundFile.TYPE_SOUND_POOL, "garbage_disposal.ogg", context);
				addSound(SOUND_DISH_READY, SoundFile.TYPE_SOUND_POOL, "When Any item gets ready.ogg", context);
				break;	
			case 10:
				addSound(SOUND_TIMER_RED, SoundFile.TYPE_SOUND_POOL, "When timers turns to red.ogg", context);
				addSound(SOUND_TIMER_ENDS, SoundFile.TYPE_SOUND_POOL, "When timer ends or day ends.ogg", context);
				break;	
			case 11:
				addSound(SOUND_COIN_DROP, SoundFile.TYPE_SOUND_POOL, "Customers Dropping coins.ogg", context);
				addSound(SOUND_HEART_COLLECTION, SoundFile.TYPE_SOUND_POOL, "Love Bar going inside HUD.ogg", context);
				break;	
			case 12:					
				addSound(SOUND_QUEST_OPEN_CLOSE, SoundFile.TYPE_SOUND_POOL, "popup_Close_and_picup.ogg", context);
				addSound(SOUND_CUSTOMER_LIVING, SoundFile.TYPE_SOUND_POOL, "When unable to serve any customer.ogg", context);
				break;	
			case 13:					
				addSound(SOUND_COIN_COLLECT, SoundFile.TYPE_SOUND_POOL, "coins collect.ogg", context);
				addSound(SOUND_COIN_ADD, SoundFile.TYPE_SOUND_POOL, "coin add.ogg", context);
				break;	
			case 14:					
				addSound(SOUND_MIXER_PROCESS, SoundFile.TYPE_MEDIA_PAYER, "Grinder process.ogg", context);
				break;	
			case 15:					
				addSound(SOUND_MIXER_STOP, SoundFile.TYPE_SOUND_POOL, "Grinder stop.ogg", context);
				break;	
			case 17:					
				addSound(SOUND_SAUCE_DROP, SoundFile.TYPE_SOUND_POOL, "Sauce bottle.ogg", context);
				break;
			case 19:					
				addSound(SOUND_UNLOCK, SoundFile.TYPE_SOUND_POOL, "unlock.ogg", context);
				break;	
			case 20:					
				addSound(SOUND_UPGRADE, SoundFile.TYPE_SOUND_POOL, "upgrade.ogg", context);
				addSound(SOUND_TAP, SoundFile.TYPE_SOUND_POOL, "Tap.ogg", context);
				break;	
			case 21:					
				addSound(SOUND_DONUT_FRYER_PROCESS, SoundFile.TYPE_MEDIA_PAYER, "DonutFryerProcess.ogg", context);
				break;	
			case 22:					
				addSound(SOUND_WAFFLE_OPEN, SoundFile.TYPE_SOUND_POOL, "Waffle machine open.ogg", context);
				addSound(SOUND_WAFFLE_CLOSE, SoundFile.TYPE_SOUND_POOL, "Waffle machine close.ogg", context);
				break;
			case 23:					
				addSound(SOUND_STAR, SoundFile.TYPE_SOUND_POOL, "Victory Star.ogg", context);
				break;
			case 24:					
				addSound(SOUND_CUSTOMER_SPAWN, SoundFile.TYPE_SOUND_POOL, "Customer appears.ogg", context);
				break;	
			case 27:					
				addSound(SOUND_SHOP_CLOSED, SoundFile.TYPE_SOUND_POOL, "restaurant closed.ogg", KitchenStoryCanvas.getContext());
				addSound(SOUND_NEW_ITEM_UNLOCK, SoundFile.TYPE_SOUND_POOL, "NewItemUnlock.ogg", context);
				inited = true;
				break;	
		}
	
	}

	/**
	 * on android level 20 better use this method...
	 */
	@SuppressWarnings("deprecation")
	public void createSoundPool() {
		// At most 10 streams play at once on the music stream; the last argument is the
		// source-quality setting.
		mSoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
	}

	@SuppressLint("NewApi")
	public void createSoundPoolUsingBuilder() {
		// Game usage and sonification content type tell the system how to route these effects; the
		// cap of 10 streams matches createSoundPool.
		AudioAttributes audioAttrib = new AudioAttributes.Builder()
				.setUsage(AudioAttributes.USAGE_GAME)
				.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
				.build();

		mSoundPool = new SoundPool.Builder()
				.setAudioAttributes(audioAttrib).setMaxStreams(10).build();
	}

	/**
	 * Plays once, without looping, and only after init; the two-argument overload skips this init
	 * check.
	 */
	public void playSound(int soundIndex) {
		if (!inited) {
			return;
		}
		playSound(soundIndex, false);
	}
	
	/**
	 * Applies the filters in order and returns silently at the first one that blocks. Example:
	 * with isSoundOff true and isMusicOff false, SOUND_INGAME_BG passes every check, while
	 * SOUND_TAP stops at the sound-off check.
	 */
	public void playSound(int soundIndex, boolean isRepeatable) {

		// no sounds while the screen is off
		if(!GameActivity.wasScreenOn){
			return;
		}

		// In canvas state 11 with engine state 13 or 14, only the in-game background and the
		// button click get through.
		if (KitchenStoryCanvas.getCanvasState() == 11) {
			if (KitchenStoryEngine.getEngnieState() == 13
					|| KitchenStoryEngine.getEngnieState() == 14) {
				if (soundIndex != SoundManager.SOUND_INGAME_BG && soundIndex != SoundManager.SOUND_BUTTON_CLICK) {
					return;
				}
			}
		}
		  
		
		
		if (isMusicOff) {
			if (soundIndex == SOUND_SPLASH_BG || soundIndex == SOUND_INGAME_BG) {
				return;
			}
		}else{
			if (soundIndex == SOUND_SPLASH_BG || soundIndex == SOUND_INGAME_BG) {
				// checkSoundStates returns false in every case, so background tracks pass here
				// whenever music is on.
				if(checkSoundStates()){
					return;
				}
			}
		}

		if (isSoundOff) {
			if(soundIndex != SOUND_INGAME_BG && soundIndex != SOUND_SPLASH_BG ){
				return;
			}
		}
		
		soundPlay(soundIndex, isRepeatable);

	}
	
	
	private boolean checkSoundStates() {
		KitchenStoryCanvas.getCanvasState();
		return false;
	}
	
	/**
	 * Opens a downloaded sound file from the external path when checkExternalMedia reports it
	 * usable. If that is skipped or the open fails, it opens the file from the app's private files
	 * directory through getFileStreamPath. A failure of that second open is thrown to the caller,
	 * so that sound is not played.
	 */
	private static  FileInputStream loadAsssetFromExternalStorage(String fileName,
			Context context) throws Exception {
		
		File externalDir = new File(ZipAndUnzipUtil.getExternalPath());
		FileInputStream fis = null; 
		if (ZipAndUnzipUtil.checkExternalMedia()) {
			try {
				String path = externalDir.getPath();
				File inpfile = new File(path + "/" + fileName);
				fis = new FileInputStream(inpfile); 
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} 
		if (fis == null) {
			
			File inpfile = GameActivity.getInstance().getFileStreamPath(fileName);
			
			fis = new FileInputStream(inpfile.getPath());
		}
		return fis;
	}

	/**
	 * Resolves the file the same way as loadAsssetFromExternalStorage but returns the File; the
	 * stream is opened only to prove the file can be read, and is closed before returning.
	 */
	private File getExternalStorageFile(String fileName, Context context) throws Exception {
		
		File inpfile = null;
		File externalDir = new File(ZipAndUnzipUtil.getExternalPath());
		FileInputStream fis = null; 
		if (ZipAndUnzipUtil.checkExternalMedia()) {
			try {
				String path = externalDir.getPath();
			     inpfile = new File(path + "/" + fileName);
				fis = new FileInputStream(inpfile);

			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} 
		if (fis == null) {
			
			 inpfile = GameActivity.getInstance().getFileStreamPath(
					fileName);
			
			fis = new FileInputStream(inpfile.getPath());
		}
		
		fis.close();
		return inpfile;
	}

	private synchronized void soundPlay(int index, boolean isRepeatable) {

		// Calls made before this index has been added are dropped here rather than throwing from
		// soundList.get.
		if (index >= soundList.size()){
			return;
		}
		
		SoundFile mSoundFile = soundList.get(index);

		if (mSoundFile.getType() == SoundFile.TYPE_MEDIA_PAYER) {
			try {
				MediaPlayer mp = mSoundFile.getPlayer();
				
				// reset returns the player to its idle state, so a new data source can be set even
				// if it was playing or prepared.
				mp.reset();
				
				try{
						AssetFileDescriptor asset = null;
							// Assets are tried first; openFd throws for a missing or compressed
							// asset, and the catch then reads the same relative path from
							// downloaded storage.
							asset = mContext.getAssets().openFd(
								mSoundFile.getPath());
					
							if (index == SOUND_SPLASH_BG) {
						mp.setOnCompletionListener(this);
					}
					
						// The descriptor can point into a larger packaged file, so the offset and
						// length select just this asset.
						mp.setDataSource(asset.getFileDescriptor(),asset.getStartOffset(),
					     asset.getLength());
				 asset.close();
				}catch(Exception ex){
					FileInputStream fis = loadAsssetFromExternalStorage(mSoundFile.getPath(),mContext);
					if (index == SOUND_SPLASH_BG) {
						mp.setOnCompletionListener(this);
					}
					
					mp.setDataSource(fis.getFD());
					fis.close();
				}
				
				// Preparation runs in the background and the listener set below starts playback;
				// looping is set before start, so a repeatable track loops from its first play.
				mp.prepareAsync(); 
				if (isRepeatable) {
					mp.setLooping(true);
				}

				mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
					@Override
					public void onPrepared(MediaPlayer mp) {
						if (mp != null) {
							try {
								mp.start();
							} catch (Exception e) {
							}
						}
					}
				});
				mSoundFile.setStop(false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			int streamID = 0;
			// Each index keeps its own list of live stream IDs, created on its first play.
			ArrayList<Integer> list = playedSoundIndexes.get(index);
			if (list == null) {
				list = new ArrayList<Integer>();
				playedSoundIndexes.put(index, list);
			}

			mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

			try {
				int mSoundPoolid;
				if (isRepeatable) {
					// Loop -1 repeats until stopped and 0 plays once; priority 1 and rate 1 are
					// the same for both. If the index has no pool entry, unboxing the null throws,
					// the empty catch swallows it and nothing is recorded.
					mSoundPoolid = mSoundPoolMap.get(index);
					streamID = mSoundPool.play(mSoundPoolid, 1f, 1f, /*
																	 * Playback
																	 * priority
																	 */
							1, /* loop */
							-1, /* rate */
							1f);

				} else {
					mSoundPoolid = mSoundPoolMap.get(index);
					streamID = mSoundPool.play(mSoundPoolid, 1f, 1f, 1, 0,
							1f);
				}

			} catch (Exception ex) {
			}

			// SoundPool.play returns 0 on failure, so only real streams are stored for stopSound
			// and isPlaying.
			if (streamID != 0) {
				list.add(streamID);
			}
		}
	}

	public void onCompletion(MediaPlayer mediaPlayer) {
	}

	/**
	 * Returns quietly for an empty list, an index not yet added, or before init. A MediaPlayer
	 * track is stopped and reset only while it is playing; a pool sound has every recorded stream
	 * stopped and its list emptied. Any exception is swallowed.
	 */
	public synchronized void stopSound(int index) {

		try {
			if (soundList.isEmpty()) {
				return;
			}

			if (index >= soundList.size()) {
				return;
			}

			if (!inited) {
				return;
				}
			
			SoundFile mSoundFile = soundList.get(index);

			if (mSoundFile.getType() == SoundFile.TYPE_MEDIA_PAYER) {
				MediaPlayer mp = mSoundFile.getPlayer();

				if (mp != null) {
					if (mp.isPlaying()) { 
						mp.stop();
						mp.reset(); 
						mSoundFile.setStop(true);
					}
				}
			} else {
				ArrayList<Integer> list = playedSoundIndexes.get(index);
				if (list != null) {
					while (list.size() > 0) {
						try {
							mSoundPool.stop(list.get(0));
						} finally {
							// Removing in finally makes the list shrink on every pass, so the loop
							// ends even if stop throws.
							list.remove(0);
						}
					}

				}
			}

		} catch (Exception e) {
		}
	}

	/**
	 * For a pool sound this reports whether any stream ID is still recorded, so a one-shot clip
	 * still counts as playing after it ends, until stopSound clears its list.
	 */
	public synchronized boolean isPlaying(int index) {
		
		if (index >= soundList.size())
			return false;

		if (!inited) {
			return false;
		}

		SoundFile mSoundFile = soundList.get(index);

		if (mSoundFile.getType() == SoundFile.TYPE_MEDIA_PAYER) {
			return mSoundFile.getPlayer().isPlaying();
		} else {
			ArrayList<Integer> list = playedSoundIndexes.get(index);
			if (list != null && list.size() > 0) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Stops the splash track, the process loops, the garbage clip and the in-game music on a new
	 * thread, so the caller does not wait on the MediaPlayer stop and reset calls.
	 */
	public void stopSound() {

		if (!inited) {
			return;
		}

		new Thread(new Runnable() { // new thread
			@Override
			public void run() {
				stopSound(SOUND_SPLASH_BG);
				stopMediaPlayer();
			}
		}).start();

	}

	/**
	 * Returns the soundOff field changed by soundSwitchToggle, not the isSoundOff field that
	 * playSound checks.
	 */
	public boolean isSoundOff() {
		return soundOff;
	}
	
	public void setSoundOff(boolean soundOff){
		this.soundOff = soundOff;
	}

	/**
	 * Flips soundOff. When it becomes true, everything is stopped through stopSound(). When it
	 * becomes false, the looping background track for canvas state 6 or 11 is restarted, and in
	 * any other state nothing plays until a later call.
	 */
	public void soundSwitchToggle() {

		soundOff = !soundOff;

		if (soundOff) {
			// stop all sounds
			try {

				stopSound();

			} catch (Exception e) {

				e.printStackTrace();
			}

		} else {
			if (KitchenStoryCanvas.getInstance().getCanvasState() == 6) {
				SoundManager.getInstance().playSound(SOUND_SPLASH_BG, true);
			}else if(KitchenStoryCanvas.getInstance().getCanvasState() == 11){
				SoundManager.getInstance().playSound(SOUND_INGAME_BG, true);
			}
		}
	}
	
	public void loadDownloadedSounds() {
		if (Constants.USER_CURRENT_INDEX >= 3
				&& (!this.isdownloadedSoundLoaded)) {
			isdownloadedSoundLoaded = true;
		}
	}

	/**
	 * Builds the entry for one sound, with its file under the sound/ folder, and inserts it at
	 * position resId. Pool sounds are loaded right away; MediaPlayer sounds only get an idle
	 * player here and read their file at play time.
	 */
	private synchronized void addSound(int resId, int type, String file, Context context) {

		SoundFile mSoundFile = new SoundFile(resId, type, "sound/" + file);

		soundList.add(resId, mSoundFile);

		if (type == SoundFile.TYPE_SOUND_POOL) {
			addPoolSound(resId, mSoundFile.getPath(), context);
		}

		else {
			mSoundFile.setPlayer(new MediaPlayer());
		}
	}
	
	private void addDownloadedSound(int resId, int type, String filepath, Context context) {
		try {
			SoundFile mSoundFile = new SoundFile(resId, type, filepath + "");

			soundList.add(resId, mSoundFile);

			if (type == SoundFile.TYPE_SOUND_POOL) {
				addPoolSound(resId, mSoundFile.getPath(), context);
			}

			else {
				mSoundFile.setPlayer(new MediaPlayer());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Loads a pool sound from assets and falls back to the downloaded-file path when that throws.
	 * SoundPool.load returns the ID that soundPlay later passes to play; loading finishes
	 * asynchronously, so a play made right after it may return 0.
	 */
	private void addPoolSound(int resId, String file, Context context) {
		try {
			AssetFileDescriptor asset = null;
			asset = context.getAssets().openFd(file);
			mSoundPoolMap.put(resId, mSoundPool.load(asset, 1));
			asset.close();
		} catch (Exception ex) {

			try {
				File astRes = getExternalStorageFile(file,context);
				mSoundPoolMap.put(resId, mSoundPool.load(astRes.getPath(), 1));
			} catch (Exception eee) {
				eee.printStackTrace();
			}
			
			ex.printStackTrace();
		}
	}

	/**
	 * Throws IndexOutOfBoundsException for an index that has not been added yet.
	 */
	public SoundFile getFile(int resId) {

		return soundList.get(resId);
	}

	/**
	 * release sound manager resources
	 */
	public void destroySound() {

		// Releases the pool and every MediaPlayer, stopping any that are playing first; after this
		// the pool and players cannot be used again.
		mSoundPool.release();
		for (int i = 0; i < soundList.size(); i++) {
			SoundFile mSoundFile = soundList.get(i);
			if (mSoundFile.getType() == SoundFile.TYPE_MEDIA_PAYER) {
				if (mSoundFile.getPlayer().isPlaying()) {
					mSoundFile.getPlayer().stop();
					mSoundFile.setStop(true);
				}
				mSoundFile.getPlayer().release();
			}
		}
	}

	// Media player stop operations.
	public void stopMediaPlayer() {
		// Stops the process loops, the garbage clip and the in-game music; the splash track is
		// left alone.
		stopSound(SOUND_COFEE_MACHINE_PROCESS);
		stopSound(SoundManager.SOUND_FRYING_PAN_PROCESS);
		stopSound(SoundManager.SOUND_STREAMER);
		stopSound(SoundManager.SOUND_CHOPPER);
		
		stopSound(SoundManager.SOUND_MIXER_PROCESS);
		stopSound(SoundManager.SOUND_DONUT_FRYER_PROCESS);
		
		stopSound(SoundManager.SOUND_GARBAGE);
		stopSound(SoundManager.SOUND_INGAME_BG);
	}

	/**
	 * Stops the same set as stopMediaPlayer but keeps the in-game music running.
	 */
	public void stopMediaPlayerExceptIngameBg() {
		stopSound(SOUND_COFEE_MACHINE_PROCESS);
		stopSound(SoundManager.SOUND_FRYING_PAN_PROCESS);
		stopSound(SoundManager.SOUND_STREAMER);
		stopSound(SoundManager.SOUND_CHOPPER);
		
		stopSound(SoundManager.SOUND_MIXER_PROCESS);
		stopSound(SoundManager.SOUND_DONUT_FRYER_PROCESS);
		
		stopSound(SoundManager.SOUND_GARBAGE);
	}
	 
	/**
	 * Picks the background track for a new engine state. States 13, 14, 18 and 23 keep whatever is
	 * playing; 15 and 59 switch to in-game music; 32 switches to in-game music only when the
	 * previous engine state was 15; every other state switches to splash music.
	 */
	public void updateSoundInEngineState(int currentEngnieEvent) {

		switch (currentEngnieEvent) {

		case 13:
		case 14:
		case 18:
		case 23:
			break;

		case 15:
		case 59:
			startIngame_StopSplash();
			break;

		case 32:
			if (KitchenStoryEngine.getPrevousEngineState() == 15) {
				startIngame_StopSplash();
			} else {
				startSplash_StopIngame();
			}
			break;

		default:

			startSplash_StopIngame();
			break;

		}

	}

	/**
	 * Stops in-game music if it is playing, and starts looped splash music unless it is already
	 * playing, so repeated calls do not restart the track.
	 */
	public void startSplash_StopIngame() {

		if (SoundManager.getInstance().isPlaying(SoundManager.SOUND_INGAME_BG)) {
			SoundManager.getInstance().stopSound(SoundManager.SOUND_INGAME_BG);
		}
		if (!SoundManager.getInstance()
				.isPlaying(SoundManager.SOUND_SPLASH_BG)) {
			SoundManager.getInstance().playSound(SoundManager.SOUND_SPLASH_BG,
					true);
		}
	}

	/**
	 * Mirror of startSplash_StopIngame: stops splash music and starts looped in-game music only if
	 * it is not already playing.
	 */
	public void startIngame_StopSplash() {

		if (SoundManager.getInstance().isPlaying(SoundManager.SOUND_SPLASH_BG)) {
			SoundManager.getInstance().stopSound(SoundManager.SOUND_SPLASH_BG);
		}
		if (!SoundManager.getInstance()
				.isPlaying(SoundManager.SOUND_INGAME_BG)) {
			SoundManager.getInstance().playSound(SoundManager.SOUND_INGAME_BG,
					true);
		}

	}

	/**
	 * Canvas states 11, 35 and 0, and any state before a language is chosen, leave the music
	 * unchanged; every other state makes sure splash music is playing.
	 */
	public void updateSoundInCanvasState(int currentCanvasState) {
		if ((currentCanvasState == 11
				|| currentCanvasState == 35 || currentCanvasState == 0 )
				|| !Constants.IS_LANGUAGE_SELECTED) {
			return;
		}

		startSplash_StopIngame();

	}
	
	/**
	 * Stops each of the six process loops that is playing; unlike stopMediaPlayer it leaves the
	 * garbage clip and the in-game music alone.
	 */
	public void CheckMediaSound(){
		
		if(SoundManager.getInstance().isPlaying(SoundManager.SOUND_COFEE_MACHINE_PROCESS)){
			SoundManager.getInstance().stopSound(SoundManager.SOUND_COFEE_MACHINE_PROCESS);
		}
		if(SoundManager.getInstance().isPlaying(SoundManager.SOUND_FRYING_PAN_PROCESS)){
			SoundManager.getInstance().stopSound(SoundManager.SOUND_FRYING_PAN_PROCESS);
		}
		if(SoundManager.getInstance().isPlaying(SoundManager.SOUND_STREAMER)){
			SoundManager.getInstance().stopSound(SoundManager.SOUND_STREAMER);
		}
		if(SoundManager.getInstance().isPlaying(SoundManager.SOUND_CHOPPER)){
			SoundManager.getInstance().stopSound(SoundManager.SOUND_CHOPPER);
		}
		if(SoundManager.getInstance().isPlaying(SoundManager.SOUND_MIXER_PROCESS)){
			SoundManager.getInstance().stopSound(SoundManager.SOUND_MIXER_PROCESS);
		}
		if(SoundManager.getInstance().isPlaying(SoundManager.SOUND_DONUT_FRYER_PROCESS)){
			SoundManager.getInstance().stopSound(SoundManager.SOUND_DONUT_FRYER_PROCESS);
		}
	}

	/**
	 * One entry in soundList. Its type picks the back end, and path is relative to the assets or
	 * the downloaded storage. player is set only for MediaPlayer entries, so getPlayer returns
	 * null for pool entries. isStop becomes false when soundPlay starts a track and true when
	 * stopSound or destroySound stops it.
	 */
	class SoundFile {

		public static final int TYPE_SOUND_POOL = 0;
		public static final int TYPE_MEDIA_PAYER = 1;
		int type;
		MediaPlayer player;
		String path;
		int index;
		boolean isStop = false;

		public SoundFile(int idx, int type, String src_file) {
			this.type = type;
			path = src_file;
			index = idx;
		}

		public int getIndex() {
			return index;
		}

		public String getPath() {
			return path;
		}

		public int getType() {
			return type;
		}

		public void setPlayer(MediaPlayer player) {
			this.player = player;
		}

		public MediaPlayer getPlayer() {
			return player;
		}

		public boolean isStop() {
			return isStop;
		}

		public void setStop(boolean stopState) {
			isStop = stopState;
		}
	}
}
