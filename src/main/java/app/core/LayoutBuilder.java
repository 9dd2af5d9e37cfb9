/*
 * TaskQueue subclass whose addWaitTask returns this same instance, so calls can be chained.
 */
package app.core;

public class LayoutBuilder extends TaskQueue
{
    public LayoutBuilder(ImageData request) {
        super(request);
    }
    
    @Override
    public TaskQueue addWaitTask(int msec) {
        super.addWaitTask(msec);
        return this;
    }
}
