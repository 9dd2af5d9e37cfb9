package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD}) // limit possible annotation targets to methods
@Retention(RetentionPolicy.RUNTIME) // make annotation available at runtime for reflection
public @interface OnLifecycleEvent {
    AbstractEventSource.Event value(); // Event type
}
