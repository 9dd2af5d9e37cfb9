/*
 * Holds one shared auth request, built when the class loads, and an unmodifiable one-element
 * TagInfo list that contains it.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.nativebridge.StringDecoder;

public final class Operations {

   public static final BaseRequest authOperation = new BaseRequest(StringDecoder.decode(1422), 32932, -1, AccountGroup.GENERAL);
   public static final List<TagInfo> operationList = Collections.unmodifiableList(Arrays.asList(new TagInfo[]{authOperation}));


}
