/*
 * Downloads one kitchen's zip pack in the background, unpacks it and reports to
 * OnlineDataCallBacks. onPreExecute announces the start, and doInBackground streams the zip to a
 * per-kitchen temporary file while publishing percentage progress. It unzips the pack into
 * external storage when the media is there with enough space, or into internal storage otherwise,
 * and then deletes the zip. onPostExecute reports completion, or clears the kitchen's file name
 * list and reports failure with the URL.
 */
package com.garlevel.onlinedatadownloader;

import android.os.AsyncTask;
import android.util.Log;

import com.garlevel.resdownloader.ZipAndUnzipUtil;
import com.garlevel.utility.GameActivity;
import com.garlevel.utility.GlobalStorage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * What resdownloader.ZipAndUnzipUtil does, for one extra kitchen pack: downloads the zip, unzips it
 * into the shared download directory (first path segment dropped), records the file names in
 * OnlineDataCallBacks.getFileNameVector(kitchenId) and saves them under that kitchen's keys, and
 * reports start, progress, completion or failure to OnlineDataCallBacks.
 */
public class OnlineZipAndUnzipUtil extends AsyncTask<String, Integer, Boolean> {

	/** Free-space threshold in bytes checked before a download starts. */
	public static long size = ZipAndUnzipUtil.size;

	private final int kitchenId;
	private final ExternalResourcesDownloadingStatus resources = OnlineDataCallBacks.getInstance();
	/**
	 * Set in doInBackground and read in onPostExecute for the failure report.
	 */
	private String zipUrl;

	public OnlineZipAndUnzipUtil(int kitchenId) {
		this.kitchenId = kitchenId;
	}

	public static String getExternalPath() {
		return ZipAndUnzipUtil.getExternalPath();
	}

	public static String getInternalPath() {
		return ZipAndUnzipUtil.getInternalPath();
	}

	public static void reset(int kitchenId) {
		OnlineDataCallBacks.getFileNameVector(kitchenId).removeAllElements();
	}

	public static boolean isExtrenalStorageAvailable(long size) {
		return ZipAndUnzipUtil.isExtrenalStorageAvailable(size);
	}

	public static boolean isInternalStorageAvailable(long size) {
		return ZipAndUnzipUtil.isInternalStorageAvailable(size);
	}

	private boolean useExternal() {
		return ZipAndUnzipUtil.checkExternalMedia() && isExtrenalStorageAvailable(size);
	}

	private File getZipFile() {
		String name = "KitchenStoryZip_" + kitchenId;
		return useExternal() ? new File(GameActivity.getInstance().getExternalFilesDir(null), name) : new File(GameActivity.getInstance().getFilesDir(), name);
	}

	private File getTargetDir() {
		return useExternal() ? new File(getExternalPath()) : GameActivity.getInstance().getFileStreamPath(getInternalPath());
	}

	@Override
	protected void onPreExecute() {
		resources.unzipStart(kitchenId);
	}

	@Override
	protected void onProgressUpdate(Integer... value) {
		resources.setProgressBarUpdate(value[0], kitchenId);
	}

	@Override
	protected Boolean doInBackground(String... urlN) {
		zipUrl = urlN[0];
		File zipFile = getZipFile();
		try {
			URL url = new URL(zipUrl);
			// The multi-argument URI constructor quotes characters a raw URL may carry, such as
			// spaces in the path.
			URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef());
			HttpURLConnection urlConnection = (HttpURLConnection) uri.toURL().openConnection();
			InputStream stream = null;
			OutputStream outputStream = null;
			try {
				urlConnection.setRequestMethod("GET");
				urlConnection.setConnectTimeout(10000);
				urlConnection.connect();
				// This is -1 when the server sends no length, and then no progress is published.
				int total = urlConnection.getContentLength();
				stream = urlConnection.getInputStream();
				outputStream = new FileOutputStream(zipFile);
				byte[] buffer = new byte[8192];
				long downLoaded = 0;
				int length;
				while ((length = stream.read(buffer)) != -1) {
					downLoaded += length;
					if (total > 0) {
						// The long arithmetic keeps downLoaded * 100 from overflowing; e.g. 50000
						// of 200000 bytes gives 25.
						publishProgress((int) ((downLoaded * 100) / total));
					}
					outputStream.write(buffer, 0, length);
				}
			} finally {
				// Nested finally blocks close the file, the stream and the connection in turn,
				// even if an earlier close throws.
				try {
					if (outputStream != null) {
						outputStream.close();
					}
				} finally {
					try {
						if (stream != null) {
							stream.close();
						}
					} finally {
						urlConnection.disconnect();
					}
				}
			}
			unzip(zipFile, getTargetDir());
			return true;
		} catch (Exception e) {
			Log.w("OnlineZipAndUnzipUtil", "Failed to download " + zipUrl + ": " + e);
			return false;
		} finally {
			// The temporary zip is removed whether or not the pack was installed.
			zipFile.delete();
		}
	}

	private void unzip(File zipFile, File location) throws IOException {
		Vector fileName = OnlineDataCallBacks.getFileNameVector(kitchenId);
		// The trailing separator stops a sibling directory that shares the prefix from passing the
		// check below.
		String basePath = location.getCanonicalPath() + File.separator;
		ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile));
		try {
			byte[] buffer = new byte[8192];
			ZipEntry ze;
			while ((ze = zis.getNextEntry()) != null) {
				if (ze.isDirectory()) {
					continue;
				}
				String entryName = ze.getName();
				if (entryName.contains("/")) {
					// E.g. pack/img/a.png becomes img/a.png; a name with no slash is kept whole.
					entryName = entryName.substring(entryName.indexOf("/") + 1);
				}
				File file = new File(location, entryName);
				// An entry that resolves outside the target directory fails the whole task.
				if (!file.getCanonicalPath().startsWith(basePath)) {
					throw new IOException("Entry is outside of the target directory: " + ze.getName());
				}
				file.getParentFile().mkdirs();
				// Names are added before the data is written, so a failed write still leaves the
				// name in the list; onPostExecute clears the list on failure.
				fileName.add(entryName);
				OutputStream outputStream = new FileOutputStream(file);
				try {
					int length;
					while ((length = zis.read(buffer)) != -1) {
						outputStream.write(buffer, 0, length);
					}
				} finally {
					outputStream.close();
				}
			}
		} finally {
			zis.close();
		}
		// These are saved only after every entry is written: the file count and the name list go
		// under this kitchen's keys.
		GlobalStorage.getInstance().addValue(OnlineDataCallBacks.noOffileString[kitchenId], fileName.size());
		GlobalStorage.getInstance().addValue(OnlineDataCallBacks.fileNameString[kitchenId], fileName);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		if (result) {
			resources.unzipComplete(kitchenId);
		} else {
			reset(kitchenId);
			resources.unzipFailed(zipUrl, kitchenId);
		}
	}
}
