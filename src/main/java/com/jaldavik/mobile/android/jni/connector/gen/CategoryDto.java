/*
 * Wraps a native category record whose title, parent, icon, description, accounting, tax flag and
 * tax rate live in native memory and are reached through NativeCloudConnectorJNI with the derived
 * address. Construction splits the address into an upcast copy held by DtoBase and the derived one
 * kept here. delete releases the derived object when owned, then lets DtoBase clear its pointer.
 * SetParentUuid overrides a DtoBase method with its own native call, alongside the property setter
 * setParentUuid.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class CategoryDto extends DtoBase {
	/**
	 * Derived-object address; the DtoBase field holds the upcast address, which may differ.
	 */
	public transient long swigCPtr;

	public CategoryDto(long cPtr, boolean cMemoryOwn) {
		super(NativeCloudConnectorJNI.CategoryDto_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}

	@Override
	public String GetClassName() {
	    return NativeCloudConnectorJNI.CategoryDto_GetClassName(swigCPtr, this);
	}

	@Override
	public MatchResult Matches(DtoBase rhs, short mutableOnly) {
	    // rhs travels with its address so it stays reachable during the native call; the integer
	    // result becomes a MatchResult.
	    return MatchResult.swigToEnum(NativeCloudConnectorJNI.CategoryDto_Matches(swigCPtr, this, DtoBase.getCPtr(rhs), rhs, mutableOnly));
	}

  public CategoryDto() {
  	this(NativeCloudConnectorJNI.new_CategoryDto(), true);
  }

  public static DtoBase Factory() {
    long cPtr = NativeCloudConnectorJNI.CategoryDto_Factory();
    // Not owned by the wrapper, so the native object outlives it; a zero address returns null.
    return cPtr == 0 ? null : new DtoBase(cPtr, false);
  }

  public static String GetStaticClassName() {
    return NativeCloudConnectorJNI.CategoryDto_GetStaticClassName();
  }

  public static long getCPtr(CategoryDto obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	@SuppressWarnings("deprecation")
	public void finalize() {
		delete();
	}

	@Override
	public synchronized void delete() {
		if (swigCPtr != 0) {
			// Ownership is read from the DtoBase field; clearing it first means super.delete only
			// zeroes the base pointer instead of freeing the object again.
			if (super.swigCMemOwn) {
				super.swigCMemOwn = false;
				NativeCloudConnectorJNI.delete_CategoryDto(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	public void setParentUuid(String value) {
		NativeCloudConnectorJNI.CategoryDto_parentUuid_set(swigCPtr, this,
				value);
	}

	public String getParentUuid() {
		return NativeCloudConnectorJNI.CategoryDto_parentUuid_get(swigCPtr,
				this);
	}

	public void setTitle(String value) {
		NativeCloudConnectorJNI.CategoryDto_title_set(swigCPtr, this, value);
	}

	public String getTitle() {
		return NativeCloudConnectorJNI.CategoryDto_title_get(swigCPtr, this);
	}

	public void setIcon(String value) {
		NativeCloudConnectorJNI.CategoryDto_icon_set(swigCPtr, this, value);
	}

	public String getIcon() {
		return NativeCloudConnectorJNI.CategoryDto_icon_get(swigCPtr, this);
	}

	public void setDescription(String value) {
		NativeCloudConnectorJNI.CategoryDto_description_set(swigCPtr, this,
				value);
	}

	public String getDescription() {
		return NativeCloudConnectorJNI.CategoryDto_description_get(swigCPtr, this);
	}

	public void setAccounting(String value) {
		NativeCloudConnectorJNI.CategoryDto_accounting_set(swigCPtr, this,
				value);
	}

	public String getAccounting() {
		return NativeCloudConnectorJNI.CategoryDto_accounting_get(swigCPtr, this);
	}

	public void setTax(boolean value) {
		NativeCloudConnectorJNI.CategoryDto_tax_set(swigCPtr, this, value);
	}

	public boolean getTax() {
		return NativeCloudConnectorJNI.CategoryDto_tax_get(swigCPtr, this);
	}

	/**
	 * The rate crosses as a double, and the Java side does no range check.
	 */
	public void setTaxRate(double value) {
		NativeCloudConnectorJNI.CategoryDto_taxRate_set(swigCPtr, this, value);
	}

	public double getTaxRate() {
		return NativeCloudConnectorJNI.CategoryDto_taxRate_get(swigCPtr, this);
	}

  @Override
  public long getCPtr() {
    return swigCPtr;
  }

  @Override
  public void SetParentUuid(String parentUuid) {
    // Calls a different native entry point from the one setParentUuid uses.
    NativeCloudConnectorJNI.CategoryDto_SetParentUuid(swigCPtr, this, parentUuid);
  }

}
