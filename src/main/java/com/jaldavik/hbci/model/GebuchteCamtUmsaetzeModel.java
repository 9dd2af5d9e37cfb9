/*
 * Wraps the booked turnovers of a CAMT turnover segment: initWithSegment stores the segment's
 * bookedTurnovers reference in the public field and returns this for chaining.
 */
package com.jaldavik.hbci.model;

import java.util.Vector;

import app.core.CamtTurnoverSegment;

public class GebuchteCamtUmsaetzeModel
{
   public Vector camtUmsaetzeGebucht;

   public GebuchteCamtUmsaetzeModel()
   {

   }

   public GebuchteCamtUmsaetzeModel initWithSegment(CamtTurnoverSegment segment)
   {
      this.camtUmsaetzeGebucht = segment.bookedTurnovers;

      return this;
   }

   public GebuchteCamtUmsaetzeModel(CamtTurnoverSegment segment)
   {
      this.initWithSegment(segment);
   }

}
