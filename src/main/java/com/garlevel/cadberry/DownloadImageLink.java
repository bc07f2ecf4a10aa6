/*
 * Handles the ad server's reply on the UI thread. A "report" result only resets the session and
 * exposure timers. Any other non-null result is parsed as JSON describing a campaign. On success
 * it copies the campaign identifiers and exposure cap into Constants and takes the click URL from
 * the logo-screen ad. It then starts DownloadImage with five image URLs in the order DownloadImage
 * maps to its fields. A null result does nothing.
 */
package com.garlevel.cadberry;

import android.os.AsyncTask;

import com.garlevel.domesticdiva.Constants;

import org.json.JSONObject;

public class DownloadImageLink extends AsyncTask<String, String, String> {
    String URL = "http://adserver.example:7411/api/v5/get";
    String Reporting_URL = "http://adserver.example:7411/api/v5/session";

    @Override
    protected String doInBackground(String... params) {
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        System.out.println("CADBERRY_IMAGE onPostExecute: result:: " + result);
        if (result != null) {
            if (result.equalsIgnoreCase("report")) {
                // Both timers are set to now; Constants.success is left unchanged.
                Constants.sessionTime = System.currentTimeMillis();
                Constants.exposureDuration = System.currentTimeMillis();
            } else {
                try {

                    Constants.sessionTime = System.currentTimeMillis();
                    JSONObject jsonObject = new JSONObject(result);
                    // Each get* call throws JSONException for a missing key, which lands in the
                    // catch. Fields already assigned, including success, keep their new values,
                    // and no download starts.
                    Constants.success = jsonObject.getBoolean("success");
                    if (Constants.success) {
                        Constants.utc = jsonObject.getString("utc");
                        Constants.campaignId = jsonObject.getString("campaignId");
                        Constants.plakcAdId = jsonObject.getString("plakcAdId");
                        Constants.exposureCap = jsonObject.getLong("exposureCap");
                        Constants.serveId = jsonObject.getString("serveId");
                        JSONObject inGameAd = jsonObject.getJSONObject("inGameAd");
                        // value unused, but the key must be present
                        inGameAd.getString("square");
                        // Landscape becomes DownloadImage index 0 (in-game image) and portrait
                        // index 1 (level-won image).
                        String variantLandscape = inGameAd.getString("landscape");
                        String variantportrait = inGameAd.getString("portrait");


                        JSONObject logoScreenAd = jsonObject.getJSONObject("logoScreenAd");
                        String variantlogoScreenAdLandscape = logoScreenAd.getString("landscape");
                        String variantlogoScreenAdsquare = logoScreenAd.getString("square");
                        String variantlogoScreenAdportrait = logoScreenAd.getString("portrait");

                        Constants.clickable_link = logoScreenAd.getString("clickUrl");

                        // Logo landscape, portrait and square fill the loading, main-menu and
                        // splash bitmaps. THREAD_POOL_EXECUTOR lets it run alongside other
                        // AsyncTasks instead of waiting on the default serial executor.
                        new DownloadImage().executeOnExecutor(THREAD_POOL_EXECUTOR, variantLandscape, variantportrait, variantlogoScreenAdLandscape, variantlogoScreenAdportrait,
                         variantlogoScreenAdsquare);
                    }

                } catch (Exception e) {
                    System.out.println("ERROR CADBERRY_IMAGE : " + e.getMessage());
                    e.printStackTrace();
                }

            }
        }
    }

}
