/*
 * Callback contract for downloading content by kitchen id: link lookup start, success or failure,
 * unzip start, completion or failure, and progress as a percent.
 */
package com.garlevel.onlinedatadownloader;

public interface ExternalResourcesDownloadingStatus {

    public void getZipUrlLinkSuccessfully(String zipURL, int kitchenId);

    public void failedTogetLink(String zipURL, int kitchenId);

    public void unzipStart(int kitchenId);

    public void unzipComplete(int kitchenId);

    public void unzipFailed(String filePath, int kitchenId);

    public void startTogetZipUrlLink(int kitchenId);

    public void setProgressBarUpdate(int progressPercent, int kitchenId);

}
