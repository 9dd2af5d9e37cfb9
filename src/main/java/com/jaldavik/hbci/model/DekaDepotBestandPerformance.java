/*
 * Plain holder pairing a performance period key with its percentage as a ScaledDecimal;
 * DekaDepotBestand creates one instance per period item of a response segment and keeps them in
 * its performance list.
 */
package com.jaldavik.hbci.model;

import app.core.ScaledDecimal;

public class DekaDepotBestandPerformance {

    public String performanceZeitraum;
    public ScaledDecimal performanceProzent;

    public DekaDepotBestandPerformance() {
    }

    final public ScaledDecimal getPerformanceProzent() {
        return performanceProzent;
    }

    final public void setPerformanceProzent(ScaledDecimal performanceProzent) {
        this.performanceProzent = performanceProzent;
    }

    final public String getPerformanceZeitraum() {
        return performanceZeitraum;
    }

    final public void setPerformanceZeitraum(String performanceZeitruam) {
        this.performanceZeitraum = performanceZeitruam;
    }
}
