/*
 * Connector send statuses with ints 0 through 7 rising in declaration order; CFC_STATUS_MAX holds
 * the highest value.
 */
package com.jaldavik.kernel;

public enum CFConnectorStatusCode
{
   CFC_STATUS_UNSEND(0),
   CFC_STATUS_SKIPPED(1),
   CFC_STATUS_USERCANCEL(2),
   CFC_STATUS_SENT(3),
   CFC_STATUS_WARNING(4),
   CFC_STATUS_ERROR(5),
   CFC_STATUS_SUCCESS(6),
   CFC_STATUS_MAX(7);

   private CFConnectorStatusCode(int _type)
   {
      type = _type;
   }

   public int type;

   public int getNumericType()
   {
      return type;
   }

}
