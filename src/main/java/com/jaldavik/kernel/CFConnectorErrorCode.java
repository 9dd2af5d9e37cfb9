/*
 * Connector error codes, each carrying a fixed int from getNumericType; the numbers have gaps and
 * are not in declaration order, so ordinal() does not match them.
 */
package com.jaldavik.kernel;

public enum CFConnectorErrorCode
{
   CFC_ERROR_NONE(0),
   CFC_ERROR_CALLBACK_DIALOG_CANCELED_BY_USER(100),
   CFC_ERROR_INIT_FAILED(101),
   CFC_ERROR_CLIENT_NOT_SET(102),
   CFC_ERROR_ADD_TASK_FAILED(104),
   CFC_ERROR_EXECUTE_TASKS_FAILED(105),
   CFC_ERROR_TASK_FAILED(106),
   CFC_ERROR_EXECUTION_CANCELED(121),
   CFC_ERROR_INVALID_ACCESS(110),
   CFC_ERROR_PARSING_JSON_TO_DTO_FAILED(116);

   private CFConnectorErrorCode(int _type)
   {
      type = _type;
   }

   public int type;

   public int getNumericType()
   {
      return type;
   }
}
