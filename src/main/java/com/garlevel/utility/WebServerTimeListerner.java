package com.garlevel.utility;

/**
 * Progress of a web server time request.
 */
public interface WebServerTimeListerner {

	void startService();

	void ServerTimeReceived(long time);

	void completeService();

	void failedService();
}
