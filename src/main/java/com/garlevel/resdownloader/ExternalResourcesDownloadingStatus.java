/*
 * Callbacks a download-and-unzip task uses to report link lookup, progress, unzip start, success
 * and failure; CallBacks implements them.
 */
package com.garlevel.resdownloader;

public interface ExternalResourcesDownloadingStatus {

    public void unzipComplete();

    public void unzipStart(int resourts);

    public void unzipFailed(String msg);

    public void failedTogetLink(String msg);

    public void setProgressBarUpdate(int progreePercent);

    public void getZipUrlLinkSuccessfully(String msg);

    public void startTogetZipUrlLink();

}
