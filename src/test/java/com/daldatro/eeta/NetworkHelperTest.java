/*
 * Checks that NetworkHelper reports the active network's type name and gives an HTTP client only
 * while a network is active. goOnline is public so that HttpRequestTaskTest can mark WIFI active
 * as well.
 */
package com.daldatro.eeta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NetworkHelperTest {

	@Test
	public void networkTypeAndClientFollowTheActiveNetwork() {
		Context context = RuntimeEnvironment.getApplication();
		ConnectivityManager manager = goOnline(context);
		assertEquals("WIFI", NetworkHelper.getNetworkType(context));
		assertNotNull(NetworkHelper.createHttpClient(context));

		// With no active network, both calls are expected to return null, so callers of
		// createHttpClient must handle null.
		shadowOf(manager).setActiveNetworkInfo(null);
		assertNull(NetworkHelper.getNetworkType(context));
		assertNull(NetworkHelper.createHttpClient(context));
	}

	/** Makes WIFI the active network; Robolectric's own NetworkInfo has no type name. */
	public static ConnectivityManager goOnline(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		// mTypeName is the field that getTypeName() returns, and getNetworkType is expected to
		// pass it through as "WIFI".
		ReflectionHelpers.setField(info, "mTypeName", "WIFI");
		shadowOf(manager).setActiveNetworkInfo(info);
		return manager;
	}
}
