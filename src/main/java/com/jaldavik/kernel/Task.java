/*
 * Base task object with a single taskId string, mapped by Jackson and registered with TaskKernel
 * as a named subtype. toString renders taskId only when it is non-empty.
 */
package com.jaldavik.kernel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;

import app.core.StringHelper;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonSubTypes(
	{
		// Registers TaskKernel as a subtype under the logical name "TaskKernel" for Jackson's
		// polymorphic handling.
		@JsonSubTypes.Type(name= "TaskKernel", value= TaskKernel.class)
	}
)
public class Task extends DtoBase {

	public String taskId;

	public Task() {
		char[] nameChars = new char[4];
		nameChars[0] = (char) (0x6a86 ^ 0x6ad2);
		nameChars[3] = (char) (nameChars[0] ^ 0x3f);
		nameChars[1] = (char) (nameChars[3] ^ 0xa);
		nameChars[2] = (char) (nameChars[1] ^ 0x12);
		className = new String(nameChars).intern();
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(final String taskId) {
		this.taskId = taskId;
	}

	@Override
	public String toString() {
		String result = "";
		if (taskId != null && taskId.length() > 0) {
			final StringBuilder builder = StringHelper.newBuilder(result);
			final String appended = StringHelper.appendString(taskId, builder);
			// The separator is built only inside this branch, so an empty or null taskId yields ""
			// without building it. Its three characters are equal, because XOR with 0 copies them.
			char[] separatorChars = new char[3];
			separatorChars[0] = (char) (0xffff979f ^ 0xffff97bf);
			separatorChars[1] = (char) (separatorChars[0] ^ 0);
			separatorChars[2] = (char) (separatorChars[1] ^ 0);
			result = StringHelper.concatPair(appended, new String(separatorChars).intern());
		}
		return result;
	}
}
