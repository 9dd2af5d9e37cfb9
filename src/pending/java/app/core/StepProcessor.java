/*
 * Reads up to three optional stages in a fixed order: first, second, then the default entry. Each
 * is read only while the reader is neither at its end nor stopped, so a stream that ends early
 * leaves the later stages unassigned by this call.
 */
package app.core;

public class StepProcessor extends ValidatingStage {

    public StepProcessor() {
    }

    @Override
    public void process(SegmentReader in) throws InvalidDataException {
        super.process(in);
    }

    @Override
    public void processStages(SegmentReader in) throws InvalidDataException {
        // If the reader ends after the first stage, the second stage and default entry are not
        // created here and their fields keep whatever they held before.
        if (!in.isAtEnd() && !in.isStopped()) {
            this.firstStage = new FirstStage();
            this.firstStage.readFrom(in);
        }
        if (!in.isAtEnd() && !in.isStopped()) {
            this.secondStage = new SecondStage();
            this.secondStage.readFrom(in);
        }
        if (!in.isAtEnd() && !in.isStopped()) {
            this.defaultEntry = new DefaultEntry();
            this.defaultEntry.readFrom(in);
        }
    }
}
