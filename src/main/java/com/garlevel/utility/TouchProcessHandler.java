package com.garlevel.utility;

/**
 * Receives touch requests; errors and exceptions thrown while processing one are handed back.
 */
public interface TouchProcessHandler {

	void processRequest(TouchRequestObject request) throws Exception;

	void handleError(TouchRequestObject request, Error error);

	void handleException(TouchRequestObject request, Exception exception);
}
