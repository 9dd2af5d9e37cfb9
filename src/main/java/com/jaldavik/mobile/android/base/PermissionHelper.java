package com.jaldavik.mobile.android.base;

import app.core.StringResourceIds;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.jaldavik.smob.android.TakePhoto;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Helper to easier handle runtime-permission-requests.<br>
 * <br>
 * Use {@link #requestPermissions(Activity, int, String[], PermissionCallback, BlockMode)} to perform a
 * runtime-permission-request.<br>
 * <br>
 * Call {@link #handlePermissionResult(int, int[])} with the result of the request to trigger
 * the provided {@link com.jaldavik.mobile.android.base.PermissionHelper.PermissionCallback}.
 * */
public class PermissionHelper {

	/**
	 * Keyed by request code; a new request with the same code replaces the earlier entry, and this
	 * class never removes entries.
	 */
	public final Map<Integer, PendingRequest> pendingRequests = new HashMap<Integer, PendingRequest>();

	/**
	 * Triggers method
	 * {@link com.jaldavik.mobile.android.base.PermissionHelper.PermissionCallback#onGranted()} if all of the given
	 * <code>grantResults</code> were granted. Otherwise shows a toast and finishes a {@link TakePhoto} activity.<br>
	 * 
	 * @param requestCode
	 *            The request code passed in
	 *            {@link com.jaldavik.mobile.android.base.PermissionHelper#requestPermissions(Activity, int, String[], PermissionCallback, BlockMode)}
	 * @param grantResults
	 *            The grant results of the permission request
	 */
	public void handleResult(int requestCode, int[] grantResults) {
		handlePermissionResult(requestCode, grantResults);
	}

	public void handlePermissionResult(int requestCode, int[] grantResults) {
		// Returns null for a code that was never registered, which then fails below with a
		// NullPointerException. Requests that were blocked or already granted add no entry.
		PendingRequest pendingRequest = pendingRequests.get(requestCode);

		// calculate whether permission was granted
		boolean permissionGranted = grantResults.length > 0;
		// An empty grantResults array leaves permissionGranted false, so it counts as denied. One
		// denial is enough; later results cannot reset it.
		for (int result : grantResults) {
			if (result != PackageManager.PERMISSION_GRANTED) {
				permissionGranted = false;
			}
		}

		// trigger onGranted in callback or report the missing permission
		if (permissionGranted) {
			pendingRequest.callback.onGranted();
		} else {
			// The denial path requires the callback to be a CameraPermissionCallback; any other
			// callback type throws ClassCastException here.
			app.core.PermissionCallback cb = (app.core.PermissionCallback) pendingRequest.callback;
			if (cb.activityRef.get() != null) {
				Toast.makeText(cb.activityRef.get(),
						cb.activityRef.get().getString(StringResourceIds.camera_disabled_cause_of_missing_permission_deactivated),
						Toast.LENGTH_SHORT).show();
				if (cb.activityRef.get() instanceof TakePhoto) {
					cb.activityRef.get().finish();
				}
			}
		}
	}

	/**
	 * Checks whether all of the given permissions were granted.<br>
	 * Triggers method <code>onGranted()</code> in callback if all of the given permissions were granted.<br>
	 * Otherwise requests the permissions, unless the <code>blockMode</code> prevents the request.<br>
	 * 
	 * @param activity
	 *            The current activity
	 * @param requestCode
	 * @param permissions
	 *            The permissions to request
	 * @param callback
	 *            The permission callback
	 * @param blockMode
	 */
	public void requestPermissions(Activity activity, int requestCode, String[] permissions,
			PermissionCallback callback, BlockMode blockMode) {
		// null selects the default mode.
		if (blockMode == null) {
			blockMode = BlockMode.BLOCK_ON_SECOND_REQUEST;
		}

		// fill set with permissions that were not granted
		Set<String> permissionsToBeRequested = new HashSet<String>();
		boolean showRationale = false;
		// Example: with CAMERA granted and STORAGE missing, the set holds only STORAGE, and
		// showRationale considers only missing permissions.
		for (String permission : permissions) {
			if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
				permissionsToBeRequested.add(permission);
				if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
					showRationale = true;
				}
			}
		}

		if (permissionsToBeRequested.size() > 0) {
			/*
			 * at least one permission is missing: either skip the request
			 * or call requestPermissions
			 */
			if (BlockMode.ALWAYS_BLOCK.equals(blockMode)
					|| (showRationale && !BlockMode.NEVER_BLOCK.equals(blockMode))) {
				// the blocked request needs a camera callback, which does nothing further
				app.core.PermissionCallback blockedCallback = (app.core.PermissionCallback) callback;
				// The cast accepts null, so this check is what makes a null callback fail on the
				// blocked path. Nothing is requested or recorded.
				if (blockedCallback == null) {
					throw new NullPointerException();
				}
			} else {
				// Registered before the request so handlePermissionResult finds it. The full
				// permissions array is requested, including permissions that are already granted.
				pendingRequests.put(requestCode, new PendingRequest(callback, blockMode));
				ActivityCompat.requestPermissions(activity, permissions, requestCode);
			}
		} else {
			// all permissions granted: trigger onGranted
			callback.onGranted();
		}
	}

	public void requestPermission(Activity activity, int requestCode, String[] permissions,
			PermissionCallback callback, BlockMode blockMode) {
		requestPermissions(activity, requestCode, permissions, callback, blockMode);
	}

	/**
	 * <p>
	 * Mode to indicate, when permissions are not requested.
	 * </p>
	 * <ul>
	 * <li>BLOCK_ON_SECOND_REQUEST
	 * <p>
	 * Default mode. Permissions are not requested, if any permission rationale should be shown.
	 * </p>
	 * </li>
	 * <li>NEVER_BLOCK
	 * <p>
	 * Missing permissions are always requested.
	 * </p>
	 * </li>
	 * <li>ALWAYS_BLOCK
	 * <p>
	 * Never requests permissions.
	 * </p>
	 * </li>
	 * </ul>
	 * 
	 */
	public enum BlockMode {
		/** see enum description */
		BLOCK_ON_SECOND_REQUEST,
		/** see enum description */
		NEVER_BLOCK,
		/** see enum description */
		ALWAYS_BLOCK;
	}

	/**
	 * Gives the caller of {@link PermissionHelper#requestPermissions(Activity, int, String[], PermissionCallback, BlockMode)}
	 * a result when the permissions were granted.
	 */
	public interface PermissionCallback {

		/**
		 * Called when all permissions could be granted.
		 */
		void onGranted();
	}

	public class PendingRequest {

		public final PermissionCallback callback;

		@SuppressWarnings("unused")
		public PendingRequest(PermissionCallback callback, BlockMode blockMode) {
			this.callback = callback;
		}
	}
}
