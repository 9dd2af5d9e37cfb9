/*
 * Holds a ParamsBuilder core and replaces a null argument with a new one, so core is never null.
 * The nested HubChild types keep a back reference to their hub, and HubSession adds a cache, an
 * empty map keyed by integers, and a label.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public class ServiceHub {
	public final ParamsBuilder core;

	public ServiceHub(ParamsBuilder core) {
		this.core = core != null ? core : new ParamsBuilder();
	}

	public ServiceHub() {
		this.core = new ParamsBuilder();
	}

	public abstract static class HubChild {
		public final ServiceHub hub;

		public HubChild(ServiceHub hub) {
			this.hub = hub;
		}
	}

	public static class HubSession extends HubChild {
		public final JsonArrayCache values;
		public final Map<Integer, String> entries;
		public final String label;

		public HubSession(ServiceHub hub, String label) {
			super(hub);
			values = new JsonArrayCache();
			entries = new HashMap<>();
			this.label = label;
		}
	}

	static {
		ClassRegistry.register(ServiceHub.class);
	}

}
