/*
 * Connects a CallbackHolder's string-list results to a selection listener. Each incoming string is
 * parsed with the factory, and the first string that parses is passed to the listener. Strings
 * that throw IllegalArgumentException are skipped, and if none parse the listener is not called.
 * The default listener does nothing until the field is replaced.
 */
package app.core;

import java.util.List;

public class ItemSelectionPresenter {
    public final ResultParser<ParsedValue> factory;
    public final CallbackHolder source;
    public SelectionListener listener = new SelectionListener() {
        @Override
        public void onSelected(ParsedValue item) {
        }
    };

    public interface SelectionListener {
        void onSelected(ParsedValue parsedValue);
    }

    public ItemSelectionPresenter(CallbackHolder action, ResultParser<ParsedValue> factory) {
        this.source = action;
        this.factory = factory;
        CallbackHolder.StringListCallback resultCallback = new CallbackHolder.StringListCallback() {
            @Override
            public void onResult(List<String> content) {
                // only the first entry that can be parsed is delivered
                for (String entity : content) {
                    try {
                        ParsedValue item = ItemSelectionPresenter.this.factory.parse(entity);
                        ItemSelectionPresenter.this.listener.onSelected(item);
                        return;
                    } catch (IllegalArgumentException e) {
                    }
                }
            }
        };
        // The holder must be a HandlerWorker, or this cast throws ClassCastException. The worker's
        // callback and its reader's listener are both replaced here.
        HandlerWorker worker = (HandlerWorker) action;
        worker.callback = resultCallback;
        worker.reader.listener = new HandlerWorkerCallback(worker);
    }
}
