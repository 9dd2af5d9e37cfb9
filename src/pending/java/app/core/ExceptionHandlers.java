/*
 * Collects exception handlers once, during class initialization, and passes each exception to
 * every one of them before also reporting it to the current thread's uncaught-exception handler.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandlers {

    public static final List<CoroutineExceptionHandler> HANDLERS;

    static {
        Iterator iterator = HandlerServices.load();
        ItemSequence sequence = new IteratorSequence(iterator);
        ItemSequence onceSequence = !(sequence instanceof OnceSequence) ? new OnceSequence<>(sequence) : sequence;
        ArrayList list = new ArrayList<>();
        List handlers = list;
        for (Iterator items = onceSequence.iterator(); items.hasNext();) {
            Object item = items.next();
            list.add(item);
        }
        int size = list.size();
        // Zero handlers give the shared empty list and one handler gives a singleton list;
        // otherwise the filled ArrayList is kept.
        if (size != 0) {
            if (size == 1) {
                handlers = Collections.singletonList(list.get(0));
            }
        } else {
            handlers = EmptyItemList.INSTANCE;
        }
        HANDLERS = handlers;
    }

    public static void handleException(
            final ChainedContext context,
            final Throwable exception
    ) {
        for (CoroutineExceptionHandler handler : HANDLERS) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable t) {
                final Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, BankingUtils.mergeExceptions(exception, t));
            }
        }
        // This report happens whether or not any handler ran or failed.
        final Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, exception);
    }

}
