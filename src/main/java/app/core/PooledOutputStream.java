/*
 * A ByteArrayOutputStream whose backing array, at least 256 bytes, comes from a BytePool. Each
 * write grows the array through the pool first, and close or finalization hands the current array
 * back.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PooledOutputStream extends ByteArrayOutputStream {
	public final BytePool pool;

	public PooledOutputStream(BytePool pool, int initialSize) {
		this.pool = pool;
		buf = this.pool.acquire(Math.max(initialSize, 256));
	}

	public final void ensureCapacity(int aditionalCapacity) {
		if (count + aditionalCapacity <= buf.length)
			return;
		// Asks for double the needed size, so count 200 plus 100 more gets 600. It then copies the
		// used bytes and releases the old array.
		byte[] newbuf = pool.acquire((count + aditionalCapacity) * 2);
		System.arraycopy(buf, 0, newbuf, 0, count);
		pool.release(buf);
		buf = newbuf;
	}

	@Override
	public void close() throws IOException {
		pool.release(buf);
		buf = null;
		super.close();
	}

	@Override
	public void finalize() {
		pool.release(buf);
	}

	@Override
	public synchronized void write(byte[] buffer, int offset, int len) {
		ensureCapacity(len);
		super.write(buffer, offset, len);
	}

	@Override
	public synchronized void write(int oneByte) {
		ensureCapacity(1);
		super.write(oneByte);
	}

}
