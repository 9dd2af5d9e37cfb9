package app.core;

import java.util.List;

/**
 * Hands the codes the detection thread found to the worker's result callback.
 */
public class HandlerWorkerCallback implements BarcodeWorker.StringListCallback {
    public final HandlerWorker worker;

    public HandlerWorkerCallback(HandlerWorker worker) {
        this.worker = worker;
    }

    @Override
    public void onBarcodesDetected(List<String> barcodes) {
        if (worker.callback != null) {
            worker.callback.onResult(barcodes);
        }
    }
}
