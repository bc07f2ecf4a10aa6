/*
 * Estimates the offset between the device clock and a remote time source so callers can read a
 * corrected current time. execute starts a background task unless a fetch is already running or
 * one has already succeeded. The task POSTs to an HTTP endpoint and falls back to an NTP query
 * when the response code isn't 200 or the socket times out, wrapping the NTP time as JSON. On the
 * main thread the task parses the time, marks success and passes it to ServerTimeReceived, which
 * adds the measured round trip and stores the difference. Until then getCurrentTimeInMiliSeconds
 * returns the plain device time.
 */
package com.garlevel.utility;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;
import org.json.JSONException;
import org.json.JSONObject;

public class ServerTimeService implements WebServerTimeListerner {

	private long currentServerTime = 0;

	/**
	 * Server time minus device time in milliseconds; zero until the first reply.
	 */
	long timeDifference = 0;

	long opponentTimeDiffernce = 0;

	private static ServerTimeService instance;

	private boolean isWebServiceRunning;

	private boolean isWebServiceExecuteSuccessfully;

	/**
	 * Device time when the background fetch began, used to add the elapsed fetch time to the
	 * reply.
	 */
	long timeHold = 0;

	private ServerTimeService() {

	}

	public long getCurrentTimeInMiliSeconds() {

		long time = System.currentTimeMillis() + timeDifference;
		return time;
	}

	public static ServerTimeService getInstance() {

		if (instance == null) {

			instance = new ServerTimeService();
		}

		return instance;
	}

	/**
	 * The two flags turn repeated calls into no-ops while a task runs or after a success; after a
	 * failure the next call starts a new fetch.
	 */
	public void execute() {

		if (!isWebServiceExecuteSuccessfully) {

			if (!isWebServiceRunning) {

				ServerTimeWebService service = new ServerTimeWebService();
				service.setTimerListener(this);
				service.execute("");
			}
		}
	}


	/**
	 * Called from onPostExecute on both the success and failure paths, so the running flag is
	 * always cleared and a later execute can retry.
	 */
	public void ServerTimeReceived(long serverTimeInMilis) {

		setCurrentServerTime(serverTimeInMilis);
		isWebServiceRunning = false;
	}

	
	public void startService() {
		isWebServiceRunning = true;

	}

	
	public void completeService() {
		isWebServiceRunning = false;
		isWebServiceExecuteSuccessfully = true;

	}

	
	public void failedService() {
		isWebServiceExecuteSuccessfully = false;
		isWebServiceRunning = false;

	}

	private class ServerTimeWebService extends AsyncTask<String, String, String> {

		WebServerTimeListerner timeServiceListener;

		String url = System.getProperty("timeservice.url", "http://timeservice.example/index.php/webservice/timeWebService/getTime");

		public ServerTimeWebService() {

			super();

		}

		public void setTimerListener(WebServerTimeListerner timeServiceListener) {

			this.timeServiceListener = timeServiceListener;
		}

		@Override
		protected void onPreExecute() {

			timeServiceListener.startService();
			super.onPreExecute();
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// When the body is empty or doesn't parse, the device clock is used and
			// completeService is skipped, so execute will retry later; the stored offset then
			// equals about the fetch's duration, e.g. +200 for a 200 ms fetch.
			long serverTime = System.currentTimeMillis();

			if (!result.equalsIgnoreCase("")) {

				try {

					JSONObject jsonObject = new JSONObject(result);

					// The NTP fallback writes this field in milliseconds.
					serverTime = (Long) jsonObject.get("time");

					timeServiceListener.completeService();

				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			timeServiceListener.ServerTimeReceived(serverTime);

		}

		private long getTimeFromNTDPUClinet() throws Exception {

			NTPUDPClient timeClient = new NTPUDPClient();
			timeClient.setDefaultTimeout(10000);
			try {
			InetAddress inetAddress = InetAddress.getByName(System.getProperty("ntp.host", "time-a.nist.gov"));
			TimeInfo timeInfo = timeClient.getTime(inetAddress, Integer.getInteger("ntp.port", 123));
			// The transmit timestamp is when the server sent its reply, converted to Java
			// milliseconds.
			long returnTime = timeInfo.getMessage().getTransmitTimeStamp().getTime(); // server
																						// time
			return returnTime;
			} finally {
				timeClient.close();
			}
		}

		@Override
		protected String doInBackground(String... arg0) {

			String strJson = "";

			// Recorded before any network work so setCurrentServerTime can add the full time the
			// fetch took.
			timeHold = System.currentTimeMillis();

			if (GameActivity.checkInternetConnection()) {

				try {

					URL url = new URL(this.url);
					HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					try {

					// Hitting either 5-second limit raises SocketTimeoutException, which is caught
					// below and switches to NTP.
					conn.setReadTimeout(5000);
					conn.setConnectTimeout(5000);
					conn.setRequestMethod("POST");
					conn.setDoOutput(true);

					if (conn.getResponseCode() == 200) {

						BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
						try {

						String line;

						while ((line = in.readLine()) != null) {

							strJson += line;
						}
						} finally {
							in.close();
						}
					} else {

						// Any response code other than 200 switches to the NTP source.
						long lunixTime = getTimeFromNTDPUClinet();

						JSONObject jsonObject = new JSONObject();

						jsonObject.put("time", lunixTime);

						strJson = jsonObject.toString();
					}

					} finally {
						conn.disconnect();
					}

				} catch (SocketTimeoutException e) {

					try {

						long lunixTime = getTimeFromNTDPUClinet();

						JSONObject jsonObject = new JSONObject();

						jsonObject.put("time", lunixTime);

						strJson = jsonObject.toString();

					} catch (Exception e2) {

						// Both sources failed, so the result stays empty.
						timeServiceListener.failedService();
						e2.printStackTrace();
					}

				} catch (Exception e) {

					timeServiceListener.failedService();
					e.printStackTrace();
				}

			} else {

				// With no connection no request is made and the empty result reaches
				// onPostExecute.
				timeServiceListener.failedService();
			}

			return strJson;
		}
	}

	public long getCurrentServerTime() {
		return currentServerTime;
	}

	public void setCurrentServerTime(long currentServerTime) {
		
		// The parameter shadows the field, so this changes only the local value. For example, a
		// reply of 1,000,000 after a 300 ms fetch becomes 1,000,300.
		currentServerTime = currentServerTime + (System.currentTimeMillis() - timeHold);
		Log.v("PHOTON", "Time Taken Server : " + (System.currentTimeMillis() - timeHold));
		this.currentServerTime = currentServerTime;

		// Positive when the device clock is behind the server; e.g. stored 1,000,300 with the
		// device reading 999,000 gives 1,300.
		timeDifference = this.currentServerTime - System.currentTimeMillis();

		Log.v("PHOTON", "SERVER _TIME " + this.currentServerTime + " TIME_DIFFEreve " + timeDifference);
	}

	public boolean isWebServiceRunning() {
		return isWebServiceRunning;
	}

	public void setWebServiceRunning(boolean isWebServiceRunning) {
		this.isWebServiceRunning = isWebServiceRunning;
	}

	public boolean isWebServiceExecuteSuccessfully() {
		return isWebServiceExecuteSuccessfully;
	}

	public void setWebServiceExecuteSuccessfully(boolean isWebServiceExecuteSuccessfully) {
		this.isWebServiceExecuteSuccessfully = isWebServiceExecuteSuccessfully;
	}
}
