/*
 * Enum with a single constant that carries four fixed strings, read through getters.
 */
package com.jaldavik.mobile.android.base.app;

public enum UcaTransactions
{

    DK000("DK000", "000", "service.KUNDENNACHRICHT", "1");

    /**
     * These fields are public and not final, so an assignment changes the one shared constant for
     * every caller in the process.
     */
    public String segmentKennung;

    public String gvKennung;

    public String service;

    public String method;

    private UcaTransactions(String segmentKennung,
            String gvKennung,
            String service,
            String method)
    {
        this.segmentKennung = segmentKennung;
        this.gvKennung = gvKennung;
        this.service = service;
        this.method = method;
    }

    public String getGvKennung()
    {
        return gvKennung;
    }

    public String getMethod()
    {
        return method;
    }

    public String getSegmentKennung()
    {
        return segmentKennung;
    }

    public String getService()
    {
        return service;
    }

}
