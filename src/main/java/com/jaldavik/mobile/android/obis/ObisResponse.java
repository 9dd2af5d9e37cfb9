/*
 * Holds the outcome of a request: a three-state result that starts as UNKNOWN, numeric status and
 * return codes, bank identifiers, and error texts. A static map, built once from the two code
 * arrays, tells callers which return codes belong to success and which to failure. isSuccess looks
 * only at the result field.
 */
package com.jaldavik.mobile.android.obis;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ObisResponse
  implements Serializable
{
  /**
   * Filled once in the static block: SUCCESS maps to the successCodes set and FAILURE to
   * failureCodes. UNKNOWN has no entry, so looking it up yields null.
   */
  public static final Map<ObisRetCodeResult, Set<Integer>> resultCodes = new HashMap();
  public static final Integer[] successCodes = { Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(13), Integer.valueOf(14), Integer.valueOf(15), Integer.valueOf(93) };
  /**
   * A return code in neither array, such as 2, appears in neither set.
   */
  public static final Integer[] failureCodes = { Integer.valueOf(10), Integer.valueOf(11), Integer.valueOf(12), Integer.valueOf(16), Integer.valueOf(17), Integer.valueOf(18), Integer.valueOf(19), Integer.valueOf(20), Integer.valueOf(21), Integer.valueOf(22), Integer.valueOf(23), Integer.valueOf(24), Integer.valueOf(25), Integer.valueOf(26), Integer.valueOf(27), Integer.valueOf(28), Integer.valueOf(29), Integer.valueOf(30), Integer.valueOf(31), Integer.valueOf(32), Integer.valueOf(33), Integer.valueOf(34), Integer.valueOf(35), Integer.valueOf(36), Integer.valueOf(37), Integer.valueOf(38), Integer.valueOf(39), Integer.valueOf(40), Integer.valueOf(50), Integer.valueOf(51), Integer.valueOf(52), Integer.valueOf(91), Integer.valueOf(92), Integer.valueOf(60), Integer.valueOf(61), Integer.valueOf(62), Integer.valueOf(63), Integer.valueOf(90) };
  public String errorDetail;
  public String errorText;
  /**
   * Starts as UNKNOWN, which is also what ObisClient writes on a non-200 status or an exception.
   */
  public ObisRetCodeResult result = ObisRetCodeResult.UNKNOWN;
  public int statusCode;
  public int retCode;
  public String bic;
  public String iban;
  public String bankCode;
  public RequestType requestType = null;
  
  static
  {
    resultCodes.put(ObisRetCodeResult.SUCCESS, new HashSet(Arrays.asList(successCodes)));
    resultCodes.put(ObisRetCodeResult.FAILURE, new HashSet(Arrays.asList(failureCodes)));
  }
  
  /**
   * Checks only result; retCode is not consulted here.
   */
  public boolean isSuccess()
  {
    return this.result == ObisRetCodeResult.SUCCESS;
  }
  
  public static enum ObisRetCodeResult
  {
    UNKNOWN,  SUCCESS,  FAILURE;
  }
  
  public static enum RequestType
  {
    VALIDATION,  GENERATION;
  }
}
