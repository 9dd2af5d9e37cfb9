/*
 * Carries the data of a callback: a task id, a title and a message, plus lists of callback items,
 * further DTOs and permitted security function codes. Jackson binds these and ignores unknown
 * properties. The constructor fixes the inherited className, and toString reports only the three
 * text fields.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

import app.core.StringHelper;

/**
 * <p>
 * Java-Wrapper for a Kernel-Dto
 * </p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CFCallbackData extends DtoBase {

	public String taskId = null;
	public String title = null;
	public String callbackMessage = null;
	/**
	 * The three lists start empty rather than null, so callers can iterate over them or add to
	 * them without a null check until a setter stores another list or null.
	 */
	public List<CallbackItem> callbackItemVector = new ArrayList<CallbackItem>();
	public List<DtoBase> callbackDtos = new ArrayList<DtoBase>();
	/**
	 * Holds boxed Long values, so an entry may be null, and unboxing such an entry to long would
	 * throw.
	 */
	public List<Long> allowedSecurityFunctionCodes = new ArrayList<Long>();
	
	public CFCallbackData() {
		
        // The 14-character name is built slot by slot, with each XOR reading a constant or an
        // earlier slot, so these lines depend on their order.
        char[] chars = new char[14];
        chars[6] = (char) (0xffff9391 ^ 0xffff93f3);
        chars[10] = (char) (chars[6] ^ 0x26);
        chars[9] = (char) (chars[10] ^ 0x2f);
        chars[12] = (char) (chars[6] ^ 0x16);
        chars[1] = (char) (chars[9] ^ 0x2d);
        chars[13] = (char) (chars[10] ^ 0x25);
        chars[7] = (char) (chars[12] ^ 0x15);
        chars[8] = (char) (chars[13] ^ 2);
        chars[4] = (char) (chars[12] ^ 0x18);
        chars[2] = (char) (chars[1] ^ 5);
        chars[3] = (char) (chars[2] ^ 0x22);
        chars[0] = (char) (chars[8] ^ 0x20);
        chars[11] = (char) (chars[13] ^ 0);
        chars[5] = (char) (chars[2] ^ 0x2f);
        String methodeNamePrefix = new String(chars).intern();
        className = methodeNamePrefix;
	}


	public List<Long> getAllowedSecurityFunctionCodes() {
		return allowedSecurityFunctionCodes;
	}


	public List<DtoBase> getCallbackDtos() {
		return callbackDtos;
	}


	public List<CallbackItem> getCallbackItemVector() {
		return callbackItemVector;
	}


	public String getCallbackMessage() {
		return callbackMessage;
	}

	public String getTaskId() {
		return taskId;
	}


	public String getTitle() {
		return title;
	}


	/**
	 * Stores the caller's list reference as it is. The other two list setters do the same.
	 */
	public void setAllowedSecurityFunctionCodes(
			List<Long> allowedSecurityFunctionCodes) {
		this.allowedSecurityFunctionCodes = allowedSecurityFunctionCodes;
	}

	public void setCallbackDtos(List<DtoBase> callbackDtos) {
		this.callbackDtos = callbackDtos;
	}

	public void setCallbackItemVector(List<CallbackItem> callbackItemVector) {
		this.callbackItemVector = callbackItemVector;
	}

	public void setCallbackMessage(String callbackMessage) {
		this.callbackMessage = callbackMessage;
	}


	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}


	public void setTitle(String title) {
		this.title = title;
	}

    /**
     * Joins taskId, title and callbackMessage in that order, skipping any that are null or empty,
     * and never includes the lists. For example, a blank title with a task id and message set
     * gives two components.
     */
    public String toString() {
        char[] separatorChars = new char[3];
        // One XOR produces the separator character and the next two lines copy it, so all three
        // positions hold the same value.
        separatorChars[1] = (char) (0xffffec67 ^ 0xffffec47);
        separatorChars[2] = (char) (separatorChars[1] ^ 0);
        separatorChars[0] = (char) (separatorChars[1] ^ 0);
        String componentSeparator = new String(separatorChars).intern();
        String result = "";
			StringBuilder sb;
		  
        // taskId
        if (taskId != null && taskId.length() > 0) {
            sb = StringHelper.newBuilder(result);
              result = StringHelper.concatPair(StringHelper.appendString(taskId, sb), componentSeparator);
          }

          // title
          if (title != null && title.length() > 0) {
            sb = StringHelper.newBuilder(result);
              result = StringHelper.concatPair(StringHelper.appendString(title, sb), componentSeparator);
          }

          // callbackMessage
          if (callbackMessage != null && callbackMessage.length() > 0) {
            sb = StringHelper.newBuilder(result);
              result = StringHelper.concatPair(StringHelper.appendString(callbackMessage, sb), componentSeparator);
          }
      
      return result;
    }
}
