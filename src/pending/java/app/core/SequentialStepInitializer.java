/*
 * After the base initialization, parses up to three optional steps in fixed order from the same
 * reader. Each step is created and parsed only while the reader has data left in the current
 * segment, so a short segment leaves the later steps unchanged.
 */
package app.core;

public class SequentialStepInitializer extends BaseStage {

    @Override
    public void initialize(final SegmentReader segmentReader) throws InvalidDataException {
        super.initialize(segmentReader);
        if (!segmentReader.isExhausted() && !segmentReader.isAtSegmentEnd()) {
            this.firstStep = new ConfigRecord3();
            this.firstStep.parse(segmentReader);
        }
        if (!segmentReader.isExhausted() && !segmentReader.isAtSegmentEnd()) {
            this.secondStep = new ParsedRecord();
            this.secondStep.parse(segmentReader);
        }
        if (!segmentReader.isExhausted() && !segmentReader.isAtSegmentEnd()) {
            this.thirdStep = new ByteStreamDecoder();
            this.thirdStep.parse(segmentReader);
        }
    }
}
