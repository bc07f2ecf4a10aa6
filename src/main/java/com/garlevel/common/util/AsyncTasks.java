/*
 * Runs AsyncTask instances on a replaceable shared executor. On API 11 and later tasks go to that
 * executor; earlier platforms fall back to the task's own execute.
 */
package com.garlevel.common.util;

import android.os.AsyncTask;
import android.os.Build;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AsyncTasks 
{

	  private static Executor sExecutor;
	  static {
	    // Runs once at class load, so sExecutor is set before any task is submitted.
	    init();
	  }

	  private static void init() 
	  {	
		if (Build.VERSION.SDK_INT >= 11)
			sExecutor = AsyncTask.THREAD_POOL_EXECUTOR;
		else
			sExecutor = Executors.newSingleThreadExecutor();
	  }

	  public static void setExecutor(Executor executor)
	  {
	    sExecutor = executor;
	  }

	  public static <P> void safeExecuteOnExecutor(AsyncTask<P, ?, ?> asyncTask, P... params)
	  {
		if (Build.VERSION.SDK_INT >= 11)
			asyncTask.executeOnExecutor(sExecutor, params);
		else
			asyncTask.execute(params);
	  }

}
