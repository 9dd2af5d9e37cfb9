/*
 * Holder with final fields that carries an Android Context, a service repository and settings
 * together, plus a log tag derived from the class.
 */
package app.core;

import android.content.Context;

public class ServiceContext {

	public static final String TAG = LogTag.of(ServiceContext.class);

	public final Context context;
	
	public final ServiceRepository repository;

	public final ServiceSettings settings;


	public ServiceContext(Context context, ServiceRepository repository, ServiceSettings settings) {
		this.context = context;
		this.repository = repository;
		this.settings = settings;
	}
}
