/*
 * Serves a one-file MultiplayerKitchen_Lres folder from a temporary directory through
 * localserver.LocalServer and starts KitchenStoryMidlet on a small landscape mdpi configuration.
 * It accepts the prompt and polls until the kitchen data flag is set. Then it checks the stored
 * flag and file count, and that a fresh load finds the data again.
 */
package com.garlevel.onlinedatadownloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.garlevel.domesticdiva.KitchenStoryMidlet;
import com.garlevel.utility.GlobalStorage;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * On an lres device the multiplayer kitchen data is asked for, downloaded from the (stand-in) server as
 * a zip, unzipped, and recorded as available with its file list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h240dp-land-mdpi")
public class KitchenDataDownloadTest {

	@Test
	public void acceptedPromptDownloadsAndRecordsKitchenData() throws Exception {
		File files = Files.createTempDirectory("server").toFile();
		File pack = new File(files, "MultiplayerKitchen_Lres");
		pack.mkdirs();
		Files.write(new File(pack, "profile.png").toPath(), new byte[] { 1, 2, 3 });
		// The property is set only around start and cleared right after, so it does not carry over
		// to later tests in the same JVM.
		System.setProperty("localserver.files", files.getPath());
		localserver.LocalServer.start();
		System.clearProperty("localserver.files");
		// Storage write permission is granted before the activity is created.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		KitchenStoryMidlet activity = Robolectric.buildActivity(KitchenStoryMidlet.class).create().get();

		// Before any download, MultiplayerData reports as not available.
		assertEquals(false, OnlineDataCallBacks.getInstance().checkEgyptStatus(OnlineDataCallBacks.MultiplayerData));
		// Idling the main looper lets the activity's posted prompt appear, and its positive button
		// accepts the download.
		shadowOf(Looper.getMainLooper()).idle();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Polls up to 200 times at 20 ms, about 4 s, idling the main looper each time so callbacks
		// posted there run. The flag at index 0 ends the loop.
		for (int i = 0; i < 200 && !OnlineDataCallBacks.isKitchenDataAvilable[0]; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}

		assertEquals(true, GlobalStorage.getInstance().getValue("MultiPlayerkitchenDataAvil"));
		// One file was placed in the pack, so one is recorded.
		assertEquals(1, GlobalStorage.getInstance().getValue("MultiplayerNoOfFiles"));
		// At the next start the unzipped files are found again, so the data stays available.
		OnlineDataCallBacks.isKitchenDataAvilable[0] = false;
		// Clearing the in-memory flag first makes the next check depend on load() finding the
		// unzipped files on disk.
		OnlineDataCallBacks.getInstance().load();
		assertEquals(true, OnlineDataCallBacks.getInstance().checkEgyptStatus(OnlineDataCallBacks.MultiplayerData));
	}
}
