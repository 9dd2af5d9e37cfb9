/*
 * Declares a standing-order (Dauerauftrag) query: it builds a request segment from a segment
 * number, takes response Segments, processes them, reports status and returns the resulting
 * Dauerauftrag list.
 */
package com.jaldavik.hbci;

import com.jaldavik.hbci.model.Dauerauftrag;

import java.util.Vector;

import app.core.Segment;
import app.core.WrappedException2;

public interface IDauerauftraegeBestand {
    Vector<Dauerauftrag> getAllDauerauftraege();

    void addResponseSegment(Segment segment) throws WrappedException2;

    String createRequestSegment(int segmentNumber);

    String getGvKennung();

    void processResponse();

    void writeStatus();

    Object getApplicationReference();
}
