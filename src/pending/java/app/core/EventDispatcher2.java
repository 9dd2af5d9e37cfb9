package app.core;

public class EventDispatcher2 implements Runnable {
    public final ServiceClient source;
    public final int code;
    public final String message;

    public EventDispatcher2(ServiceClient source, int code, String message) {
        this.source = source;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        ResultListener listener = this.source.listener;
        Result.Builder builder = Result.newBuilder();
        builder.code = this.code;
        builder.message = this.message;
        builder.build();
        // the built result is not passed on; the listener is only cast to its expected type
        CallbackHost.ResultCallback callback = (CallbackHost.ResultCallback) listener;
    }
}
