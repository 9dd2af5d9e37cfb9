/*
 * Segment base whose readFields reads and discards two elements and one component, then reads the
 * rest into a new StringVectorMessage kept in directory.
 */
package app.core;

public abstract class AbstractTagReader extends Segment {

	public StringVectorMessage directory = null;
	
	@Override
	public void readFields(SegmentReader container) throws InvalidDataException { 
		container.readElement();
		container.readElement();
		container.readComponent();
		directory = new StringVectorMessage();
		directory.readFrom(container);
	}

	@Override
	public int getVersion() {
		return 1;
	}

	@Override
	public int getMaxVersion() {
		return 1;
	}

}
