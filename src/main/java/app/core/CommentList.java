/*
 * Collects comment strings under a header and renders them as text.
 */
package app.core;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import app.nativebridge.StringDecoder;

public class CommentList {
	public final List<String> comments = new ArrayList<>();
	public final String header;
	public CommentList(String header, boolean externalHeader) {
		this.header = header;
	}
	@Override
	public String toString() {
		StringWriter out = new StringWriter();
		PrintWriter writer = new PrintWriter(out);
		writer.println(new StringBuilder(StringDecoder.decode(543)).append(header).toString());
		if (comments.isEmpty())
			writer.println("\tNo comments."); //$NON-NLS-1$
		else
			for (int i = 0; i < comments.size(); i++)
				writer.println(new StringBuilder("\t").append(i + 1).append(": ").append(comments.get(i)).toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		writer.println(""); //$NON-NLS-1$
		writer.flush();
		return out.getBuffer().toString();
	}
}
