/*
 * Computes sunrise and sunset near a given moment for a latitude and longitude. It stores both
 * times in milliseconds, plus a state that is 0 between them and 1 outside.
 */
package app.core;

public class SunTimes {

   public static SunTimes instance = null;
   public long sunriseMillis;
   public long sunsetMillis;
   public int state;

   public void computeSunTimes(long currentMillis, double latitude, double longitude) {
      // Days since a fixed reference instant, where 8.64E7 is the number of milliseconds in a day.
      float e = ((float) (currentMillis - 946728000000L)) / 8.64E7f;
      float meanAnomaly = 0.01720197f * e + 6.24006f;
      double g = meanAnomaly;
      double c = Math.sin(g) * 0.03341960161924362d;
      double anomalyPlusCenter = g + c;
      double trueAnomaly = (Math.sin(2.0f * meanAnomaly) * 0.00034906598739326d) + anomalyPlusCenter;
      double ecliptic = Math.sin(meanAnomaly * 3.0f) * 5.236000106378924E-6d + trueAnomaly + 1.796593063d + 3.141592653589793d;
      double arcLongitude = -longitude / 360.0d;
      // Rounding picks the whole day nearest the given moment, so the result refers to that day
      // and not to the one before or after.
      double solarNoon = Math.round(e - 0.0009f - arcLongitude) + 0.0009f + arcLongitude;
      solarNoon += (Math.sin(g) * 0.0053d);
      solarNoon += (Math.sin(2.0d * ecliptic) * -0.0069d);
      double declination = Math.asin(Math.sin(0.4092797040939331d) * Math.sin(ecliptic));
      double latRad = 0.01745329238474369d * latitude;
      double hourAngle = (Math.sin(-0.10471975803375244d) - (Math.sin(latRad) * Math.sin(declination)))
            / (Math.cos(latRad) * Math.cos(declination));

      // A cosine of 1 or more means the sun stays below the threshold all day, giving state 1, and
      // -1 or less means it stays above, giving state 0; both cases set the times to -1.
      if (hourAngle >= 1.0D) {
         this.state = 1;
         this.sunriseMillis = -1L;
         this.sunsetMillis = -1L;
         return;
      } else if (hourAngle <= -1.0D) {
         this.state = 0;
         this.sunriseMillis = -1L;
         this.sunsetMillis = -1L;
         return;
      } else {
         // acos gives radians, and dividing by 2π turns that into a fraction of a day; 0.25, for
         // example, puts sunrise and sunset six hours either side of the midpoint.
         float hourAngleDegrees = (float) (Math.acos(hourAngle) / 6.283185307179586d);

         this.sunriseMillis = Math.round((solarNoon - hourAngleDegrees) * 8.64E7) + 946728000000L;
         this.sunsetMillis = Math.round((hourAngleDegrees + solarNoon) * 8.64E7) + 946728000000L;

         // state is 0 only when the current time is after sunriseMillis and before sunsetMillis.
         if (this.sunriseMillis < currentMillis && this.sunsetMillis > currentMillis) {
            this.state = 0;
         } else {
            this.state = 1;
         }
      }
   }
}
