/*
 * Turns each cloud operation into an Attachment. Every request method creates a fresh
 * ConnectorError, calls one NativeCloudConnector operation with the shared client, and passes the
 * error holder and the native result together to ConnectorResults.wrap. The named operations such
 * as authorize, synchronize and registerPushTarget only forward to the create methods. A static
 * instance exists for shared use.
 */
package app.core;

import com.jaldavik.mobile.android.jni.connector.gen.ConnectorError;
import com.jaldavik.mobile.android.jni.connector.gen.ConnectorSyncStep;
import com.jaldavik.mobile.android.jni.connector.gen.DtoVector;
import com.jaldavik.mobile.android.jni.connector.gen.NativeAndroidCloudClient;
import com.jaldavik.mobile.android.jni.connector.gen.NativeCloudConnector;

import java.util.ArrayList;

public class CloudConnector implements RouteFactory, CloudRequestFactory {
	// static fields
	public static CloudConnector instance = new CloudConnector();
	
	// instance fields
	public BalanceStore dtoMapper;
	/**
	 * Native client passed to every connector call. Nothing in this class assigns it, so it must
	 * be set before any request method runs.
	 */
	public NativeAndroidCloudClient client;
	
	@Override
	public Attachment createCompact() {
		// A new error holder is made for each call, and the same object goes to both the native
		// call and wrap, so no call sees another call's error.
		ConnectorError error = new ConnectorError();
		return ConnectorResults.wrap(error, NativeCloudConnector.RequestAuthorization(this.client, error));
	}
	
	@Override
	public Attachment createLocal() {
		ConnectorError error = new ConnectorError();
		return ConnectorResults.wrap(error, NativeCloudConnector.RegisterPushTarget(this.client, error));
	}
	
	@Override
	public Attachment createRemote() {
		ConnectorError error = new ConnectorError();
		return ConnectorResults.wrap(error, NativeCloudConnector.StartInvoiceSync(this.client, error));
	}

	@Override
	public Attachment createCached() {
		ConnectorError error = new ConnectorError();
		// Same StartSync call as createFull, but with the documents step instead of the accounts
		// step.
		return ConnectorResults.wrap(error, NativeCloudConnector.StartSync(this.client, error, ConnectorSyncStep.ConnectorSyncStep_Documents));
	}

	@Override
	public Attachment createFromRequest(AccountDto3 request) {
		ConnectorError error = new ConnectorError();
		ArrayList list = new ArrayList();
		list.add(request);
		DtoVector v = new DtoVector();
		// The single DTO is put into a one-element list and converted into a DtoVector through
		// dtoMapper, because DownloadDocuments takes a vector.
		DtoVector.fillFromList(v, list, dtoMapper);
		return ConnectorResults.wrap(error, NativeCloudConnector.DownloadDocuments(this.client, error, v));
	}

	@Override
	public Attachment createFull() {
		ConnectorError error = new ConnectorError();
		return ConnectorResults.wrap(error, NativeCloudConnector.StartSync(this.client, error, ConnectorSyncStep.ConnectorSyncStep_Accounts));
	}
	
	@Override
	public Attachment createEmpty() {
		ConnectorError error = new ConnectorError();
		return ConnectorResults.wrap(error, NativeCloudConnector.DownloadPushNotifications(this.client, error));
	}
	
	@Override
	public Attachment createDefault() {
		ConnectorError error = new ConnectorError();
		return ConnectorResults.wrap(error, NativeCloudConnector.DeleteAuthorization(this.client, error));
	}

	/**
	 * authorize maps to RequestAuthorization through createCompact.
	 */
	@Override
	public Attachment authorize() {
		return createCompact();
	}

	/**
	 * deauthorize maps to DeleteAuthorization through createDefault.
	 */
	@Override
	public Attachment deauthorize() {
		return createDefault();
	}

	/**
	 * synchronize runs the accounts sync step through createFull. synchronizeWithDocuments runs
	 * the documents step through createCached.
	 */
	@Override
	public Attachment synchronize() {
		return createFull();
	}

	@Override
	public Attachment synchronizeWithDocuments() {
		return createCached();
	}

	@Override
	public Attachment createFromRequest(DocumentRefDtoImpl document) {
		ConnectorError error = new ConnectorError();
		ArrayList list = new ArrayList();
		list.add(document);
		DtoVector v = new DtoVector();
		DtoVector.fillFromList(v, list, dtoMapper);
		return ConnectorResults.wrap(error, NativeCloudConnector.DownloadDocuments(this.client, error, v));
	}

	@Override
	public Attachment requestInvoice() {
		return createRemote();
	}

	@Override
	public Attachment downloadPushNotifications() {
		return createEmpty();
	}

	@Override
	public Attachment registerPushTarget() {
		return createLocal();
	}
}
