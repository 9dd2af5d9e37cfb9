/*
 * Subclass of Rueckmeldung that adds no fields or behaviour.
 */
package app.core;

import com.jaldavik.hbci.model.Rueckmeldung;

public class FeedbackResponse extends Rueckmeldung {

}
