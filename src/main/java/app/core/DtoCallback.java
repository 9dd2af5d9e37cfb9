package app.core;

import com.jaldavik.mobile.android.banking.api.IBaseDto;

/**
 * Callback for value changes of an {@link IBaseDto}.
 */
public interface DtoCallback {

	/**
	 * This method is the callback which is called when the value of a IBaseDto is changed.
	 */
	void onDtoChanged(IBaseDto dto, Object value, int numberCall);

	/**
	 * This method is the callback which is called when the sourceValue of a IBaseDto is changed.
	 */
	void onDtoChangedReversed(Object destValue, IBaseDto srcDto, int numberCall);

	/**
	 * Abstract class which can be implemented for convenience.
	 * 
	 */
	static abstract class DtoCallbackAdapter implements DtoCallback {
		/**
		 * Both methods do nothing, so subclasses override only the callback they need.
		 */
		@Override
		public void onDtoChanged(IBaseDto dto, Object value, int numberCall) {
		};

		@Override
		public void onDtoChangedReversed(Object destValue, IBaseDto srcDto, int numberCall) {
		};
	}

}
