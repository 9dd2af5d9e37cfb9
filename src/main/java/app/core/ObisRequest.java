package app.core;

import android.os.Handler;

import com.jaldavik.mobile.android.obis.ObisResponse;

/**
 * One OBIS request: it runs against the server and answers to the Handler it hands out.
 */
public interface ObisRequest {
    ObisResponse execute();

    Handler getHandler();
}
