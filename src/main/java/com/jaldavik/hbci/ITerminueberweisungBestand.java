/*
 * Declares a Terminueberweisung query that builds a request segment, takes response Segments,
 * processes them, writes status and returns its entries as a raw Vector.
 */
package com.jaldavik.hbci;

import java.util.Vector;

import app.core.Segment;
import app.core.WrappedException2;

public interface ITerminueberweisungBestand {
    Vector getAllTerminueberweisungen();

    void addResponseSegment(Segment segment) throws WrappedException2;

    String createRequestSegment(int segmentNumber);

    String getGvKennung();

    void processResponse();

    void writeStatus();
}
