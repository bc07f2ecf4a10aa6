/*
 * Sends URL requests one at a time on a single background thread and discards their responses.
 * getInstance creates the one queue and starts its worker. addJob appends URL strings and wakes
 * the worker. The worker waits on the synce lock while the queue is empty, then dequeues an item
 * and fetches it. A failed request is dropped without retry, and shutDown ends the loop after the
 * current pass.
 */
package com.garlevel.adssdk;

import java.io.BufferedInputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class NotifyRequestQueue implements Runnable {
  private Queue<Object> requestQueue = new Queue<Object>();
  private Object        synce          = new Object();
  private boolean       shutdown       = false;
  private boolean       jobBeingProcessed = false;
  private boolean forceClosed   = false;
  private static NotifyRequestQueue instance; 
  /**
   * Read buffer of 51,200 bytes, filled only by the worker thread; its contents are never used.
   */
  private byte[] data = new byte[1024*50];
  
  public static final int DEFAULT_TIME_OUT = 3000;
  public static final int DEFAULT_CONTEXT = -1;
  
  
  private NotifyRequestQueue(){
    new Thread( this ).start();
  }
  
  public synchronized static NotifyRequestQueue getInstance(){
    if ( instance == null ){
      instance = new NotifyRequestQueue();
    }
    return instance;
  }
  
  /**
   * Expects request to be a URL string; any other object fails the cast, and run swallows that
   * like a network error. Only the connection and the full read of the body matter here, since the
   * bytes are thrown away.
   */
  private void process( Object request ) throws Exception {
    URL url = new URL((String) request);
		URLConnection uc = url.openConnection();
		uc.setRequestProperty("Connection", "keep-alive");
		uc.setConnectTimeout(DEFAULT_TIME_OUT);
		uc.setReadTimeout(DEFAULT_TIME_OUT);
		uc.connect();
		BufferedInputStream reader = null;
		try {
			reader = new BufferedInputStream(uc.getInputStream());
			while (reader.read(data) != -1) {
			}
		} finally {
			if (reader != null) {
				reader.close();
			}
		}
  }
  
  public void run() {
    while ( shutdown == false ){
      Object request = null;
      synchronized ( synce ){
        try{
          if ( requestQueue.isEmpty() ){
            // Requests are processed while this lock is held, so addJob and shutDown block on
            // synce until the current fetch ends.
            synce.wait();
          }
          
          // Checked again after waking because shutDown also notifies while the queue is empty.
          if ( requestQueue.isEmpty() == false ){
            jobBeingProcessed = true;
            request = requestQueue.dequeue();
            try{
              process( request );
            } catch ( Exception e ) {
            }
          }
        }catch(Throwable th){
          
          th.printStackTrace();
        }finally{
          jobBeingProcessed = false;
          forceClosed   = false;
        }
      }
    }
  }
  
  public void clearAllRequests(){
    forceClosed   = true;
    requestQueue.clear();
    forceClosed   = false;
    jobBeingProcessed = false;
  }
  
  public void addJob( ArrayList<String> requests ){
    if(requests == null || requests.size()==0){
      return;
    }
    for(int i=0;i<requests.size();i++)
    requestQueue.enqueue( requests.get(i));
    // If the worker is busy, no notify is needed: it checks the queue at the top of its next pass
    // before waiting.
    if(jobBeingProcessed==false){
      synchronized( synce ){
        synce.notify();
      }
    }
  }
  
  public void shutDown(){
    shutdown = true;
    synchronized( synce ){
      synce.notify();
    }
  }
  
  public void addJob( Object requestDownloadable ) {
    if ( requestDownloadable == null ){
      return ;
    }
    requestQueue.enqueue( requestDownloadable );
    if(jobBeingProcessed==false){
      synchronized( synce ){
        synce.notify();
      }
    }
    
  }
  
}
