/*
 * Java wrapper for a native DTO that extends DtoBase and exposes two native map fields, a category
 * count map and a feature map. The constructor keeps this class's own address while handing the
 * upcast base address to DtoBase, so each level holds its own pointer. Getters return non-owning
 * map wrappers that view the DTO's own maps, and setters pass a map's address to the native field.
 */
package com.jaldavik.mobile.android.jni.connector.gen;

public class ClassifierDataDto extends DtoBase {

  public static DtoBase Factory()
  {
    final long cPtr = NativeCloudConnectorJNI.ClassifierDataDto_Factory();
    // The wrapper does not own the native object and is typed as DtoBase, not ClassifierDataDto.
    return (cPtr == 0) ? null : new DtoBase(cPtr, false);
  }

  public static String GetStaticClassName()
  {
    return NativeCloudConnectorJNI.ClassifierDataDto_GetStaticClassName();
  }

  public static long getCPtr(final ClassifierDataDto obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public transient long swigCPtr;

  public ClassifierDataDto(final long cPtr, final boolean cMemoryOwn)
  {
    // The native upcast turns this class's address into the DtoBase address the superclass
    // expects, so the two stored pointers may differ.
    super(NativeCloudConnectorJNI.ClassifierDataDto_SWIGUpcast(cPtr), cMemoryOwn);
    this.swigCPtr = cPtr;
  }

  @Override
  public String GetClassName()
  {
    return NativeCloudConnectorJNI.ClassifierDataDto_GetClassName(this.swigCPtr, this);
  }

  @Override
  public synchronized void delete()
  {
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        NativeCloudConnectorJNI.delete_ClassifierDataDto(this.swigCPtr);
      }
      this.swigCPtr = 0;
    }
    // Runs DtoBase's cleanup after this level has cleared its own pointer and ownership flag.
    super.delete();
  }

  @Override
  public void finalize()
  {
    this.delete();
  }

  public CapabilityListMap getCategoryCountMap()
  {
    final long cPtr = NativeCloudConnectorJNI.ClassifierDataDto_categoryCountMap_get(this.swigCPtr, this);
    // Ownership false: the map lives inside the DTO, so this wrapper must not be used after the
    // DTO is deleted.
    return (cPtr == 0) ? null : new CapabilityListMap(cPtr, false);
  }

  public ClassifierDataMap getFeatureMap()
  {
    final long cPtr = NativeCloudConnectorJNI.ClassifierDataDto_featureMap_get(this.swigCPtr, this);
    return (cPtr == 0) ? null : new ClassifierDataMap(cPtr, false);
  }

  public void setCategoryCountMap(final CapabilityListMap value)
  {
    // getCPtr turns a null value into address 0; the wrapper itself is passed along with its
    // address.
    NativeCloudConnectorJNI.ClassifierDataDto_categoryCountMap_set(this.swigCPtr, this, CapabilityListMap.getCPtr(value), value);
  }

  public void setFeatureMap(final ClassifierDataMap value)
  {
    NativeCloudConnectorJNI.ClassifierDataDto_featureMap_set(this.swigCPtr, this, ClassifierDataMap.getCPtr(value), value);
  }

  @Override
  public long getCPtr()
  {
    return this.swigCPtr;
  }

  public ClassifierDataDto()
  {
    this(NativeCloudConnectorJNI.new_ClassifierDataDto(), true);
  }

}
