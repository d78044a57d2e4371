/*
 * Links downloads to Android's network and notification services. getNetworkType reads the active
 * network's type name, and both createHttpClient and the status texts in showProgressNotification
 * branch on that name. createHttpClient returns null when there is no active network; on a type
 * accepted by isKnownNetwork it returns a proxied client with timeouts. showProgressNotification
 * keeps one static Notification that every call rewrites and reposts. executeRequest either
 * prepares the given DownloadTask or reattaches the listener to a matching task that CacheManager
 * already holds.
 */
package com.daldatro.eeta;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.RemoteViews;

import com.daldatro.eeta.cache.CacheManager;
import com.daldatro.eeta.cache.DownloadTask;
import com.daldatro.eeta.cache.TaskListener;
import com.daldatro.eeta.prefs.AppCacheUtils;
import com.daldatro.eeta.prefs.AppStrings;
import com.daldatro.eeta.prefs.BitmapCache;
import com.daldatro.eeta.prefs.DebugLog;
import com.daldatro.eeta.prefs.DecoderManager;
import com.daldatro.eeta.widget.BitmapLoader;

import java.io.File;

import org.apache.http.HttpHost;
import org.apache.http.client.HttpClient;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class NetworkHelper {
	
	/**
	 * Shared by every call and every notificationId. It is built once and then changed in place,
	 * so a field a call does not reset, such as flags when -99 is passed, keeps the value from the
	 * previous call.
	 */
	static Notification notification = null;
	
	/**
	 * With a type accepted by isKnownNetwork, the client gets timeouts, a buffer size, redirects
	 * and a proxy. Any other type gets a plain DefaultHttpClient with library defaults and no
	 * proxy.
	 */
	public static HttpClient createHttpClient(Context context){
		//Create new default Client
    	DefaultHttpClient newClient = null;
    	
    	//A network is given
    	if(getNetworkType(context) != null) {
    		//Known network type: route through a proxy
	    	if(isKnownNetwork(context)){
	    		//Building parameters
	    		HttpParams params = new BasicHttpParams();
	    		// Both values are milliseconds: 30000 allows 30 seconds to connect and 30 seconds
	    		// without data while reading. The buffer below is 200*1024 = 204800 bytes.
	    		HttpConnectionParams.setConnectionTimeout(params, 30000);
		   		HttpConnectionParams.setSoTimeout(params, 30000);
		   		HttpConnectionParams.setSocketBufferSize(params, 200*1024);
	    		HttpClientParams.setRedirecting(params, true);
		   		//Setting proxy
		   		if(AppStrings.text46.equalsIgnoreCase(getNetworkType(context)))
		   			params.setParameter(
		   					ConnRoutePNames.DEFAULT_PROXY, 
		   					new HttpHost(AppStrings.text18,80));
		   		else
		   			params.setParameter(
		   					ConnRoutePNames.DEFAULT_PROXY, 
		   					new HttpHost(AppStrings.text17,80));
		   		// The proxy is AppStrings.text18 when the type equals text46 ignoring case, and
		   		// text17 otherwise, always on port 80.
		   		newClient = new DefaultHttpClient(params);
	    	} else {
	    		// No timeouts or proxy here, so unrecognised types connect directly.
	    		newClient = new DefaultHttpClient();
	    	}
    	}
    	//Null if no network was given
    	return newClient;
    }

	/**
	 * Show Notification for download progress
	 */
	public static void showProgressNotification(
			Context context,
			int icon, String text,
			int notificationId, int flags,
			Intent intent, String appName, int progress,
			int size, int number){
		
		// Runs only on the first call. Later calls reuse this object, which is why icon is
		// assigned again below even though the constructor already took it.
		if(notification == null)
			notification = new Notification(icon,
				DecoderManager.decode(TickerBytes.dataAlpha),0);
		
		notification.icon = icon;
		// appName and text are joined with no separator, so "App" and "Done" give "AppDone".
		notification.tickerText = appName + text;
		//Setting View
		int layoutId = AppCacheUtils.getResourceId(DecoderManager.decode(LayoutBytes.dataAlpha),
			  	  			  										DecoderManager.decode(LayoutBytes.dataBeta),context);
		// A resource id of 0 is taken to mean the custom layout is missing. The else branch then
		// falls back to the standard title-and-text form.
		if(layoutId != 0){
			// A new RemoteViews is created on each call, so only the view changes recorded during
			// this call appear in the custom layout.
			notification.contentView = new RemoteViews(context.getPackageName(), layoutId);
			// With request code 0 and FLAG_UPDATE_CURRENT, a matching PendingIntent from an
			// earlier call is kept but takes this intent's extras.
			notification.contentIntent = PendingIntent.getActivity(context, 0, intent,
	                PendingIntent.FLAG_UPDATE_CURRENT);
			//getting app image
			File imageFile = AppCacheUtils.getCacheFile(context, AppStrings.text37,notificationId);
			//Set Image on icon
			notification.contentView.setImageViewBitmap(
					AppCacheUtils.getResourceId(DecoderManager.decode(LayoutBytes.dataGamma),
									DecoderManager.decode(LayoutBytes.dataDelta), context), 
					BitmapLoader.loadBitmapCached(
							context, imageFile.getAbsolutePath()));
			//Setting text
			notification.contentView.setTextViewText(
					AppCacheUtils.getResourceId(DecoderManager.decode(LayoutBytes.dataEpsilon),
									DecoderManager.decode(ViewIdBytes.dataAlpha), context), 
					appName);
			notification.contentView.setViewVisibility(AppCacheUtils.getResourceId(DecoderManager.decode(ViewIdBytes.dataBeta),
														 DecoderManager.decode(ViewIdBytes.dataGamma), context), View.GONE);
			// -99 means keep notification.flags as an earlier call left them.
			if(flags != -99){
				notification.flags = flags;
			}
			//Setting progress 
			String networkType = getNetworkType(context);
			StringBuffer message = new StringBuffer();
			// Values 0 to 100 set the bar and the percent text. -2 takes the error branch below.
			// Any other value, such as -1 or 101, changes only the icon, the name, the hidden view
			// and the flags set above.
			if(progress > -1 && progress <= 100){
				message.append(progress)
				.append(DecoderManager.decode(ViewIdBytes.dataDelta));
				// The bar's maximum is fixed at 100 and it is not indeterminate, so progress reads
				// directly: 45 fills 45 of 100.
				notification.contentView.setProgressBar(
						AppCacheUtils.getResourceId(DecoderManager.decode(ViewIdBytes.dataEpsilon),
										DecoderManager.decode(ViewIdBytes.dataZeta), context), 100, progress, false);
				notification.contentView.setTextViewText(
						AppCacheUtils.getResourceId(DecoderManager.decode(ViewIdBytes.dataEta),
										DecoderManager.decode(ViewIdBytes.dataTheta), context), 
						message);
				if(progress >= 0 && progress < 100){
					// This is an exact, case-sensitive match. On a match, text81 is shown as the
					// status with bitmap 29, and two views are hidden instead of the count and
					// size lines.
					if(text.equals(AppStrings.text81)){
						notification.contentView.setTextViewText(
								AppCacheUtils.getResourceId(DecoderManager.decode(StatusTextBytes.dataAlpha),
												DecoderManager.decode(StatusTextBytes.dataBeta), context), 
								AppStrings.text81);
						notification.contentView.setImageViewBitmap(
								AppCacheUtils.getResourceId(DecoderManager.decode(StatusIconBytes.dataAlpha),
								 		   		DecoderManager.decode(StatusIconBytes.dataBeta), context),
							BitmapCache.getBitmap(context, 29)
						);
						notification.contentView.setViewVisibility(AppCacheUtils.getResourceId(DecoderManager.decode(StatusIconBytes.dataGamma),
																 DecoderManager.decode(StatusViewBytes.dataAlpha), context), View.GONE);
						notification.contentView.setViewVisibility(AppCacheUtils.getResourceId(DecoderManager.decode(StatusViewBytes.dataBeta),
																 DecoderManager.decode(StatusViewBytes.dataGamma), context), View.GONE);
					} else {
						// The status text is text82 when the network type equals text45 ignoring
						// case, and text56 otherwise.
						if(AppStrings.text45.equalsIgnoreCase(networkType))
							notification.contentView.setTextViewText(
								AppCacheUtils.getResourceId(DecoderManager.decode(StatusViewBytes.dataDelta),
												DecoderManager.decode(StatusViewBytes.dataEpsilon), context), 
								AppStrings.text82);
						else
							notification.contentView.setTextViewText(
								AppCacheUtils.getResourceId(DecoderManager.decode(StatusViewBytes.dataZeta),
												DecoderManager.decode(StatusViewBytes.dataEta), context), 
								AppStrings.text56);
						
						notification.contentView.setImageViewBitmap(
								AppCacheUtils.getResourceId(DecoderManager.decode(ProgressIconBytes.dataAlpha),
												DecoderManager.decode(ProgressCountBytes.dataAlpha), context),
								BitmapCache.getBitmap(context, 39)
						);
						// A count or size below 0 hides its view instead of showing a value.
						if(number > -1){
							notification.contentView.setTextViewText(
								AppCacheUtils.getResourceId(DecoderManager.decode(ProgressCountBytes.dataBeta),
												DecoderManager.decode(ProgressCountBytes.dataGamma), context), 
								number + DecoderManager.decode(ProgressCountBytes.dataDelta));
						} else
							notification.contentView.setViewVisibility(AppCacheUtils.getResourceId(DecoderManager.decode(ProgressCountBytes.dataEpsilon),
																	 DecoderManager.decode(CountViewBytes.dataAlpha), context), View.GONE);
						// The size is shown as prefix, number and suffix, with both pieces decoded
						// from SizeViewBytes.
						if(size > -1){
							notification.contentView.setTextViewText(
								AppCacheUtils.getResourceId(DecoderManager.decode(SizeViewBytes.dataAlpha),
												DecoderManager.decode(SizeViewBytes.dataBeta), context), 
								DecoderManager.decode(SizeViewBytes.dataGamma) + size + DecoderManager.decode(SizeViewBytes.dataDelta));
						} else
							notification.contentView.setViewVisibility(AppCacheUtils.getResourceId(DecoderManager.decode(SizeViewBytes.dataEpsilon),
																	 DecoderManager.decode(SizeViewBytes.dataZeta), context), View.GONE);
					}
				} else if(progress == 100){
					// Completion sets bitmap 38, picks text84 or text83 by the same text45 test,
					// hides two views and shows a third.
					notification.contentView.setImageViewBitmap(
							AppCacheUtils.getResourceId(DecoderManager.decode(SizeViewBytes.dataEta),
											DecoderManager.decode(DoneIconBytes.dataAlpha), context),
							BitmapCache.getBitmap(context, 38)
					);
					if(AppStrings.text45.equalsIgnoreCase(networkType))
						notification.contentView.setTextViewText(
								AppCacheUtils.getResourceId(DecoderManager.decode(DoneIconBytes.dataBeta),
												DecoderManager.decode(DoneIconBytes.dataGamma), context), 
								AppStrings.text84);
					else
						notification.contentView.setTextViewText(
							AppCacheUtils.getResourceId(DecoderManager.decode(DoneTextBytes.dataAlpha),
											DecoderManager.decode(DoneTextBytes.dataBeta), context), 
								AppStrings.text83);
					notification.contentView.setViewVisibility(AppCacheUtils.getResourceId(DecoderManager.decode(DoneTextBytes.dataGamma),
															 DecoderManager.decode(DoneViewBytes.dataAlpha), context), View.GONE);
					notification.contentView.setViewVisibility(AppCacheUtils.getResourceId(DecoderManager.decode(DoneViewBytes.dataBeta),
							   								 DecoderManager.decode(ByteTablesSmall.dataAlpha), context), View.GONE);
					notification.contentView.setViewVisibility(AppCacheUtils.getResourceId(DecoderManager.decode(ByteTablesSmall.dataBeta),
															 DecoderManager.decode(ByteTablesSmall.dataGamma), context), View.VISIBLE);
				}
			} else if(progress == -2){
				// An error draws the bar full (100 of 100) rather than at the last progress. Like
				// the completed state, it then uses bitmap 38 and text84 or text83, and hides two
				// views while showing one.
				notification.contentView.setProgressBar(
						AppCacheUtils.getResourceId(DecoderManager.decode(ByteTablesSmall.dataDelta),
										DecoderManager.decode(ErrorProgressBytes.dataAlpha), context), 100, 100, false);
				notification.contentView.setTextViewText(
						AppCacheUtils.getResourceId(DecoderManager.decode(ErrorProgressBytes.dataBeta),
										DecoderManager.decode(ErrorTextBytes.dataAlpha), context), 
						DecoderManager.decode(ErrorTextBytes.dataBeta));
				notification.contentView.setImageViewBitmap(
						AppCacheUtils.getResourceId(DecoderManager.decode(ErrorTextBytes.dataGamma),
										DecoderManager.decode(ErrorTextBytes.dataDelta), context),
						BitmapCache.getBitmap(context, 38)
				);
				if(AppStrings.text45.equalsIgnoreCase(networkType))
					notification.contentView.setTextViewText(
							AppCacheUtils.getResourceId(DecoderManager.decode(ErrorTextBytes.dataEpsilon),
											DecoderManager.decode(ErrorTextBytes.dataZeta), context), 
							AppStrings.text84);
				else
					notification.contentView.setTextViewText(
							AppCacheUtils.getResourceId(DecoderManager.decode(ErrorStatusBytes.dataAlpha),
											DecoderManager.decode(ErrorStatusBytes.dataBeta), context), 
							AppStrings.text83);
				notification.contentView.setViewVisibility(AppCacheUtils.getResourceId(DecoderManager.decode(ErrorViewBytes.dataAlpha),
														 DecoderManager.decode(ErrorViewBytes.dataBeta), context), View.GONE);
				notification.contentView.setViewVisibility(AppCacheUtils.getResourceId(DecoderManager.decode(ErrorViewBytes.dataGamma),
														 DecoderManager.decode(ErrorViewBytes.dataDelta), context), View.GONE);
				notification.contentView.setViewVisibility(AppCacheUtils.getResourceId(DecoderManager.decode(ErrorButtonBytes.dataAlpha),
														 DecoderManager.decode(ErrorButtonBytes.dataBeta), context), View.VISIBLE);
			}
		} else {
			// On the standard path, setLatestEventInfo below supplies the title and text and
			// reuses this PendingIntent for clicks.
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
	                PendingIntent.FLAG_UPDATE_CURRENT);
	        notification.contentIntent = pendingIntent;
			if(flags != -99){
				notification.flags = flags;
			}
			StringBuffer message = new StringBuffer();
			// The message is built as optional number plus separator, then progress and suffix,
			// then optional size with prefix and suffix. For example, number 3, progress 40 and
			// size -1 give 3, separator, 40, suffix. Outside 0 to 100 the message is just text.
			if(progress > -1 && progress <= 100){
				if(number > -1)
					message.append(number + DecoderManager.decode(PlainProgressBytes.dataAlpha));
				message.append(progress);
				message.append(DecoderManager.decode(PlainProgressBytes.dataBeta));
				if(size > -1) message.append(DecoderManager.decode(PlainSizeBytes.dataAlpha) + size + DecoderManager.decode(PlainSizeSuffixBytes.dataAlpha));
			} else
				message.append(text);
			// With a number, the title is appName, a separator and text. Without one, progress 0
			// keeps text behind a different separator, while any other progress drops text for a
			// fixed ending.
			if(number > -1){
				notification.setLatestEventInfo(context,
						appName + DecoderManager.decode(PlainTitleBytes.dataAlpha) + text,
						message.toString(),
						pendingIntent);
			} else {
				if(progress == 0){
					notification.setLatestEventInfo(context,
							appName + DecoderManager.decode(PlainTitleBytes.dataBeta) + text,
							message.toString(),
							pendingIntent);
				} else {
					notification.setLatestEventInfo(context,
							appName + DecoderManager.decode(PlainTitleEndBytes.dataAlpha),
							message.toString(),
							pendingIntent);
				}
			}
		}
		NotificationManager notificationManager = (NotificationManager)context.getSystemService(
				Context.NOTIFICATION_SERVICE);
		// notificationId 7 posts as 400007. Posting again with the same id replaces the shown
		// notification rather than adding another.
		notificationManager.notify(400000 + notificationId, notification);
	}
	/**
	 * Execute Download Task
	 */
	public static void executeRequest(Context context, DownloadTask task, TaskListener listener){
		DebugLog.logDebug(DecoderManager.decode(RequestLogBytes.dataAlpha));
		//Find possible running task
		CacheManager cacheManager = CacheManager.getInstance();
		// When the no-argument getInstance yields null, the Context overload is used to obtain the
		// manager.
		if(cacheManager == null){
			cacheManager = CacheManager.getInstance(context);
		}
		// A task matching the given one is reused unless it is SUSPENDED or DOWNLOADED. Then the
		// given task is prepared instead.
		DownloadTask existingTask = cacheManager.findTask(task);
		//Start the given task if none is found or the found one is SUSPENDED or DOWNLOADED
		if(existingTask == null || 
		   existingTask.getState() == DownloadTask.SUSPENDED || 
		   existingTask.getState() == DownloadTask.DOWNLOADED){
			//Add listener
			if(listener != null){
				// With a null listener, the new task keeps whatever listener it already had.
				task.setListener(listener);
			}
			task.prepare();
		} else {
			//Take over the tag of the given task
			existingTask.setTag(task.getTag());
			//Set listener
			existingTask.setListener(listener);
			//Notify listener
			if(listener != null){
				// The reuse branch calls setListener even when the listener is null, unlike the
				// branch above. The new listener then gets the reused task's current state at
				// once, instead of waiting for the task's next change.
				listener.onStateChanged(existingTask, existingTask.getState());
			}
		}
	}
	
	/**
	 * Checks whether the active network type is one of the known types
	 */
	protected static boolean isKnownNetwork(Context context){
		// compareTo == 0 is an exact, case-sensitive match against three type names, unlike the
		// equalsIgnoreCase tests elsewhere. A null type gives false.
		String type = getNetworkType(context);
		if(type != null && 
		  (type.compareTo(AppStrings.text47) == 0 ||
		   type.compareTo(AppStrings.text48) == 0 ||
		   type.compareTo(AppStrings.text49) == 0)){
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Method returning the connectivity state
	 * returns type name of the active network or null
	 */
	public static String getNetworkType(Context context){
		// getActiveNetworkInfo returns null when no network is active, so this method returns null
		// too. The equalsIgnoreCase tests in showProgressNotification then simply yield false.
		ConnectivityManager conManager = (ConnectivityManager)context.getSystemService(
				Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkinfo = conManager.getActiveNetworkInfo();
		if(networkinfo != null){
			return networkinfo.getTypeName();
		} else
			return null;
	}
}
