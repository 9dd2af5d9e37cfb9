/*
 * Exposes an ObisResponse together with a Handler.
 */
package app.core;

import android.os.Handler;

import com.jaldavik.mobile.android.obis.ObisResponse;

public interface ObisResultHolder {

    ObisResponse getResponse();

    Handler getHandler();
}
